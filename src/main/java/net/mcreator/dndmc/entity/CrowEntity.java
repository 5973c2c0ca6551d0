/*
 * Defines a passive bird mob along the same pattern: an EntityType built in initElements, a spawn
 * egg, a CREATURE biome entry, and a spawn rule restricted by the block material at a derived
 * position plus a world value above 8. It also sets up attributes, drops a feather, and plays one
 * custom sound for ambient, hurt and death. The static `entity` must be built before the biome
 * handler, init, the renderer registration or the packet constructor use it. On the client, a
 * four-part model turns its head by the given angles in degrees and swings its two legs in
 * opposite directions from the same oscillation.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CrowFeatherItem;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class CrowEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type for this mob, null until initElements assigns it; spawn setup, attributes,
	 * rendering and client construction all read it afterwards.
	 */
	public static EntityType entity = null;

	public CrowEntity(DndmcModElements instance) {
		// The element is registered under the number 116. The handler and this object go on
		// separate buses so that ModelRegistryEvent and BiomeLoadingEvent each reach their
		// subscriber.
		super(instance, 116);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The CREATURE classification places the mob in the passive category, matching the biome
		// list used in addFeatureToBiomes; CustomEntity::new also serves as the client factory.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("crow").setRegistryName("crow");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -15329770, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("crow_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The entry is added to every loading biome's CREATURE list with weight 8 and groups of 3
		// to 8.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The custom rule allows a spawn only when both checks hold: the material of a block state
		// at a position derived from pos equals one fixed Material constant, and a world value
		// queried at pos with 0 is greater than 8 (so 8 itself fails).
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The client renderer uses ModelCrow with a shadow size of 0.5 and the same crow
			// texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(CrowEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCrow(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/crow.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Four base values are applied: 0.3, 8, 0 and 3. The map is then stored for `entity`, so
		// this deferred task must run after initElements.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is unused and the static type is passed on, so construction from a packet
			// and normal construction end in the same setup.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The list has no targeting goals. LeapAtTargetGoal, at the lowest priority (4) with
			// 0.5, only acts if some other code gives the mob a target.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass drops, one CrowFeatherItem stack is always dropped, whatever
			// the looting level.
			this.func_199701_a_(new ItemStack(CrowFeatherItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds all look up "dndmc:crowliving" from the sound
			// registry on each call, so one registered event serves all three.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:crowliving"));
		}

	}

	public static class ModelCrow extends EntityModel {
	    /**
	     * The parts are separate renderers, each with its own pivot, so the head and each leg can
	     * be rotated independently in func_225597_a_.
	     */
	    private final ModelRenderer body;
	    private final ModelRenderer right_leg;
	    private final ModelRenderer leftleg;
	    private final ModelRenderer head;
	
	    public ModelCrow() {
	        // The texture size of 64 by 64 is set before the four parts are built.
	        field_78090_t = 64;
	        field_78089_u = 64;
	
	        body = new ModelRenderer(this);
	        // The body pivot sits at (0, 23, -1), and the box coordinates that follow are offsets
	        // from that pivot.
	        body.func_78793_a(0.0F, 23.0F, -1.0F);
	        addBoxHelper(body,18, 18, -2.0F, -8.0F, 7.0F, 4, 4, 4, 0.0F, false);
	        addBoxHelper(body,0, 0, -3.0F, -9.0F, -4.0F, 6, 5, 11, 0.0F, false);
	
	        right_leg = new ModelRenderer(this);
	        right_leg.func_78793_a(-1.5F, 19.0F, 0.5F);
	        addBoxHelper(right_leg,13, 16, -0.5F, 4.0F, -2.5F, 1, 1, 3, 0.0F, false);
	        addBoxHelper(right_leg,23, 6, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
	
	        leftleg = new ModelRenderer(this);
	        leftleg.func_78793_a(1.0F, 19.0F, 0.5F);
	        addBoxHelper(leftleg,0, 5, 0.0F, 4.0F, -2.5F, 1, 1, 3, 0.0F, false);
	        addBoxHelper(leftleg,0, 16, 0.0F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
	
	        head = new ModelRenderer(this);
	        head.func_78793_a(0.0F, 14.0F, -4.5F);
	        addBoxHelper(head,0, 0, -1.0F, -3.0F, -5.5F, 2, 2, 3, 0.0F, false);
	        addBoxHelper(head,0, 16, -2.0F, -4.0F, -2.5F, 4, 4, 5, 0.0F, false);
	    }
	
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        // All four parts are drawn with the same light, overlay and colour values, in the
	        // order body, right leg, left leg, head.
	        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	    }
	
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
	        // The head angles are converted from degrees to radians, for example f4 = 45 gives
	        // about 0.785.
	        this.head.field_78796_g = f3 / (180F / (float)Math.PI);
	        this.head.field_78795_f = f4 / (180F / (float)Math.PI);
	        // Both legs use the same function of f scaled by f1, with opposite signs. If that
	        // function gives 0.5 and f1 = 1, the right leg gets 0.5 and the left gets -0.5, so the
	        // legs swing in opposite directions, and neither moves when f1 is 0.
	        this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
	        this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
	    }
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload reuses the renderer's current mirror flag as the explicit argument, which
		// leaves that flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added and stays set for its later
		// boxes; every call in ModelCrow passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
