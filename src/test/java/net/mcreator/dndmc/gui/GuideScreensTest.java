/*
 * Tests the guide-book screens from open to button press. open hands a provider to
 * NetworkHooks.openGui and returns the screen the client then shows. drawnBy renders that screen
 * and collects the strings the font recorded, and press finds a button by its label and fires it.
 * Most tests chain these: open a page, check its text or slots, press a button, then check which
 * window or container follows. load must run first because every helper reaches the loaded player
 * and client, and closeAll puts the channel's client player back after one test swaps it.
 */
package net.mcreator.dndmc.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.dndmc.item.RubyItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuideScreensTest {
	/**
	 * Shared position passed to each container; tests check that the x, y, z a container ends up
	 * with equal it.
	 */
	private static final BlockPos POS = new BlockPos(9100, 64, -9100);

	/**
	 * Same shape as each page's GuiContainerMod constructor, so those constructors can be passed
	 * as method references and stored in the Object table of buttonsWithNoPageThatWay….
	 */
	interface Maker {
		Container make(int id, PlayerInventory inventory, PacketBuffer extraData);
	}

	@BeforeAll
	static void load() {
		StandInLauncher.load();
		StandInLauncher.player();
	}

	@AfterEach
	void closeAll() {
		// Resets the channel's client player to the shared one, since guidePageShows… points it at
		// a separate server player and later presses must reach the shared player again.
		SimpleChannel.setClientPlayer(StandInLauncher.player());
		StandInLauncher.player().func_71053_j();
	}

	/** Opens a container for the client's player as the server does, through its provider. */
	private static Screen open(Maker maker, BlockPos pos) {
		NetworkHooks.openGui(StandInLauncher.player(), new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("Page");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				// The extra data holds only pos, so the container's x, y, z come from pos;
				// guidePageShows… checks this on both the sent and the shown container.
				return maker.make(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
		// The result is whatever screen the client shows after openGui, which is how the tests
		// learn which window class opened.
		return Minecraft.func_71410_x().field_71462_r;
	}

	private static List<String> drawnBy(Screen screen) {
		List<net.minecraft.client.gui.FontRenderer.Drawn> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		// The font's list is shared across renders, so it is cleared first to keep only what this
		// render draws.
		drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return drawn.stream().map(d -> d.text).collect(Collectors.toList());
	}

	private static void press(Screen screen, String label) {
		// Labels are matched by exact text and the first match is pressed; a matching widget that
		// is not a Button would fail the cast, and no match fails the test.
		for (Widget widget : screen.func_231039_at__())
			if (widget.func_230458_i_().getString().equals(label)) {
				((Button) widget).func_230930_b_();
				return;
			}
		fail("no button " + label + " on " + screen);
	}

	@Test
	void guidePageShowsItsTextAndNextOpensTheFollowingPage() {
		Screen screen = open(FaerunexGui.GuiContainerMod::new, POS);
		assertInstanceOf(FaerunexGuiWindow.class, screen);
		List<String> drawn = drawnBy(screen);
		assertTrue(drawn.contains("Faerun"), drawn.toString());
		assertTrue(drawn.contains("necklace to open it"), drawn.toString());
		// The server's side of the client's player, so that the message's own effect can be seen.
		ServerPlayerEntity sender = new ServerPlayerEntity(StandInLauncher.load().overworld(), "Sender");
		// Pressing Next now reaches sender, so sender's open container shows the message's effect
		// on the server side, while the client's screen shows the window that opened.
		SimpleChannel.setClientPlayer(sender);
		press(screen, "Next");
		MechanusexGui.GuiContainerMod sent = assertInstanceOf(MechanusexGui.GuiContainerMod.class, sender.field_71070_bA);
		assertEquals(POS, new BlockPos(sent.x, sent.y, sent.z));
		MechanusexGuiWindow next = assertInstanceOf(MechanusexGuiWindow.class, Minecraft.func_71410_x().field_71462_r);
		MechanusexGui.GuiContainerMod shown = next.func_212873_a_();
		assertEquals(POS, new BlockPos(shown.x, shown.y, shown.z));
	}

	@Test
	void purifierShowsTheFuelOfTheBlockEntityAtItsPosition() {
		// Two positions 5 and 10 blocks east of POS; only the first gets a block entity.
		BlockPos fuelled = POS.func_177982_a(5, 0, 0), empty = POS.func_177982_a(10, 0, 0);
		TileEntity tileEntity = new TileEntity(fuelled);
		// 37.9 is shown as "Fuel:37%", so the fraction is dropped rather than rounded; the
		// position with no block entity shows 0%.
		tileEntity.getTileData().func_74780_a("fuelRemaining", 37.9);
		StandInLauncher.load().overworld().func_175690_a(fuelled, tileEntity);
		assertTrue(drawnBy(open(PurifierGUIGui.GuiContainerMod::new, fuelled)).contains("Fuel:37%"));
		assertTrue(drawnBy(open(PurifierGUIGui.GuiContainerMod::new, empty)).contains("Fuel:0%"));
	}

	@Test
	void pouchContainerHoldsItsSlotsAboveThePlayersInventory() {
		PouchGUIGuiWindow screen = assertInstanceOf(PouchGUIGuiWindow.class, open(PouchGUIGui.GuiContainerMod::new, POS));
		List<Slot> slots = screen.func_212873_a_().field_75151_b;
		// 27 pouch slots followed by the player's 36; slots 0–26 must use another inventory and
		// 27–62 the player's, and each 16-pixel icon must fit inside 176 by 174.
		assertEquals(27 + 36, slots.size());
		PlayerInventory inventory = StandInLauncher.player().field_71071_by;
		for (int i = 0; i < slots.size(); i++) {
			Slot slot = slots.get(i);
			assertEquals(i >= 27, slot.field_75224_c == inventory, "slot " + i);
			assertTrue(slot.field_75223_e >= 0 && slot.field_75223_e + 16 <= 176 && slot.field_75221_f + 16 <= 174, "slot " + i);
		}
		// The last pouch slot must sit at least one 18-pixel row above the first player slot.
		assertTrue(slots.get(26).field_75221_f + 18 <= slots.get(27).field_75221_f);
	}

	@Test
	void shiftClickMovesRubiesIntoThePouchAndBackAndIntoThePurifiersItemSlotOnly() {
		ServerPlayerEntity player = StandInLauncher.player();
		List<ItemStack> main = player.field_71071_by.field_70462_a;
		// The inventory is shared by every test, so it is emptied first to make the counts exact
		// and emptied again at the end.
		Collections.fill(main, ItemStack.field_190927_a);
		// The player's main slot 9 is the first slot after the container's own: 27 in the pouch, 2 in the purifier.
		main.set(9, new ItemStack(RubyItem.block, 20));
		Container pouch = ((ContainerScreen<?>) open(PouchGUIGui.GuiContainerMod::new, POS)).func_212873_a_();
		// Container slot 27 is main index 9; its 20 rubies land in pouch slot 0, and shifting them
		// back puts them in main index 8.
		pouch.func_184996_a(27, 0, ClickType.QUICK_MOVE, player);
		assertTrue(main.get(9).func_190926_b());
		assertEquals(20, pouch.field_75151_b.get(0).func_75211_c().func_190916_E());
		pouch.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
		assertTrue(pouch.field_75151_b.get(0).func_75211_c().func_190926_b());
		assertEquals(20, main.get(8).func_190916_E());
		// Then the player's hotbar slot 8 finds the item slot full: its rubies stay rather than go to the result slot.
		main.set(9, new ItemStack(RubyItem.block, 64));
		Container purifier = ((ContainerScreen<?>) open(PurifierGUIGui.GuiContainerMod::new, POS)).func_212873_a_();
		// Slot 2 is main index 9, filling item slot 0 with 64; slot 2 + 27 + 8 = 37 is main index
		// 8, whose 20 rubies stay because slot 0 is full and slot 1 takes none.
		purifier.func_184996_a(2, 0, ClickType.QUICK_MOVE, player);
		purifier.func_184996_a(2 + 27 + 8, 0, ClickType.QUICK_MOVE, player);
		assertEquals(64, purifier.field_75151_b.get(0).func_75211_c().func_190916_E());
		assertTrue(purifier.field_75151_b.get(1).func_75211_c().func_190926_b());
		assertEquals(20, main.get(8).func_190916_E());
		Collections.fill(main, ItemStack.field_190927_a);
	}

	@Test
	void buttonsWithNoPageThatWayCloseAndBackOpensTheSectionsFirstPage() {
		ServerPlayerEntity player = StandInLauncher.player();
		// Each row pairs a page with a button that leads nowhere; pressing it must leave no screen
		// and return the player to field_71069_bz as its open container.
		Object[][] ends = {{(Maker) Guide0Gui.GuiContainerMod::new, "<"}, {(Maker) EssenceexplainationGui.GuiContainerMod::new, "<"},
				{(Maker) FaerunexGui.GuiContainerMod::new, "Previous"}, {(Maker) ShadowfellexGui.GuiContainerMod::new, "Next"}};
		for (Object[] end : ends) {
			Screen screen = open((Maker) end[0], POS);
			press(screen, (String) end[1]);
			assertNull(Minecraft.func_71410_x().field_71462_r, screen + " " + end[1]);
			assertSame(player.field_71069_bz, player.field_71070_bA);
		}
		// Back goes to the section's first page: Guide0 from Staffex, Essenceexplaination from
		// Misc1.
		press(open(StaffexGui.GuiContainerMod::new, POS), "Back");
		assertInstanceOf(Guide0GuiWindow.class, Minecraft.func_71410_x().field_71462_r);
		press(open(Misc1Gui.GuiContainerMod::new, POS), "Back");
		assertInstanceOf(EssenceexplainationGuiWindow.class, Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void buttonMessagesDecodeToWhatWasEncoded() throws ReflectiveOperationException {
		String[] pages = {"Essenceexplaination", "Faerunex", "Guide0", "Guide10", "Guide11", "Mechanusex", "Misc1", "Powderexplaination",
				"Shadowfellex", "Staffex", "Weapons2"};
		for (String page : pages) {
			Class<?> type = Class.forName("net.mcreator.dndmc.gui." + page + "Gui$ButtonPressedMessage");
			// A negative x and y of 255 check that sign and values above one byte survive the
			// round trip.
			Object message = type.getConstructor(int.class, int.class, int.class, int.class).newInstance(1, -30000001, 255, 42);
			PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
			// The static buffer(message, buffer) encodes; the PacketBuffer constructor decodes,
			// and zero readable bytes left means it read exactly what was written.
			type.getMethod("buffer", type, PacketBuffer.class).invoke(null, message, buffer);
			Object decoded = type.getConstructor(PacketBuffer.class).newInstance(buffer);
			assertEquals(0, buffer.readableBytes(), page);
			int[] values = new int[4];
			String[] names = {"buttonID", "x", "y", "z"};
			for (int i = 0; i < 4; i++)
				values[i] = type.getDeclaredField(names[i]).getInt(decoded);
			assertArrayEquals(new int[]{1, -30000001, 255, 42}, values, page);
		}
	}
}
