/*
 * Defines a hostile mob for Forge and registers its entity type, spawn egg, attributes, spawn
 * rules, renderer and block model. The constructor subscribes to both event buses; initElements
 * builds the static entity type that every later step reads, so it must run before init,
 * setupAttributes, the renderer registration or the packet constructor. addFeatureToBiomes adds
 * the mob to nine named biomes, and init defers attribute registration and sets ground spawn
 * placement. CustomEntity holds behaviour (AI goals, drops, sounds, damage filter, per-tick
 * procedure), while ModelWendigo builds and animates the seven-part model that the client renderer
 * draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.WendigoOnEntityTickUpdateProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class WendigoEntity extends DndmcModElements.ModElement {
    /**
     * Shared by every member below; it stays null until initElements runs, so any earlier read
     * would pass null.
     */
    public static EntityType entity = null;

    public WendigoEntity(DndmcModElements instance) {
        super(instance, 455);
        // The model handler goes on the mod bus because model registration is a mod-lifecycle
        // event, while this instance goes on the Forge bus so addFeatureToBiomes receives
        // BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // The hitbox is 0.8 wide and 2 tall. It is tracked within 64 with updates every 3 ticks,
        // and the client builds it through the packet constructor via the custom client factory.
        entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.8f, 2f).func_206830_a("wendigo").setRegistryName("wendigo");
        // Suppliers defer reading the static field until the registry asks, by which time it has
        // been assigned above.
        elements.entities.add(() -> entity);
        // The two ints are the egg's primary and secondary colours; the egg lands in the mod's
        // spawns creative tab.
        elements.items.add(() -> new SpawnEggItem(entity, -13886705, -4276546, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                .setRegistryName("wendigo_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // The flag starts false and any one of the nine name matches sets it; the checks are
        // independent, so order does not matter and a biome matching none returns early.
        boolean biomeCriteria = false;
        if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("snowy_tundra").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("snowy_taiga").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("dndmc:undead_forest").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("taiga").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("taiga_hills").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("taiga_mountains").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Weight 1 with group size min 1 and max 1, so each spawn places a single mob and the low
        // weight keeps it rare beside other monsters.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute registration is queued to run later instead of inline; setupAttributes reads
        // the static entity type, so initElements must already have run.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Spawns must be on the ground, height is taken ignoring leaves, and the monster class's
        // standard predicate decides validity.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                // 0.5 is the shadow radius; the anonymous subclass only supplies the texture path,
                // so every instance uses the same skin.
                return new MobRenderer(renderManager, new ModelWendigo(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("dndmc:textures/wendigo.png");
                    }
                };
            });
        }
    }

    /**
     * Starts from the mob defaults and overrides four attributes with 0.3, 114, 15 and 10; each
     * call returns the builder, so the result is reassigned step by step before being built and
     * stored globally under this entity type.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 114);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * Used by the client factory when a spawn packet arrives; it ignores the packet and
         * rebuilds from the static type, which must be set by then.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // 75 is stored as the mob's experience value, and a fixed block is placed in the head
            // slot on every construction.
            field_70728_aV = 75;
            func_94061_f(false);
            func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Blocks.field_196703_eM, 1));
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet is needed so the custom client factory receives the spawn on
            // the client.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * The inherited goals are added first. The numbers are priorities (lower wins), and the
         * melee, wander, look and swim goals share one selector while hurt-by retaliation and
         * nearest-player targeting share the other.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.1));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
            // The two false flags mean a player target is picked without requiring sight and
            // without the nearby-only restriction.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Inherited drops run first, then one extra stack of a fixed item is always dropped
            // regardless of looting or who dealt the kill.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            // Each call looks the sound up by id in the Forge registry instead of caching it, so
            // the ids must match registered sound events.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wendigoliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The damage source is ignored, so every kind of hurt plays the same sound.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wendigohurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wendigodeath"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // A hit whose source entity is an arrow or a player returns false before the inherited
            // handling runs; every other source, such as fire or another mob, goes through super
            // normally.
            if (source.func_76364_f() instanceof ArrowEntity)
                return false;
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70030_z() {
            // The inherited tick runs first, then the procedure gets a map whose only entry is
            // this mob under the key entity, which is the name the procedure reads.
            super.func_70030_z();
            this.func_226277_ct_();
            this.func_226278_cu_();
            this.func_226281_cx_();
            Entity entity = this;
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entity);
            WendigoOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
        }
    }

    /**
     * Every ModelRenderer is created with this model as owner, so the 64 by 64 texture size set
     * first applies to all boxes added afterwards.
     */
    public static class ModelWendigo extends EntityModel {
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;
        private final ModelRenderer body;
        private final ModelRenderer right_arm;
        private final ModelRenderer head;
        private final ModelRenderer left_arm;
        private final ModelRenderer head2;

        public ModelWendigo() {
            field_78090_t = 64;
            field_78089_u = 64;
            right_leg = new ModelRenderer(this);
            // The pivot is set before boxes are added, and each box's offsets are relative to it;
            // the leg pivots at y 11 and its 11-tall upper box runs down from there.
            right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
            addBoxHelper(right_leg, 42, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
            addBoxHelper(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
            addBoxHelper(left_leg, 40, 25, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
            addBoxHelper(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
            body = new ModelRenderer(this);
            body.func_78793_a(-2.25F, 10.75F, 2.5F);
            // The body box is 8 by 13 by 5 starting at (-1.75, -12.75, -2.5) from the pivot
            // (-2.25, 10.75, 2.5), so it extends upward from just above the legs.
            addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-4.0F, -2.0F, 1.0F);
            addBoxHelper(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
            // Each arm has two same-size boxes from one texture area, the second shifted down 7 so
            // they overlap and form a longer limb.
            addBoxHelper(right_arm, 14, 35, -3.0F, 7.0F, -2.0F, 3, 12, 4, 0.0F, false);
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -2.0F, -1.0F);
            addBoxHelper(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(4.0F, -2.0F, 1.5F);
            addBoxHelper(left_arm, 0, 30, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
            addBoxHelper(left_arm, 0, 30, 0.0F, 7.0F, -2.5F, 3, 12, 4, 0.0F, false);
            head2 = new ModelRenderer(this);
            // head2 shares head's pivot and receives the same angles in setRotationAngles, so its
            // many small boxes turn as one with the head.
            head2.func_78793_a(0.0F, -2.0F, -1.0F);
            addBoxHelper(head2, 42, 8, -4.0F, -7.0F, -3.0F, 1, 1, 6, 0.0F, false);
            addBoxHelper(head2, 20, 15, 3.0F, -7.0F, -3.0F, 1, 1, 6, 0.0F, false);
            addBoxHelper(head2, 35, 45, -4.0F, -10.0F, 4.0F, 1, 1, 5, 0.0F, false);
            addBoxHelper(head2, 28, 40, 3.0F, -10.0F, 4.0F, 1, 1, 5, 0.0F, false);
            addBoxHelper(head2, 14, 30, -4.0F, -9.0F, -1.0F, 1, 1, 4, 0.0F, false);
            addBoxHelper(head2, 28, 15, 3.0F, -9.0F, -1.0F, 1, 1, 4, 0.0F, false);
            addBoxHelper(head2, 22, 18, -4.0F, -9.0F, -4.0F, 1, 2, 1, 0.0F, false);
            addBoxHelper(head2, 18, 18, 3.0F, -9.0F, -4.0F, 1, 2, 1, 0.0F, false);
            addBoxHelper(head2, 10, 30, -4.0F, -10.0F, 3.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(head2, 28, 15, 3.0F, -10.0F, 3.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(head2, 24, 22, -4.0F, -14.0F, 4.0F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head2, 0, 18, 3.0F, -14.0F, 4.0F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head2, 21, 0, -4.0F, -14.0F, 6.0F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head2, 0, 0, 3.0F, -14.0F, 6.0F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head2, 0, 30, -4.0F, -13.0F, 9.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(head2, 25, 0, 3.0F, -13.0F, 9.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(head2, 35, 35, -2.0F, -5.0F, -8.0F, 4, 5, 5, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red,
                float green, float blue, float alpha) {
            // All seven parts are drawn with the same light, overlay and colour; a part left out
            // here would be built but never drawn.
            right_leg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            left_leg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            right_arm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            left_arm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three rotation angle fields directly, replacing whatever values the part held
         * before.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // Head angles arrive in degrees and are divided by 180/π to get radians, e.g. 90
            // becomes about 1.571.
            this.head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head.field_78795_f = f4 / (180F / (float) Math.PI);
            // Legs take cos(f) scaled by f1 with opposite signs, and arms use cos(f*0.6662) with a
            // π phase shift on the right arm. At f 0 and f1 1 the left leg is -1, right leg 1,
            // right arm -1 and left arm 1, so limbs swing in opposing pairs and stay still when f1
            // is 0.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
            float delta) {
        // This overload keeps whatever mirror flag the renderer already has, passing it to the
        // full version unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
            float delta, boolean mirror) {
        // The flag is set on the renderer itself before the box is added, so it also remains in
        // effect for any box added later through the other overload.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
