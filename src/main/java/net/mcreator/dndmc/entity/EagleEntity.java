/*
 * Defines an eagle mob: an entity type, spawn egg, spawn rules, attributes, AI, sounds, drops and
 * a client-side model and renderer. The static entity field is shared state, null until
 * initElements builds it, and the biome handler, setup, renderer registration and packet
 * constructor all read it, so initElements must run first. The constructor wires the two event
 * buses; init then defers attribute registration and sets the spawn placement rule. On the client,
 * ModelRegisterHandler ties the type to a MobRenderer built on ModelEagle, whose boxes are added
 * through the two addBoxHelper overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class EagleEntity extends DndmcModElements.ModElement {
  /**
   * Raw, unparameterised type shared by every member below; it stays null until initElements
   * assigns it.
   */
  public static EntityType entity = null;
  public EagleEntity(DndmcModElements instance) {
    super(instance, 101);
    // The model handler goes on the mod bus and this instance on the Forge bus, where
    // addFeatureToBiomes receives BiomeLoadingEvent.
    FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
    MinecraftForge.EVENT_BUS.register(this);
  }

  @Override
  public void initElements() {
    // The custom client factory is the packet constructor of CustomEntity, which the client uses
    // when it gets the packet built by func_213297_N; tracking range is 64 and the update interval
    // 3.
    entity =
        (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
            .func_206830_a("eagle").setRegistryName("eagle");
    // Both registrations are suppliers, so entity is read when the supplier runs, not when it is
    // added.
    elements.entities.add(() -> entity);
    elements.items.add(() -> new SpawnEggItem(entity, -1, -12640512, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
        .setRegistryName("eagle_spawn_egg"));
  }

  @SubscribeEvent
  public void addFeatureToBiomes(BiomeLoadingEvent event) {
    // Each check can only set the flag, so any one of the ten names is enough and repeated matches
    // change nothing.
    boolean biomeCriteria = false;
    if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
      biomeCriteria = true;
    // Names with no namespace fall back to the minecraft namespace, so these eight match vanilla
    // biomes and the first two match this mod's.
    if (new ResourceLocation("mountains").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("snowy_mountains").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("snowy_tundra").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("snowy_taiga").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
      biomeCriteria = true;
    if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
      biomeCriteria = true;
    if (!biomeCriteria)
      return;
    // Weight 8 with groups of 1 to 4, added to the CREATURE list of every matching biome.
    event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 4));
  }

  @Override
  public void init(FMLCommonSetupEvent event) {
    // Attributes are registered later through the deferred queue rather than inside this handler.
    DeferredWorkQueue.runLater(this::setupAttributes);
    // Placement is on the ground using the motion-blocking-no-leaves heightmap; the predicate
    // needs the block state at a position derived from pos to have one fixed material and a second
    // world query on pos to exceed 8.
    EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
        Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
            .func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
  }
  private static class ModelRegisterHandler {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
      // The renderer uses a fresh ModelEagle and a shadow size of 0.5; the texture override
      // returns the same location for every entity.
      RenderingRegistry.registerEntityRenderingHandler(entity,
          renderManager -> new MobRenderer(renderManager, new ModelEagle(), 0.5f) {
            @Override
            public ResourceLocation func_110775_a(Entity entity) {
              return new ResourceLocation("dndmc:textures/eagle.png");
            }
          });
    }
  }

  private void setupAttributes() {
    // Starts from the MobEntity base map; each call returns the builder, which is reassigned
    // before the next.
    AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
    ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
    ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
    ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
    ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
    // Builds the map and stores it keyed by entity, which must already be set, or the map is
    // stored under null.
    GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
  }
  public static class CustomEntity extends CreatureEntity {
    public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
      // Ignores the packet's contents and delegates with the shared type.
      this(entity, world);
    }

    public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
      field_70728_aV = 4;
      func_94061_f(false);
    }

    @Override
    public IPacket<?> func_213297_N() {
      // The Forge packet is what lets the client build the mob through the custom client factory.
      return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void func_184651_r() {
      super.func_184651_r();
      // Lower numbers win when goals conflict; the melee goal at priority 1 goes ahead of
      // wandering at 2.
      this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
      this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
      // HurtByTargetGoal goes on the second selector, not the one holding the movement and look
      // goals.
      this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
      this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
      this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
      return CreatureAttribute.field_223222_a_;
    }

    /**
     * Always adds exactly one extra stack on top of the normal drops, whatever the damage source,
     * looting and recentlyHitIn are.
     */
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
      super.func_213333_a(source, looting, recentlyHitIn);
      this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
    }

    @Override
    public SoundEvent func_184639_G() {
      // The sound is looked up by name in the Forge registry on every call; hurt and death sounds
      // work the same way.
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagleliving"));
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource ds) {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eaglehurt"));
    }

    @Override
    public SoundEvent func_184615_bR() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagledeath"));
    }
  }

  /**
   * The body pivots at (0, 10, -8) and holds fourteen boxes, the head at (0, 10, -4) holds three,
   * and each leg pivots at x of plus or minus 1.5, y 18 with two boxes; box offsets are relative
   * to their pivot.
   */
  public static class ModelEagle extends EntityModel {
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer left_leg;
    private final ModelRenderer right_leg;
    public ModelEagle() {
      field_78090_t = 64;
      field_78089_u = 64;
      body = new ModelRenderer(this);
      body.func_78793_a(0.0F, 10.0F, -8.0F);
      // Arguments are texture u and v, then the box corner, its integer size, the delta and the
      // mirror flag.
      addBoxHelper(body, 0, 0, -3.0F, 4.0F, 4.0F, 6, 4, 11, 0.0F, false);
      addBoxHelper(body, 43, 19, -2.0F, 0.0F, 3.0F, 4, 4, 3, 0.0F, false);
      addBoxHelper(body, 36, 0, -3.0F, 2.0F, 6.0F, 6, 2, 7, 0.0F, false);
      addBoxHelper(body, 13, 34, -3.0F, 3.0F, 8.0F, 6, 1, 6, 0.0F, false);
      addBoxHelper(body, 15, 18, 3.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false);
      addBoxHelper(body, 0, 15, -4.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false);
      addBoxHelper(body, 32, 32, 3.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false);
      addBoxHelper(body, 23, 4, -4.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false);
      addBoxHelper(body, 0, 31, -4.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false);
      addBoxHelper(body, 0, 43, 3.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false);
      addBoxHelper(body, 15, 20, -1.0F, 0.0F, 2.0F, 2, 3, 1, 0.0F, false);
      addBoxHelper(body, 16, 41, -4.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false);
      addBoxHelper(body, 10, 43, -2.0F, 6.0F, 15.0F, 4, 2, 3, 0.0F, false);
      addBoxHelper(body, 30, 16, 3.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false);
      head = new ModelRenderer(this);
      head.func_78793_a(0.0F, 10.0F, -4.0F);
      addBoxHelper(head, 21, 21, -1.0F, -2.0F, -6.0F, 2, 2, 1, 0.0F, false);
      addBoxHelper(head, 0, 7, -1.0F, -2.0F, -5.0F, 2, 1, 2, 0.0F, false);
      addBoxHelper(head, 43, 12, -2.0F, -3.0F, -3.0F, 4, 3, 4, 0.0F, false);
      left_leg = new ModelRenderer(this);
      left_leg.func_78793_a(1.5F, 18.0F, 0.0F);
      addBoxHelper(left_leg, 0, 20, -0.5F, 0.0F, 0.0F, 2, 5, 2, 0.0F, false);
      addBoxHelper(left_leg, 15, 15, -0.5F, 5.0F, -2.0F, 2, 1, 4, 0.0F, false);
      right_leg = new ModelRenderer(this);
      right_leg.func_78793_a(-1.5F, 18.0F, 0.0F);
      addBoxHelper(right_leg, 0, 15, -1.5F, 5.0F, -2.0F, 2, 1, 4, 0.0F, false);
      addBoxHelper(right_leg, 0, 0, -1.5F, 0.0F, 0.0F, 2, 5, 2, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
        float blue, float alpha) {
      // All four parts get the same light, overlay and colour values; they are drawn in the order
      // body, head, left leg, right leg.
      body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      // Overwrites the three fields outright instead of adding to their old values.
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
      // head follows the look angles (degrees to radians), legs swing opposite to each other
      this.head.field_78796_g = f3 / (180F / (float) Math.PI);
      // Example: a pitch of 90 degrees divided by 180 over pi gives about 1.571 radians.
      this.head.field_78795_f = f4 / (180F / (float) Math.PI);
      // With a MathHelper value v for f and a swing amount f1 of 0.5, the left leg gets -0.5v and
      // the right leg 0.5v; when f1 is 0 both become 0.
      this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
      this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
    }
  }
  @OnlyIn(Dist.CLIENT)
  public static void addBoxHelper(ModelRenderer obj, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
    // Passes the part's current mirror field, so the flag is left unchanged.
    addBoxHelper(obj, texU, texV, x, y, z, dx, dy, dz, delta, obj.field_78809_i);
  }

  @OnlyIn(Dist.CLIENT)
  public static void addBoxHelper(ModelRenderer obj, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
      boolean mirror) {
    // The flag stays set on the part after this returns, so later calls to the nine-argument
    // overload reuse it.
    obj.field_78809_i = mirror;
    // Adds the box with an empty name, forwarding the position, size and delta, then the texture
    // offsets last.
    obj.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
  }
}
