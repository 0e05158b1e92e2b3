/*
 * JUnit tests that drive the coin exchanger through the stub game. One Game is loaded for the
 * whole class, with a few createdeco and numismatics items installed and none from Create. Each
 * test calls open to build a fresh level holding the block and a player, and on the server side a
 * menu whose input has been offered the requested stack. The tests check registration and creative
 * tab contents, use on each side, the result list, taking outputs, shift-clicks and closing, and
 * the screen's drawing and clicks.
 */
package bridatra.exchanger;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import game.Game;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import bridatra.exchanger.client.screen.CoinExchangerScreen;
import bridatra.exchanger.menu.CoinExchangerMenu;
import bridatra.exchanger.registry.*;

class CoinExchangerTest {

    private static final BlockPos POS = new BlockPos(1, 0, 0);
    /**
     * Static because Game.load caches one instance, so every test shares its registries and tabs.
     */
    private static Game game;
    /**
     * JUnit makes a new test instance for each method by default, so these stay null until open
     * sets them.
     */
    private Level level;
    private Player player;
    private CoinExchangerMenu menu;

    @BeforeAll
    static void load() throws Exception {
        game = Game.load();
        // Create is not installed.
        Game.install("createdeco", "copper_coin", "iron_coin", "industrial_iron_nugget");
        Game.install("numismatics", "spur", "sprocket");
    }

    private static BlockState state() {
        return ModBlocks.COIN_EXCHANGER.get().defaultBlockState();
    }

