/*
 * Registers a hostile naga mob: it builds the entity type and spawn egg, adds the mob to swamp and
 * jungle spawn lists, and sets attribute values and ground spawn placement at common setup; on the
 * client it binds a block model and texture. The static entity field is shared by every path, so
 * initElements must run before the biome, setup, renderer and spawn-packet code reads it.
 * CustomEntity holds the behaviour: melee and acid ranged attacks, retaliation, hunting the Ankheg
 * mob, snake sounds and an extra fang drop. In ModelNaga only the head follows the look direction.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidAttackItem;
import net.mcreator.dndmc.item.SnakeFangItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class NagaEntity extends DndmcModElements.ModElement {
    /**
     * Stays null until initElements assigns it, and every other method here dereferences it.
     */
    public static EntityType entity = null;

    public NagaEntity(DndmcModElements instance) {
        super(instance, 177);
        // The model handler goes on the mod event bus, which carries ModelRegistryEvent, while
        // this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // The custom client factory points at the packet constructor of CustomEntity, which pairs
        // with the NetworkHooks spawn packet so the client can build the entity; updates go out
        // every 3 ticks to players within range 64.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                        .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                        .func_220321_a(1.5f, 5.5f).func_206830_a("naga").setRegistryName("naga");
        // Suppliers are stored rather than values, so the lambdas read the static field only when
        // the registry calls them.
        elements.entities.add(() -> entity);
        // The egg is created inside the supplier, after entity is assigned, so it never captures a
        // null type.
        elements.items.add(() -> new SpawnEggItem(entity, -15040761, -6775972, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                .setRegistryName("naga_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Any one of the seven name checks below sets the flag; a biome whose name matches none of
        // them, or has no name, gets nothing added.
        boolean biomeCriteria = false;
        if (new ResourceLocation("swamp").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("swamp_hills").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("jungle").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("jungle_hills").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("jungle_edge").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("modified_jungle").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Weight 1 with a group size of exactly 1 to 1 makes the naga a rare, solitary spawn in
        // the MONSTER list.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute setup is deferred through the work queue, while spawn placement is registered
        // at once; both read entity and so need initElements to have run.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Placement is on the ground, measured against the heightmap that ignores leaves, and each
        // spawn is checked by MonsterEntity's own spawn predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The renderer is an anonymous MobRenderer with a new ModelNaga and a shadow size of
            // 0.5; every naga gets the same fixed texture whatever the entity passed in.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager,
                    new ModelNaga(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("dndmc:textures/naga.png");
                }
            });
        }
    }

    private void setupAttributes() {
        // Starts from the shared mob defaults and overrides four attributes with 0.3, 127, 18 and
        // 8; each call returns the builder, which is reassigned.
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 127);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
        // The built map is keyed by the entity type, so it only applies once entity is non-null.
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    public static class ModelNaga extends EntityModel {
        private final ModelRenderer body;
        private final ModelRenderer head;
        public ModelNaga() {
            // The texture sheet is 512 by 512, large enough for UV offsets such as 184 and 188
            // together with box sizes up to 47 deep.
            field_78090_t = 512;
            field_78089_u = 512;
            body = new ModelRenderer(this);
            // Each body box is placed relative to this pivot, so the tail boxes at z offsets 96
            // and 108 stretch far behind it.
            body.func_78793_a(0.0F, 25.0F, 42.0F);
            addBoxHelper(body, 124, 51, -10.0F, -20.0F, 0.0F, 20, 19, 24, 0.0F, false);
            addBoxHelper(body, 0, 174, -9.0F, -18.0F, 24.0F, 18, 17, 21, 0.0F, false);
            addBoxHelper(body, 78, 185, -6.0F, -12.0F, 79.0F, 12, 11, 17, 0.0F, false);
            addBoxHelper(body, 101, 0, -13.0F, -35.0F, -62.0F, 26, 24, 19, 0.0F, false);
            addBoxHelper(body, 0, 0, -5.0F, -10.0F, 96.0F, 10, 9, 12, 0.0F, false);
            addBoxHelper(body, 184, 184, -7.0F, -14.0F, 58.0F, 14, 13, 21, 0.0F, false);
            addBoxHelper(body, 182, 94, -12.0F, -42.0F, -51.0F, 24, 14, 16, 0.0F, false);
            addBoxHelper(body, 0, 21, -4.0F, -7.0F, 108.0F, 8, 6, 12, 0.0F, false);
            addBoxHelper(body, 0, 75, -11.0F, -22.0F, -43.0F, 22, 21, 43, 0.0F, false);
            addBoxHelper(body, 107, 116, -13.0F, -85.0F, -46.0F, 26, 46, 23, 0.0F, false);
            addBoxHelper(body, 0, 139, -11.0F, -93.0F, -56.0F, 22, 14, 21, 0.0F, false);
            addBoxHelper(body, 188, 30, -8.0F, -16.0F, 45.0F, 16, 15, 13, 0.0F, false);
            head = new ModelRenderer(this);
            // The head has its own pivot, so the yaw and pitch set in func_225597_a_ turn it about
            // this point and not about the body's.
            head.func_78793_a(1.0F, -64.0F, -14.0F);
            addBoxHelper(head, 0, 0, -13.0F, -22.0F, -47.0F, 27, 28, 47, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Body is drawn before head, both with the same light, overlay and colour, so the head
            // is not tinted differently.
            body.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            head.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }

        /**
         * Writes the three rotation fields directly and overwrites whatever rotation the part held
         * before.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only the head is posed; limb swing and age are ignored, so the body never animates.
         */
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // For example a pitch of 45 degrees becomes 45 / 57.295776, about 0.785 radians.
            this.head.field_78795_f = headPitch / 57.295776F;
        }
    }

    public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(NagaEntity.entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Sets field_70728_aV to 65 on every naga, whichever constructor is used.
            field_70728_aV = 65;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Uses the Forge spawn packet so the client side goes through the custom client
            // factory set in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Melee and the ranged goal below share priority 1, the highest used here, so they
            // rank above wandering, looking and swimming.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
            // Target goals sit in field_70715_bh: retaliate against whatever hurt the naga first,
            // then seek the Ankheg mob.
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
            // Both false flags drop the line-of-sight and nearby-only requirements when picking an
            // Ankheg target.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
            // Moves at 1.25, waits 20 ticks between shots and fires within 10 blocks; the override
            // makes func_75253_b return whatever func_75250_a returns, so the goal keeps running
            // only while its start condition still holds.
            this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
                @Override
                public boolean func_75253_b() {
                    return func_75250_a();
                }
            });
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // One snake fang is added after the normal drops on every death, whatever the looting
            // level or hit source.
            func_199701_a_(new ItemStack(SnakeFangItem.block, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            // The three sound methods look up their event by name in the Forge registry on each
            // call instead of caching it.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakeliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
        }

        /**
         * Called by the ranged goal; flval is ignored and the shot is left entirely to
         * AcidAttackItem.shoot.
         */
        public void func_82196_d(LivingEntity target, float flval) {
            AcidAttackItem.shoot(this, target);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
            int dx, int dy, int dz, float delta) {
        // Passes on the renderer's current mirror flag, so the box keeps whatever mirroring an
        // earlier call left set.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta,
                renderer.field_78809_i);
    }

    // Sets the renderer's mirror flag before adding the box
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
            int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the renderer after this call, so later boxes on the same part inherit
        // it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
