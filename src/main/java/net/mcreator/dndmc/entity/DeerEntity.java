/*
 * Defines a deer creature for the mod. It registers the entity type and a spawn egg, adds the deer
 * to the creature spawn list of every loaded biome, gives clients a box model and texture to draw
 * it, and in common setup stores its attributes and spawn placement rule. The static entity field
 * ties this together: initElements fills it, and the biome hook, renderer factory, attribute
 * setup, placement rule and network constructor all read it, so initElements must run before any
 * of them. CustomEntity is the live mob and ModelDeer is how clients draw it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RawVenisonItem;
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
import net.minecraft.entity.ai.goal.EatGrassGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.inventory.EquipmentSlotType;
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
public class DeerEntity extends DndmcModElements.ModElement {
   /**
    * Holds the single registered deer type. It stays null until initElements assigns it, so any
    * reader that runs earlier gets null.
    */
   public static EntityType entity = null;
   public DeerEntity(DndmcModElements instance) {
      super(instance, 173);
      // The renderer handler goes on the mod bus because ModelRegistryEvent is posted there, while
      // this element goes on the Forge bus so it receives BiomeLoadingEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
      MinecraftForge.EVENT_BUS.register(this);
   }

   public void initElements() {
      // The custom client factory lets a client build the entity from a spawn packet through the
      // packet constructor of CustomEntity. Tracking range 64 and update interval 3 go straight to
      // Forge's builder.
      entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
              .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
              .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F).func_206830_a("deer")
              .setRegistryName("deer");
      // Suppliers are used so the registries read the field when they run rather than now; both
      // must run after the assignment above.
      elements.entities.add(() -> entity);
      // SpawnEggItem takes the type, then a primary and a secondary egg colour, then the item
      // properties that place it in the mod's spawns tab.
      elements.items.add(() -> new SpawnEggItem(entity, -8357554, -12636383, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("deer_spawn_egg"));
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      // No biome filter is applied, so every biome gets the entry: spawn weight 8, groups of 3 to
      // 7.
      event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 3, 7));
   }

   private static class ModelRegisterHandler {
      private ModelRegisterHandler() {
      }

      @SubscribeEvent
      @OnlyIn(Dist.CLIENT)
      public void registerModels(ModelRegistryEvent event) {
         // The factory runs once per render manager. The 0.5 passed to MobRenderer is the shadow
         // size, and the overridden method gives the same texture for every deer.
         RenderingRegistry.registerEntityRenderingHandler(DeerEntity.entity, (renderManager) -> {
            return new MobRenderer(renderManager, new ModelDeer(), 0.5F) {
               public ResourceLocation func_110775_a(Entity entity) {
                  return new ResourceLocation("dndmc:textures/deer.png");
               }
            };
         });
      }
   }

   /**
    * Six part renderers are built once in the constructor, posed each frame by func_225597_a_ and
    * drawn by func_225598_a_. None is attached as a child of another, so each part moves on its
    * own.
    */
   public static class ModelDeer extends EntityModel {
      private final ModelRenderer body;
      private final ModelRenderer head;
      private final ModelRenderer leg0;
      private final ModelRenderer leg1;
      private final ModelRenderer leg2;
      private final ModelRenderer leg3;

      public ModelDeer() {
         this.field_78090_t = 64;
         this.field_78089_u = 64;
         this.body = new ModelRenderer(this);
         this.body.func_78793_a(0.0F, 5.0F, 2.0F);
         // 1.5708 is about pi/2 radians, which turns the body's boxes from standing along y to
         // lying along z.
         this.setRotationAngle(this.body, 1.5708F, 0.0F, 0.0F);
         // Arguments are texture u and v, box corner relative to the pivot, integer size,
         // inflation 0 and mirror off. This first box spans x -5 to 5, y -10 to 9 and z -8 to 0
         // around the pivot (0, 5, 2) before rotation.
         DeerEntity.addBoxHelper(body, 0, 0, -5.0F, -10.0F, -8.0F, 10, 19, 8, 0.0F, false);
         DeerEntity.addBoxHelper(body, 0, 39, -1.0F, 9.0F, -9.0F, 2, 2, 6, 0.0F, false);
         this.head = new ModelRenderer(this);
         this.head.func_78793_a(0.0F, 6.0F, -8.0F);

         // Head boxes come in left and right pairs, one at x -4 and one at x 3. With width 1 they
         // cover -4 to -3 and 3 to 4, which is symmetric about the centre line.
         DeerEntity.addBoxHelper(head, 4, 0, -4.0F, -11.0F, -3.0F, 1, 4, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 22, 27, -4.0F, -7.0F, -3.0F, 1, 3, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 18, 27, 3.0F, -7.0F, -3.0F, 1, 3, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 0, 0, 3.0F, -11.0F, -3.0F, 1, 4, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 17, 40, -4.0F, -9.0F, -2.0F, 1, 1, 5, 0.0F, false);
         DeerEntity.addBoxHelper(head, 10, 39, 3.0F, -9.0F, -2.0F, 1, 1, 5, 0.0F, false);
         DeerEntity.addBoxHelper(head, 0, 47, -4.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false);
         DeerEntity.addBoxHelper(head, 25, 42, 3.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false);
         DeerEntity.addBoxHelper(head, 28, 4, -4.0F, -12.0F, 0.0F, 1, 3, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 28, 0, 3.0F, -12.0F, 0.0F, 1, 3, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 0, 27, -4.0F, -5.0F, -4.0F, 2, 2, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 0, 5, 2.0F, -5.0F, -4.0F, 2, 2, 1, 0.0F, false);
         DeerEntity.addBoxHelper(head, 0, 27, -3.0F, -4.0F, -6.0F, 6, 6, 6, 0.0F, false);
         DeerEntity.addBoxHelper(head, 40, 30, -2.0F, -2.0F, -9.0F, 3, 4, 3, 0.0F, false);
         // All four legs pivot at y 13 and their boxes hang 11 units below the pivot. Legs 0 and 1
         // sit at z 9 and legs 2 and 3 at z -6, while legs 0 and 2 share x -3 and legs 1 and 3
         // share x 3.
         this.leg0 = new ModelRenderer(this);
         this.leg0.func_78793_a(-3.0F, 13.0F, 9.0F);
         DeerEntity.addBoxHelper(leg0, 36, 38, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
         this.leg1 = new ModelRenderer(this);
         this.leg1.func_78793_a(3.0F, 13.0F, 9.0F);
         DeerEntity.addBoxHelper(leg1, 36, 15, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
         this.leg2 = new ModelRenderer(this);
         this.leg2.func_78793_a(-3.0F, 13.0F, -6.0F);
         DeerEntity.addBoxHelper(leg2, 36, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
         this.leg3 = new ModelRenderer(this);
         this.leg3.func_78793_a(3.0F, 13.0F, -6.0F);
         DeerEntity.addBoxHelper(leg3, 24, 27, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
      }

      /**
       * Every part receives the same matrix stack, buffer, light, overlay and colour, so tinting
       * or alpha applies to the whole deer alike.
       */
      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
         body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
         head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
         leg0.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
         leg1.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
         leg2.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
         leg3.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
      }

      /**
       * Writes all three rotation fields directly, overwriting any earlier pose; the constructor
       * uses it only for the body.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }
      
      public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
         // head follows the look direction (degrees to radians), legs swing in opposite pairs
         head.field_78796_g = f3 / (180F / (float) Math.PI);
         // Worked example: f3 of 90 divided by about 57.2958 gives about 1.5708. f4 is converted
         // the same way for the other axis.
         head.field_78795_f = f4 / (180F / (float) Math.PI);
         // Each leg takes the same MathHelper value of f scaled by f1, negated for legs 0 and 2.
         // Legs on the x -3 side therefore always move opposite to those on x 3, and with f1 of 0
         // all four angles are 0.
         leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
         leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
         leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
         leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
      }
      
   }

   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
      // This overload reuses the renderer's current mirror flag. Because the other overload leaves
      // its flag set, the result depends on the last box added to that renderer.
      addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
   }

   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
      renderer.field_78809_i = mirror;
      renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
   }

   /**
    * Starts from the base MobEntity attribute builder, overrides four attributes with 0.3, 18, 0.1
    * and 0.0, and stores the built map under the static type. It therefore needs initElements to
    * have run first.
    */
   private void setupAttributes() {
      AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
      ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3D);
      ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18.0D);
      ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.1D);
      ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0.0D);
      GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
   }

   public static class CustomEntity extends CreatureEntity {

      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         // The packet's contents are not read; the client instance is built from the static type.
         this(entity, world);
      }


      public CustomEntity(EntityType<CustomEntity> type, World world) {
         super(type, world);
         // These steps run for every deer on both sides. Each one starts with a single-item stack
         // in its main hand slot.
         this.field_70728_aV = 3;
         this.func_94061_f(false);
         this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151116_aA, 1));
      }

      @Override
      public IPacket<?> func_213297_N() {
         // Forge's spawning packet carries what the custom client factory needs to construct this
         // entity on the client.
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      protected void func_184651_r() {
         super.func_184651_r();
         // Lower numbers take precedence when goals compete for the same controls. Fleeing by
         // panicking ranks above eating and walking here, while swimming ranks below them.
         this.field_70714_bg.func_75776_a(1, new EatGrassGoal(this));
         this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
         this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
         // Though added last, this goal ranks first because the number, not the insertion order,
         // sets priority.
         this.field_70714_bg.func_75776_a(0, new PanicGoal(this, 1.2D));
      }

      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223222_a_;
      }

      protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
         super.func_213333_a(source, looting, recentlyHitIn);
         // The base drops run first, and then every call adds one raw venison regardless of
         // looting level or the recently-hit flag.
         this.func_199701_a_(new ItemStack(RawVenisonItem.block, 1));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         // The registry is queried on every call. Both this method and the next resolve the same
         // sound location.
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dderhurt"));
      }

      public SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dderhurt"));
      }
   }

   @Override
   public void init(FMLCommonSetupEvent event) {
      // DeferredWorkQueue runs the attribute setup on the main thread after parallel common setup,
      // avoiding concurrent writes to the global attribute map.
      DeferredWorkQueue.runLater(this::setupAttributes);
      // spawns only on grass blocks with a light level above 8
      EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
              Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (
              world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
   }
}
