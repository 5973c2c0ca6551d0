/*
 * Registers a hostile mob with Forge and supplies its server behaviour and client model. The
 * constructor hooks the element onto the mod and Forge event buses. initElements then builds the
 * static EntityType and its spawn egg, and init reads that static type to schedule attribute setup
 * and register spawn placement. Biome loading adds the mob to four named biomes, and the client
 * handler binds a MobRenderer that uses the nested model. CustomEntity holds the in-world logic,
 * while the model builds its six parts once and animates them from walk and head values each
 * frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SlaadEggItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.RedSlaadOnEntityTickUpdateProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class RedSlaadEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The biome spawner, attribute setup, spawn placement, the
	 * packet constructor and the renderer all read this field, so they rely on initElements having
	 * already run.
	 */
	public static EntityType entity = null;
	public RedSlaadEntity(DndmcModElements instance) {
		super(instance, 102);
		// The model handler goes on the mod bus because ModelRegistryEvent is fired there. This
		// element itself goes on the Forge bus so that addFeatureToBiomes receives
		// BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as the server factory and, through setCustomClientFactory, as
		// the client factory. The client path goes through the packet constructor, which pairs
		// with the Forge spawn packet CustomEntity returns. The entity's box is 1.1 wide by 2.3
		// tall.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.1f, 2.3f)).func_206830_a("red_slaad").setRegistryName("red_slaad");
		// Registered through a supplier so that the collection hands out the type instance built
		// just above.
		elements.entities.add(() -> entity);
		// The two negative ints are passed straight to SpawnEggItem as the egg's colour values,
		// and the egg is placed in the DNDMC spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -7928314, -10941685, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("red_slaad_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Set when the loading biome's name equals any of four ids. Unprefixed ResourceLocations
		// fall in the minecraft namespace, so "swamp" matches minecraft:swamp. Any other biome
		// returns early with its spawns untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster-category spawner with weight 1 and groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(RedSlaadEntity.entity, 1, 1, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration goes onto the deferred work queue instead of running inline
		// during the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement puts the mob on the ground using the heightmap that ignores leaves, and
		// the MonsterEntity predicate decides each spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	/**
	 * Only registered on the mod bus; the renderer factory inside is handed a render manager and
	 * builds a fresh model for it.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelRed_Slaad(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The texture path is fixed, so every instance draws from the same
							// sheet the model's UV offsets index into; 0.5f is passed as the
							// shadow size.
							return new ResourceLocation("dndmc:textures/red_slaad.png");
						}
					});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four attributes with 0.3, 93,
		// 12 and 6. Each call returns the builder, which is reassigned so that the chain
		// continues.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 93);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 6);
		// Stores the finished map under the static type, so entity must already be non-null when
		// the deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor chosen by setCustomClientFactory. It ignores the packet contents
		 * and builds the entity from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawning packet, so the client rebuilds the entity through the
			// custom client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Keeps the superclass goals, then adds six more; lower numbers win within each
			// selector. field_70714_bg gets melee attack at speed 1.2, wandering at 0.8, swimming
			// and random looking. field_70715_bh first retaliates against attackers (2) and then
			// seeks the nearest player (6), which gives the melee goal its target.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Runs the normal drops first, then always adds one SlaadEggItem.block stack, whatever
			// the looting level or whether a player hit the mob recently.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SlaadEggItem.block, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the sound by id, so it resolves only once the dndmc sound events
			// are registered. The hurt and death sounds use the same lookup with other ids.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This single source is matched by identity and reported as no damage taken. Every
			// other source falls through to normal handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// Runs the standard tick work first, then on each call hands this entity to the tick
			// procedure under the key "entity", the only entry in the map.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedSlaadOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * Six parts, built once in the constructor; render and the animation method only touch these
	 * fields.
	 */
	public static class ModelRed_Slaad extends EntityModel {
		private final ModelRenderer rightarm;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftarm;
		public ModelRed_Slaad() {
			// Texture sheet size is 128x128, and the texU/texV pairs below are offsets into this
			// sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			rightarm = new ModelRenderer(this);
			// Each part gets its pivot here, then boxes whose coordinates are relative to that
			// pivot. The part rotates about its pivot, so moving a pivot moves the axis a limb
			// swings around.
			rightarm.func_78793_a(-7.0F, -6.0F, 1.8F);
			addBoxHelper(rightarm,12, 39,-3.0F, 2.0F, 2.2F, 3, 4, 1, 0.0F, false);
			addBoxHelper(rightarm,20, 39,-3.0F, 8.0F, 2.2F, 3, 4, 1, 0.0F, false);
			addBoxHelper(rightarm,24, 45,-1.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false);
			addBoxHelper(rightarm,28, 45,-3.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false);
			addBoxHelper(rightarm,0, 39,-3.0F, 0.0F, -3.8F, 3, 18, 6, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(7.0F, 11.0F, -1.0F);
			addBoxHelper(body,0, 18,-8.0F, -9.0F, 5.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(body,18, 44,-8.0F, -17.0F, 5.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(body,0, 18,-14.0F, -17.0F, -1.0F, 14, 15, 6, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -6.0F, 2.0F);
			addBoxHelper(head,34, 0,-1.0F, -9.0F, -4.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(head,0, 39,-1.0F, -7.0F, 2.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head,0, 0,-6.0F, -8.0F, -8.0F, 12, 8, 10, 0.0F, false);
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(3.0F, 9.0F, 0.0F);
			addBoxHelper(leftleg,35, 9,-3.0F, 13.0F, -5.0F, 5, 2, 9, 0.0F, false);
			addBoxHelper(leftleg,34, 6,1.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(leftleg,34, 20,-1.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(leftleg,52, 31,-3.0F, 0.0F, -1.0F, 5, 13, 5, 0.0F, false);
			addBoxHelper(leftleg,40, 21,-3.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-3.0F, 9.0F, 0.0F);
			addBoxHelper(rightleg,40, 20,-2.0F, 13.0F, -5.0F, 5, 2, 9, 0.0F, false);
			addBoxHelper(rightleg,40, 25,2.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(rightleg,25, 41,0.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(rightleg,43, 0,-2.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(rightleg,52, 52,-2.0F, 0.0F, -1.0F, 5, 13, 5, 0.0F, false);
			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(8.0F, -6.0F, 1.8F);
			addBoxHelper(leftarm,0, 5,-1.0F, 2.0F, 2.2F, 3, 4, 1, 0.0F, false);
			addBoxHelper(leftarm,0, 0,-1.0F, 8.0F, 2.2F, 3, 4, 1, 0.0F, false);
			addBoxHelper(leftarm,34, 0,1.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false);
			addBoxHelper(leftarm,30, 39,-1.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false);
			addBoxHelper(leftarm,34, 34,-1.0F, 0.0F, -3.8F, 3, 18, 6, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws all six parts in fixed order with the same matrices, light, overlay and tint.
			// A new part must also be added here, or it is never drawn.
			rightarm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the given part's three rotation fields at once.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.571. One head
			// angle comes from f3 and the other from f4.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite phase, the left with sign -1, and both scale by f1. With
			// f = 0 and f1 = 1, the right leg is 1.0 and the left leg -1.0. The arms use a slower
			// 0.6662 frequency, and the right arm adds π, so at f = 0 it is -1.0 while the left
			// arm is 1.0. With f1 = 0, all four limbs stay at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current mirror flag back in, so this overload never changes it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the part itself, so it stays in effect for later boxes added through
		// the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
