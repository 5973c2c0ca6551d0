/*
 * Defines a hostile snail-like mob and its registration. initElements builds the entity type into
 * the shared static field and queues the type and a spawn egg for registration. Later hooks read
 * that field: biome loading adds spawns to five named biomes, common setup queues attribute setup
 * and registers ground placement, and the client model event binds a renderer using the model
 * class. Instances take melee and targeting goals, drop one extra item on death, use custom
 * sounds, and ignore damage from thrown potions.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class FlailSnailEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;

	public FlailSnailEntity(DndmcModElements instance) {
		super(instance, 284);
		// Two buses are used: the renderer handler listens on the mod bus for the model event,
		// while this element listens on the Forge bus for biome loading.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType)EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.4f, 3.5f).func_206830_a("flail_snail")
				.setRegistryName("flail_snail");
		// The supplier defers the read of the field until the registry asks for the type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13369345, -154, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("flail_snail_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check sets the flag on a match, so the order does not matter; for example, loading
		// "dndmc:deep_caverns" sets it and the spawner below is added, while any other biome
		// returns with nothing changed.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The spawn entry has weight 2 and a group size of exactly one, from the minimum and
		// maximum of 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are put through DeferredWorkQueue instead of being set inline in this setup
		// handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third argument to MobRenderer is the shadow radius.
				return new MobRenderer(renderManager, new ModelFlailSnail(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture, because the entity argument is
						// ignored.
						return new ResourceLocation("dndmc:textures/flailsnail.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 52);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * This client factory ignores the packet contents and builds from the static type, so it
		 * depends on initElements having already set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		@Override 
		protected void func_184651_r() { 
		    super.func_184651_r(); 
		    // Lower numbers win within one selector, so the priorities 1 to 6 are only compared
		    // against goals added to the same field.
		    this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false)); 
		    this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0])); 
		    this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3)); 
		    this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this)); 
		    this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false)); 
		    this.field_70714_bg.func_75776_a(6, new SwimGoal(this)); 
		} 
		
		@Override 
		public CreatureAttribute func_70668_bt() { 
		    return CreatureAttribute.field_223222_a_; 
		}
		
		@Override 
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) { 
		    // The default drops run first, and then one more stack is dropped on every death
		    // whatever the looting level or source.
		    super.func_213333_a(source, looting, recentlyHitIn); 
		    this.func_199701_a_(new ItemStack(Items.field_151123_aH, 1)); 
		} 
		
		@Override 
		public net.minecraft.util.SoundEvent func_184639_G() { 
		    // The sound is looked up in the registry by name on each call, not cached.
		    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump")); 
		} 
		
		@Override 
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) { 
		    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flailsnailhurt")); 
		} 
		
		@Override 
		public net.minecraft.util.SoundEvent func_184615_bR() { 
		    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flailsnaildeath")); 
		} 
		
		// Immune to damage from thrown potions
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning before super means none of the superclass's damage handling runs for this
			// source.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelFlailSnail extends EntityModel<Entity> {
		private final ModelRenderer body;
		public ModelFlailSnail() {
			field_78090_t = 512;
			field_78089_u = 512;
			body = new ModelRenderer(this);
			// The pivot sits 24 units down, so box coordinates are relative to it and negative y
			// values extend upward.
			body.func_78793_a(0.0F, 24.0F, 10.0F);
			// Arguments are the texture offsets u and v, then the box corner, then its size, then
			// an inflate amount of zero and mirroring turned off.
			addBoxHelper(body, 0, 140, -13.0F, -120.0F, -33.0F, 10, 15, 10, 0, false);
			addBoxHelper(body, 32, 0, -12.0F, -105.0F, -32.0F, 8, 31, 8, 0, false);
			addBoxHelper(body, 204, 0, -13.0F, -74.0F, -34.0F, 26, 67, 21, 0, false);
			addBoxHelper(body, 0, 165, -27.0F, -86.0F, -27.0F, 8, 23, 8, 0, false);
			addBoxHelper(body, 154, 154, 19.0F, -86.0F, -27.0F, 8, 23, 8, 0, false);
			addBoxHelper(body, 0, 0, 4.0F, -105.0F, -32.0F, 8, 31, 8, 0, false);
			addBoxHelper(body, 170, 17, -21.0F, -70.0F, -27.0F, 8, 9, 8, 0, false);
			addBoxHelper(body, 138, 0, -28.0F, -101.0F, -28.0F, 10, 15, 10, 0, false);
			addBoxHelper(body, 130, 140, 13.0F, -70.0F, -27.0F, 8, 9, 8, 0, false);
			addBoxHelper(body, 66, 140, -10.0F, -7.0F, 50.0F, 20, 7, 24, 0, false);
			addBoxHelper(body, 0, 39, 18.0F, -101.0F, -28.0F, 10, 15, 10, 0, false);
			addBoxHelper(body, 122, 122, -13.0F, -7.0F, -32.0F, 26, 7, 82, 0, false);
			addBoxHelper(body, 138, 25, 3.0F, -120.0F, -33.0F, 10, 15, 10, 0, false);
			// This is the largest box, 36 by 74 by 66.
			addBoxHelper(body, 0, 0, -18.0F, -81.0F, -8.0F, 36, 74, 66, 0, false);
			addBoxHelper(body, 0, 151, -21.0F, -78.0F, -5.0F, 3, 68, 60, 0, false);
			addBoxHelper(body, 126, 211, 18.0F, -78.0F, -5.0F, 3, 68, 60, 0, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All boxes hang from the single body part, so one render call draws the whole model.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer part, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
	    // Passing the part's current mirror flag means this overload leaves mirroring as it
	    // already is.
	    addBoxHelper(part, u, v, x, y, z, dx, dy, dz, delta, part.field_78809_i);
	 }

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer part, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
	    // The flag stays on the part after the call, so later boxes added through the shorter
	    // overload inherit it.
	    part.field_78809_i = mirror;
	    // The box gets an empty name, and the texture offsets are passed last, in a different
	    // order from this helper's parameters.
	    part.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	 }
}
