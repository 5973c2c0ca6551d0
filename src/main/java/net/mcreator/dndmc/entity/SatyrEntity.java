/*
 * Defines a hostile mob that shoots its own projectile, and sets up that projectile, a spawn egg,
 * biome spawning, attributes and a client model. The constructor attaches the element to the mod
 * and Forge event buses. initElements then builds both entity types and queues them and the egg
 * for registration. Every later step reads the static entity field and the injected arrow field.
 * Biome loading adds the mob to monster spawns in a fixed set of biomes, common setup queues
 * attributes and sets ground placement, and the client handler binds the model and a sprite
 * renderer.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SatyrEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the egg supplier, spawn entry, attributes, placement and
	 * renderers all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	/**
	 * Forge's object-holder injection fills this in once the type registered under this name
	 * exists, so the packet constructor and the sprite renderer depend on registration having
	 * finished.
	 */
	@ObjectHolder("dndmc:entitybulletsatyr")
	public static final EntityType arrow = null;
	public SatyrEntity(DndmcModElements instance) {
		super(instance, 198);
		// ModelRegistryEvent is fired on the mod bus, so the model handler goes there; this
		// instance goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the packet that
		// func_213297_N sends; "satyr" is both the build key and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
								.func_206830_a("satyr").setRegistryName("satyr");
		elements.entities.add(() -> entity);
		// The lambda reads the static entity when it is invoked, not when it is added, so it sees
		// the type assigned just above; the two ints are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -4718592, -12310271, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("satyr_spawn_egg"));
		// The projectile type is built inside the supplier and is synced every tick, against every
		// 3 ticks for the mob; its registry name is the one the object holder above waits for.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletsatyr").setRegistryName("entitybulletsatyr"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Starts false and is set by any matching name below; the checks keep running after a
		// match, and a name that matches nothing leaves it false.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:fiary_forest").equals(event.getName()))
			biomeCriteria = true;
		// A name without a namespace resolves to the minecraft namespace, so these lines match
		// vanilla biomes.
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;		
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 3, in groups of 1 to 3, added only to the monster category of a matching
		// biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run on the main thread after the parallel setup phase, so that the write to
		// the global attribute map happens there.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground, measured with the heightmap that ignores leaves,
		// and must also pass MonsterEntity's spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every renderer gets a fresh model and a 0.5 shadow, and always uses one fixed
			// texture whatever the entity instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSatyr(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/satyr.png");
					}
				};
			});
			// The projectile is drawn as a flat sprite of the stack that its IRendersAsItem method
			// returns.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
	/**
	 * Starts from MobEntity's default map and overrides four values (0.3, 32, 14, 6); each call
	 * returns the builder, so the reassignments only carry it along. The built map must be stored
	 * before any instance is created.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 32);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used on the client for the spawn packet; the packet itself is ignored and the static
		 * type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These defaults are applied on every construction, on both sides: the field is set to
			// 6, the flag is passed false, and a one-item stack is placed in each hand.
			field_70728_aV = 6;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151032_g, 1));
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client reach the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		      // Melee and ranged goals share priority 1 in the same selector, so neither outranks
		      // the other; the hurt-by-target goal sits in the separate target selector, which has
		      // its own numbering.
		      this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));			
		      this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		      this.field_70714_bg.func_75776_a(5, new SwimGoal(this));	
		      // Moves at speed 1.25, fires once per 20 ticks, and only within 10 blocks; this goal
		      // is what calls func_82196_d through the ranged-attack interface.
		      this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F) {
		          // keep running only while the start condition still holds
		          public boolean func_75253_b() {
		             return this.func_75250_a();
		          }
		       });
		}
		
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops come first, then one extra stack drops on every death, whatever
			// the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Both sounds are looked up in the registry by name on every call instead of being
			// stored.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		
		/**
		 * Builds and fires one projectile per call. The aim adds 0.2 of the horizontal distance to
		 * the vertical component to offset drop, so a target 10 blocks away gets 2.0 more height.
		 * flval is not used.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Passing this mob makes it the owner of the projectile and the point it launches
			// from.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aims 1.1 below the target's eye height, so shots are aimed lower on the body.
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// Horizontal distance only: a target 3 blocks off on x and 4 on z gives d1=3, d3=4 and
			// d2=5, which adds 1.0 to the vertical aim.
			double d2 = (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3);
			// Speed 1.6 and spread 12.0; the shoot call normalises the vector, so its length
			// doesn't matter, only its direction.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + d2 * (double) 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
		
	}
	/**
	 * The interface is removed on a dedicated server, where the client-only item method is never
	 * called.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side build from the spawn packet, which needs the injected arrow type.
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// The stack a player gets on picking up a landed shot; it is the same item that is
			// shown when rendering.
			return new ItemStack(Items.field_151032_g, 1);
		}
	
	}
	/**
	 * Client model made of six parts, each a ModelRenderer whose boxes are placed relative to its
	 * own pivot.
	 */
	public static class ModelSatyr extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelSatyr() {
			// Set to 64 before any part is created; the texture offsets below are all laid out
			// within that size.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			// The pivot is set first and the boxes are offset from it, so moving a pivot moves all
			// its boxes and shifts the rotation centre.
			right_leg.func_78793_a(-1.5F, 12.0F, 0.5F);
			// Texture offset, box origin, box size, then zero growth and no mirroring.
			addBoxHelper(right_leg, 9, 43, -1.5F, 9.0F, -1.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right_leg, 40, 7, -1.5F, 5.0F, -0.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(right_leg, 34, 23, -1.5F, 0.0F, -2.5F, 3, 6, 3, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 12.0F, -0.5F);
			addBoxHelper(left_leg, 41, 41, -1.5F, 9.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left_leg, 0, 36, -1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F, false);
			addBoxHelper(left_leg, 40, 0, -1.5F, 5.0F, 0.5F, 3, 4, 3, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -11.75F, -2.5F, 8, 11, 5, 0.0F, false);
			addBoxHelper(body, 24, 17, -1.75F, -0.75F, -2.5F, 8, 2, 4, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -1.0F, 0.0F);
			addBoxHelper(right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			addBoxHelper(right_arm, 36, 40, -4.0F, 14.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 21, 0, -4.0F, 3.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 0, 45, -4.0F, 4.0F, -4.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(right_arm, 24, 41, -4.0F, 4.0F, 0.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 18, -4.0F, 3.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -4.0F, 13.0F, -3.0F, 1, 2, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			addBoxHelper(head, 0, 16, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 43, 29, -4.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 18, 16, 3.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 29, 40, -4.0F, -7.0F, 0.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 12, 36, 3.0F, -7.0F, 0.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 0, 28, -3.0F, -6.0F, 3.0F, 6, 7, 1, 0.0F, false);
			addBoxHelper(head, 34, 34, -3.0F, -7.0F, -2.0F, 6, 1, 5, 0.0F, false);
			addBoxHelper(head, 40, 14, -2.0F, -7.0F, -3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 40, 14, -2.0F, 1.0F, 3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 43, 23, -2.0F, 0.0F, -3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, 1.0F, -3.0F, 2, 1, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -1.0F, 0.0F);
			addBoxHelper(left_arm, 20, 24, 0.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with the same light, overlay and tint; the parts are
			// independent, so the order only changes the draw sequence.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians; an input of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use frequency 1.0 with opposite signs: with f=0 and f1=1 the left leg gets
			// -1.0 and the right +1.0, and f1=0 keeps every limb still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Arms use frequency 0.6662; the π added to the right arm's phase makes it swing
			// against the left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662 + (float) Math.PI) * 1 * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662) * 1 * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after this call, so boxes added later through the shorter
		// overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
