/*
 * Defines a boss-style hostile mob and registers everything it needs: its entity type, spawn egg,
 * biome spawns, ground spawn placement, attributes, renderer and block model. initElements must
 * run first, because it fills the static entity field that the spawn, attribute, placement and
 * renderer hooks all read. The nested CustomEntity gives the mob melee and targeting goals and a
 * purple boss bar that follows nearby players and its own health. Every damage call on the mob
 * first runs CreateIllithidProcedure at its position. ModelElderBrain builds a fixed shape of one
 * large block with 25 identical pillars beneath it, and addBoxHelper adds each box.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CreateIllithidProcedure;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerBossInfo;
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
public class ElderBrainEntity extends DndmcModElements.ModElement {
    /**
     * Shared entity type, left null until initElements runs; the lambdas queued in initElements
     * read it only when they are invoked, so they return the built type.
     */
    public static EntityType entity = null;

    public ElderBrainEntity(DndmcModElements instance) {
        super(instance, 121);
        // The model handler goes on the mod event bus while this instance goes on the Forge bus,
        // which is where addFeatureToBiomes receives BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        entity = (EntityType) EntityType.Builder.func_220322_a(ElderBrainEntity.CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(ElderBrainEntity.CustomEntity::new).func_220321_a(3f, 5f).func_206830_a("elder_brain")
                .setRegistryName("elder_brain");
        // Registration goes through suppliers, so the element lists hold factories rather than
        // objects built now.
        elements.entities.add(() -> entity);
        elements.items
                .add(() -> new SpawnEggItem(entity, -7403096, -12186355, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                        .setRegistryName("elder_brain_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Runs for every biome that loads, with no filter, adding this mob to the monster spawn
        // list with weight 1 and groups of exactly one.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute setup is queued with DeferredWorkQueue instead of running inside the setup
        // event, so it happens after this handler returns.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Spawns are restricted to ground placement on the motion-blocking, no-leaves heightmap,
        // and the spawn check is MonsterEntity's own predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The renderer factory builds a fresh ModelElderBrain for each render manager, with a
            // shadow size of 0.5.
            RenderingRegistry
                    .registerEntityRenderingHandler(entity,
                            renderManager -> new MobRenderer(renderManager, new ModelElderBrain(), 0.5f) {
                                @Override
                                public ResourceLocation func_110775_a(Entity entity) {
                                    // Every instance uses the same texture, whatever state the
                                    // entity passed in is in.
                                    return new ResourceLocation("dndmc:textures/elderbrain.png");
                                }
                            });
        }
    }

    /**
     * Starts from MobEntity's base attribute map and sets four values on it (0.3, 210, 8, 7). Each
     * call returns the builder, so ema is reassigned to carry the chain, and the built map is
     * stored globally for this entity type.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ema = MobEntity.func_233666_p_();
        ema = ema.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ema = ema.func_233815_a_(Attributes.field_233818_a_, 210);
        ema = ema.func_233815_a_(Attributes.field_233826_i_, 8);
        ema = ema.func_233815_a_(Attributes.field_233823_f_, 7);
        GlobalEntityTypeAttributes.put(entity, ema.func_233813_a_());
    }
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Spawn packets go through the static type, so a client-side entity can only be built
            // once initElements has set it.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 100;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Uses Forge's spawning packet, which lets the client build the entity through the
            // custom client factory set in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The parent goals are registered first, and the goals below are added to them.
            super.func_184651_r();
            // Priorities 1 and 3 go to one selector and 2 and 4 to the other; within a selector
            // the lower number wins. So melee attack outranks looking around, and retaliation
            // outranks seeking the nearest player.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.3, false));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Both sounds are looked up in the Forge registry by id on each call rather than
            // cached.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // The position is read before the parent handles the hit, so the procedure gets the
            // coordinates of the moment of impact.
            double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// The procedure runs on every damage call, before super decides the result, so it
				// fires whatever super then returns.
				CreateIllithidProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
        }

        @Override
        public boolean func_184222_aU() {
            return false;
        }

        /**
         * Built as a field initializer, which runs after the MonsterEntity constructor, so the
         * display name passed in comes from the already-constructed entity.
         */
        private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS);

        @Override
        public void func_184178_b(ServerPlayerEntity player) {
            super.func_184178_b(player);
            // Adds the player to the boss bar when super reports the entity as tracked by them;
            // the paired override below removes the player when tracking stops.
            this.bossInfo.func_186760_a(player);
        }

        @Override
        public void func_184203_c(ServerPlayerEntity player) {
            super.func_184203_c(player);
            this.bossInfo.func_186761_b(player);
        }

        @Override
        public void func_70619_bc() {
            super.func_70619_bc();
            // Sets the bar's fill to the ratio of the two getters. For example, 105 out of 210
            // gives a half-full bar of 0.5.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    public static class ModelElderBrain extends EntityModel<Entity> {
        private final ModelRenderer body;

        public ModelElderBrain() {
            // Both texture dimensions are set to 512 before any box is added, because each box's
            // UV offsets are measured against them.
            field_78090_t = 512;
            field_78089_u = 512;

            body = new ModelRenderer(this);
            // Every box's coordinates are relative to this pivot at y 51.
            body.func_78793_a(0.0F, 51.0F, 0.0F);
            // 25 pillars, each 9 by 79 by 9, follow. Most span y from -106 down to -27, so their
            // tops meet the underside of the big block added last; the three starting at -110
            // reach 4 units into it.
            addBoxHelper(body, 0, 272,
                            -36.0F, -106.0F, 2.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 252, 252,
                            -34.0F, -106.0F, 21.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 325, 0,
                            0.0F, -106.0F, 5.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 324, 184,
                            19.0F, -106.0F, -2.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 0, 0,
                            33.0F, -106.0F, 2.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 252, 340,
                            -16.0F, -106.0F, 20.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 216, 304,
                            -6.0F, -106.0F, 36.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 288, 288,
                            -6.0F, -106.0F, 53.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 216, 216,
                            -6.0F, -106.0F, 68.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 108, 184,
                            -6.0F, -106.0F, 81.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 180, 272,
                            -26.0F, -106.0F, 39.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 144, 272,
                            -26.0F, -106.0F, 60.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 72, 184,
                            -39.0F, -106.0F, 62.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 0, 184,
                            -39.0F, -106.0F, 78.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 36, 0,
                            33.0F, -106.0F, 78.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 36, 184,
                            -39.0F, -106.0F, 49.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 180, 184,
                            -26.0F, -106.0F, 74.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 144, 184,
                            15.0F, -106.0F, 76.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 108, 272,
                            25.0F, -110.0F, 60.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 72, 272,
                            10.0F, -110.0F, 60.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 36, 272,
                            10.0F, -110.0F, 42.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 289, 0,
                            29.0F, -106.0F, 36.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 324, 324,
                            7.0F, -106.0F, 20.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 288, 184,
                            22.0F, -106.0F, 16.0F, 9, 79, 9, 0.0F, false);
                    addBoxHelper(body, 0, 360,
                            -18.0F, -106.0F, -5.0F, 9, 79, 9, 0.0F, false);
                    // The main mass is 92 by 79 by 105 and spans y from -185 to -106, sitting
                    // directly on top of the pillars.
                    addBoxHelper(body, 0, 0,
                            -47.0F, -185.0F, -8.0F, 92, 79, 105, 0.0F, false);
        }

        /**
         * Left empty, so no part moves with the entity; the model always renders in its built
         * pose.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i, int j, float f, float f1, float f2, float f3) {
            // The single body part holds every box, so one call draws the whole model with the
            // matrix, buffer, light, overlay and colour values passed straight through.
            body.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Angles are written straight onto the renderer's three rotation fields, replacing any
            // earlier values rather than adding to them.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int w, int h, int d, float delta,
            boolean mirror) {
        // The mirror flag is set on the renderer itself before the box is added, and it stays set
        // for any boxes added after this one.
        model.field_78809_i = mirror;
        model.func_217178_a("", x, y, z, w, h, d, delta, u, v);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int w, int h, int d, float delta) {
        // Takes the mirror flag the renderer already has, so boxes added through this overload
        // inherit whatever the previous call left.
        addBoxHelper(model, u, v, x, y, z, w, h, d, delta, model.field_78809_i);
    }
}