    /**
     * An id that was never registered gives the item registry's default, Items.AIR.
     */
    private static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count);
    }

    /** Uses the block; on the server, clicks the stack from hotbar slot 0 (menu slot 29) into the input. */
    private InteractionResult open(boolean clientSide, String id, int count) {
        level = new Level(clientSide);
        level.setBlock(POS, state());
        player = game.join(level);
        InteractionResult result = state().useWithoutItem(level, player, new BlockHitResult(POS));
        // On the client the block opens nothing, so menu stays unset and only the use result
        // matters.
        if (clientSide) return result;
        menu = (CoinExchangerMenu) player.containerMenu;
        // setItem replaces hotbar slot 0 outright, whatever it held before.
        player.getInventory().setItem(0, stack(id, count));
        menu.clicked(29, 0, ClickType.PICKUP, player);
        // A stack the input refuses stays on the cursor, which usingTheBlock checks.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        return result;
    }

    private void fillInventory(int slot, ItemStack stack) {
        // All 36 slots except slot get a full stack of sticks, so only a stack of the same item
        // can take anything moved in.
        for (int i = 0; i < 36; i++) player.getInventory().setItem(i, i == slot ? stack : stack("minecraft:stick", 64));
    }

    @Test
    void loadingRegistersAllFourAndTheItemGoesToTheFunctionalBlocksTabOnly() {
        // Game.REGISTRIES lists the block, item, block entity type and menu registries in that
        // order. Each registered object must sit under exchanger:coin_exchanger in the matching
        // registry.
        assertEquals(List.of(ModBlocks.COIN_EXCHANGER.get(), ModItems.COIN_EXCHANGER.get(), ModBlockEntityTypes.COIN_EXCHANGER.get(), ModMenuTypes.COIN_EXCHANGER.get()),
                Game.REGISTRIES.stream().map(registry -> registry.get(ResourceLocation.parse("exchanger:coin_exchanger"))).toList());
        assertTrue(ModBlockEntityTypes.COIN_EXCHANGER.get().isValid(state()));
        // Game builds only the building blocks and functional blocks tabs. The item must be alone
        // in the second, and the first must stay empty.
        game.tabs.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.FUNCTIONAL_BLOCKS ? "[1 exchanger:coin_exchanger]" : "[]", items.toString()));
    }

    @Test
    void usingTheBlockOpensTheMenuOnTheServerAndNothingOnTheClient() {
        // Client use returns SUCCESS and leaves containerMenu null.
        assertEquals(InteractionResult.SUCCESS, open(true, null, 0));
        assertNull(player.containerMenu);
        // Server use returns CONSUME. The input refuses a stick, so all 3 stay carried and the
        // input stays empty.
        assertEquals(InteractionResult.CONSUME, open(false, "minecraft:stick", 3));
        assertEquals("3 minecraft:stick", menu.getCarried().toString());
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void resultsComeInTableOrderWithoutAbsentModsAndAButtonPastThemIsRefused() {
        open(false, "numismatics:spur", 1);
        // With Create absent, each expected list holds only items installed in load or built into
        // the registry.
        assertEquals("[1 createdeco:copper_coin]", menu.getAvailableRecipes().toString());
        open(false, "numismatics:sprocket", 1);
        assertEquals("[1 createdeco:iron_coin, 1 minecraft:iron_nugget, 1 createdeco:industrial_iron_nugget]", menu.getAvailableRecipes().toString());
        // The sprocket has three results, indices 0 to 2, so button 3 is refused. With no button
        // pressed, the output already holds the first result.
        assertFalse(menu.clickMenuButton(player, 3));
        assertEquals("1 createdeco:iron_coin", menu.getSlot(1).getItem().toString());
    }

    @Test
    void takingConsumesOneInputPerOutputAndAnEmptiedInputClearsTheResults() {
        open(false, "numismatics:sprocket", 3);
        // Button 1 selects the second result, the iron nugget.
        menu.clickMenuButton(player, 1);
        // Taking one output uses one sprocket, so 3 become 2.
        menu.clicked(1, 0, ClickType.PICKUP, player);
        assertEquals("1 minecraft:iron_nugget", menu.getCarried().toString());
        // Hotbar key 9 on the output.
        menu.clicked(1, 8, ClickType.SWAP, player);
        // The swap lands in the empty hotbar slot 8 and uses a second sprocket, which leaves the 1
        // checked next.
        assertEquals("1 minecraft:iron_nugget", player.getInventory().getItem(8).toString());
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        // The nugget is selected again before the shift-click, which uses the last sprocket. An
        // empty input then leaves no results and a selection of -1.
        menu.clickMenuButton(player, 1);
        menu.clicked(1, 0, ClickType.QUICK_MOVE, player);
        assertEquals(List.of(), menu.getAvailableRecipes());
        assertEquals(-1, menu.getSelectedRecipe());
    }

    @Test
    void aShiftClickMovesOnlyWhatFitsAndClosingGivesBackWhatTheInventoryCanHoldAndDropsTheRest() {
        // Ten iron nuggets go in. The first result is the iron coin, as the growth of slot 5
        // shows.
        open(false, "minecraft:iron_nugget", 10);
        fillInventory(5, stack("createdeco:iron_coin", 60));
        player.getInventory().setItem(3, stack("minecraft:iron_nugget", 60));
        // The only room for coins is slot 5, holding 60 of 64. So 4 coins move and 4 nuggets are
        // used, and 10 become 6.
        menu.clicked(1, 0, ClickType.QUICK_MOVE, player);
        assertEquals(64, player.getInventory().getItem(5).getCount());
        assertEquals(6, menu.getSlot(0).getItem().getCount());
        assertTrue(menu.stillValid(player));
        // Closing hands back the 6 nuggets: slot 3 takes 4 to reach 64, and the other 2 are
        // dropped.
        player.closeContainer();
        assertEquals(64, player.getInventory().getItem(3).getCount());
        assertEquals("[2 minecraft:iron_nugget]", player.dropped.toString());
        // With the block gone, the block entity is no longer at POS, so the menu stops being
        // valid.
        level.removeBlock(POS);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void theScreenDrawsOverlaysIconsAndTooltipAndAClickOnACellSelectsOnTheServerAndTheClient() {
        open(false, "numismatics:sprocket", 1);
        GuiGraphics graphics = new GuiGraphics();
        // The screen is centred in the 320 by 240 stub window: (320 - 176) / 2 = 72 and (240 -
        // 166) / 2 = 37. The mouse at 150, 60 is 26 pixels right of the cells' left edge at 124,
        // which is the second 18-pixel cell, so the tooltip shows the iron nugget.
        assertInstanceOf(CoinExchangerScreen.class, player.client.screen).render(graphics, 150, 60, 0);
        // The screen sits at 72, 37 in the window; the result cells start at 124, 51.
        List.of("blit 0,0 176x166 at 72,37", "blit 176,0 18x18 at 124,51", "blit 176,33 18x18 at 142,51", "item 1 createdeco:iron_coin at 125,52",
                "item 1 minecraft:iron_nugget at 143,52", "item 1 createdeco:industrial_iron_nugget at 161,52", "tooltip 1 minecraft:iron_nugget at 150,60")
                .forEach(draw -> assertTrue(graphics.draws.contains(draw), draw));
        // There are three blits: the background and two cell overlays, so the third cell gets
        // none.
        assertEquals(3, graphics.draws.stream().filter(draw -> draw.startsWith("blit")).count());
        // x 100 lies left of the cells, which start at 124, so the click is refused.
        assertFalse(player.client.screen.mouseClicked(100, 60, 0));
        // x 170 is 46 past 124, which falls in the third cell, index 2.
        assertTrue(player.client.screen.mouseClicked(170, 60, 0));
        assertEquals(2, menu.getSelectedRecipe());
        // The client menu is the one the screen was built on, so this checks that the selection
        // reached it as well.
        assertEquals(2, ((CoinExchangerMenu) player.client.player.containerMenu).getSelectedRecipe());
    }
}
