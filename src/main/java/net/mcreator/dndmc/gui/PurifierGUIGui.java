package net.mcreator.dndmc.gui;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

/**
 * The purifier screen's container: registers its container type "purifier_gui" and, on the
 * client, PurifierGUIGuiWindow as its screen.
 */
@DndmcModElements.ModElement.Tag
public class PurifierGUIGui extends DndmcModElements.ModElement {
	private static ContainerType<GuiContainerMod> containerType = null;

	public PurifierGUIGui(DndmcModElements instance) {
		super(instance, 3459);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registry events arrive on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, PurifierGUIGuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("purifier_gui"));
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends GuidePage.PositionedContainer {
		private final Inventory internal = new Inventory(2);

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
			// Slot 0 under the "Item" label, slot 1 under "Result" (it only gives out), then the player's
			// inventory and hotbar.
			this.func_75146_a(new Slot(internal, 0, 20, 24));
			this.func_75146_a(new Slot(internal, 1, 80, 60) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			});
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, 142));
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Nothing keeps these slots once the screen closes, so the server gives their items back.
			if (!playerIn.field_70170_p.field_72995_K)
				this.func_193327_a(playerIn, playerIn.field_70170_p, internal);
		}
	}
}
