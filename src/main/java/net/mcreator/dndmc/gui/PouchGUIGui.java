package net.mcreator.dndmc.gui;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

/**
 * The pouch screen's container: registers its container type "pouch_gui" and, on the
 * client, PouchGUIGuiWindow as its screen.
 */
@DndmcModElements.ModElement.Tag
public class PouchGUIGui extends DndmcModElements.ModElement {
	private static ContainerType<GuiContainerMod> containerType = null;

	public PouchGUIGui(DndmcModElements instance) {
		super(instance, 3457);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registry events arrive on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, PouchGUIGuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("pouch_gui"));
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends GuidePage.PositionedContainer {
		private final Inventory internal = new Inventory(27);

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
			// The pouch's 27 slots in three rows of nine under its "Pouch" label, then the player's inventory
			// and hotbar, 4 pixels lower than on a 166-high panel since this one is 174 high.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(internal, sj + si * 9, 8 + sj * 18, 18 + si * 18));
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 4 + 84 + si * 18));
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, 4 + 142));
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
