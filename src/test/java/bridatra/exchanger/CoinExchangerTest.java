package bridatra.exchanger;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import game.Game;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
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

/** The mod as the game loads it: registration, the block and its menu on the server, the screen on the client. */
class CoinExchangerTest {

    private static final BlockPos POS = new BlockPos(1, 0, 0);
    private static Game game;
    private Level level;
    private Player player;
    private CoinExchangerMenu menu;

    @BeforeAll
    static void load() throws Exception {
        game = Game.load();
        // Create is not installed, so its outputs are absent.
        Game.install("createdeco", "copper_coin", "iron_coin", "industrial_iron_nugget");
        Game.install("numismatics", "spur", "sprocket");
    }

    private static BlockState state() {
        return ModBlocks.COIN_EXCHANGER.get().defaultBlockState();
    }

    private static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count);
    }

    /** A server player uses a placed exchanger and clicks the stack from hotbar slot 0 (menu slot 29) into the input slot. */
    private void open(String id, int count) {
        level = new Level(false);
        level.setBlock(POS, state());
        player = game.join(level);
        assertEquals(InteractionResult.CONSUME, state().useWithoutItem(level, player, new BlockHitResult(POS)));
        menu = (CoinExchangerMenu) player.containerMenu;
        player.getInventory().setItem(0, stack(id, count));
        menu.clicked(29, ClickType.PICKUP, player);
        menu.clicked(0, ClickType.PICKUP, player);
    }

    private void fillInventoryWithSticks() {
        for (int i = 0; i < 36; i++) player.getInventory().setItem(i, stack("minecraft:stick", 64));
    }

    @Test
    void loadingRegistersBlockItemBlockEntityTypeAndMenu() {
        ResourceLocation id = ResourceLocation.parse("exchanger:coin_exchanger");
        for (Registry<?> registry : Game.REGISTRIES) assertTrue(registry.keySet().contains(id), registry.key().toString());
        assertTrue(ModBlockEntityTypes.COIN_EXCHANGER.get().isValid(state()));
    }

    @Test
    void theItemIsInTheFunctionalBlocksTabOnly() {
        game.tabs.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.FUNCTIONAL_BLOCKS ? "[1 exchanger:coin_exchanger]" : "[]", items.toString()));
    }

    @Test
    void usingTheBlockOpensTheMenuOnTheServerAndNothingOnTheClient() {
        open("minecraft:iron_nugget", 1);
        Level client = new Level(true);
        client.setBlock(POS, state());
        Player clientPlayer = game.join(client);
        assertEquals(InteractionResult.SUCCESS, state().useWithoutItem(client, clientPlayer, new BlockHitResult(POS)));
        assertNull(clientPlayer.containerMenu);
    }

    @Test
    void theInputSlotRefusesAnItemTheTableLacks() {
        open("minecraft:stick", 3);
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertEquals("3 minecraft:stick", menu.getCarried().toString());
    }

    @Test
    void resultsComeInTableOrderWithoutOutputsOfAbsentMods() {
        open("numismatics:sprocket", 1);
        assertEquals("[1 createdeco:iron_coin, 1 minecraft:iron_nugget, 1 createdeco:industrial_iron_nugget]", menu.getAvailableRecipes().toString());
        open("numismatics:spur", 1);
        assertEquals("[1 createdeco:copper_coin]", menu.getAvailableRecipes().toString());
    }

    @Test
    void aButtonPastTheListIsRefused() {
        open("numismatics:sprocket", 1);
        assertFalse(menu.clickMenuButton(player, 3));
        assertEquals("1 createdeco:iron_coin", menu.getSlot(1).getItem().toString());
    }

    @Test
    void takingTheOutputConsumesOneInputPerOutput() {
        open("minecraft:iron_nugget", 10);
        menu.clicked(1, ClickType.PICKUP, player);
        assertEquals("1 createdeco:iron_coin", menu.getCarried().toString());
        assertEquals(9, menu.getSlot(0).getItem().getCount());
    }

    @Test
    void aShiftClickMovesOnlyWhatFitsAndConsumesOnlyThat() {
        open("minecraft:iron_nugget", 10);
        fillInventoryWithSticks();
        player.getInventory().setItem(5, stack("createdeco:iron_coin", 60));
        menu.clicked(1, ClickType.QUICK_MOVE, player);
        assertEquals(64, player.getInventory().getItem(5).getCount());
        assertEquals(6, menu.getSlot(0).getItem().getCount());
    }

    @Test
    void anEmptiedInputClearsTheResultsAndTheSelection() {
        open("numismatics:sprocket", 1);
        menu.clickMenuButton(player, 1);
        menu.clicked(1, ClickType.PICKUP, player);
        assertEquals(List.of(), menu.getAvailableRecipes());
        assertEquals(-1, menu.getSelectedRecipe());
    }

    @Test
    void closingGivesTheInputBackAndDropsWhatTheInventoryCannotHold() {
        open("minecraft:iron_nugget", 10);
        fillInventoryWithSticks();
        player.getInventory().setItem(3, stack("minecraft:iron_nugget", 60));
        player.closeContainer();
        assertEquals(64, player.getInventory().getItem(3).getCount());
        assertEquals("[6 minecraft:iron_nugget]", player.dropped.toString());
    }

    @Test
    void theMenuIsNoLongerValidOnceTheBlockIsRemoved() {
        open("minecraft:iron_nugget", 1);
        assertTrue(menu.stillValid(player));
        level.removeBlock(POS);
        assertFalse(menu.stillValid(player));
    }

    // The screen sits at 72, 37 in the window; the result cells start at 124, 51.

    @Test
    void renderDrawsTheRegisteredScreenWithOverlaysIconsAndTheHoveredTooltip() {
        open("numismatics:sprocket", 1);
        GuiGraphics graphics = new GuiGraphics();
        assertInstanceOf(CoinExchangerScreen.class, player.client.screen).render(graphics, 150, 60, 0);
        List.of("blit 0,0 176x166 at 72,37", "blit 176,0 18x18 at 124,51", "blit 176,33 18x18 at 142,51", "item 1 createdeco:iron_coin at 125,52",
                "item 1 minecraft:iron_nugget at 143,52", "item 1 createdeco:industrial_iron_nugget at 161,52", "tooltip 1 minecraft:iron_nugget at 150,60")
                .forEach(draw -> assertTrue(graphics.draws.contains(draw), draw));
        assertEquals(3, graphics.draws.stream().filter(draw -> draw.startsWith("blit")).count());
    }

    @Test
    void aClickOnACellSelectsItsResultOnTheServerAndTheClient() {
        open("numismatics:sprocket", 1);
        assertTrue(player.client.screen.mouseClicked(170, 60, 0));
        assertEquals(2, menu.getSelectedRecipe());
        assertEquals(2, ((CoinExchangerMenu) player.client.player.containerMenu).getSelectedRecipe());
    }

    @Test
    void aClickOutsideTheGridIsNotTakenByIt() {
        open("numismatics:sprocket", 1);
        assertFalse(player.client.screen.mouseClicked(100, 60, 0));
        assertEquals(0, menu.getSelectedRecipe());
    }
}
