// Example run: the game's part (Game) loads the mod, then a player exchanges at a Coin Exchanger.
package example;

import game.Game;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import bridatra.exchanger.menu.CoinExchangerMenu;
import bridatra.exchanger.registry.ModBlocks;

import static net.minecraft.world.inventory.ClickType.*;

public class Example {

    public static void main(String[] args) throws Exception {
        // Arguments are optional and read by position: the input item id (default
        // minecraft:iron_nugget), its count (default 10) and the result cell to hover and click
        // (default 1). A count or index that is not an integer throws NumberFormatException.
        int count = args.length > 1 ? Integer.parseInt(args[1]) : 10, index = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        Game game = Game.load();
        game.tabs.forEach((tab, items) -> System.out.println("Tab " + tab.location() + ": " + items));
        // These calls register the ids as plain items, so looking them up gives a real item rather
        // than the registry's default, air.
        Game.install("createdeco", "copper_coin", "iron_coin", "industrial_iron_coinstack", "brass_coin", "gold_coin", "zinc_coin", "netherite_coin", "industrial_iron_nugget", "netherite_nugget");
        Game.install("numismatics", "spur", "sprocket", "cog", "crown", "bevel", "sun");
        Game.install("create", "copper_nugget", "brass_nugget", "zinc_nugget");

        Level level = new Level(false);
        BlockPos pos = new BlockPos(1, 0, 0);
        level.setBlock(pos, ModBlocks.COIN_EXCHANGER.get().defaultBlockState());
        Player player = game.join(level);
        // With an empty inventory, add puts the stack in hotbar slot 0, which is menu slot 29.
        player.getInventory().add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(args.length > 0 ? args[0] : "minecraft:iron_nugget")), count));
        System.out.println("Use: " + ModBlocks.COIN_EXCHANGER.get().defaultBlockState().useWithoutItem(level, player, new BlockHitResult(pos)) + ", " + player.client.screen.getClass().getSimpleName());
        CoinExchangerMenu menu = (CoinExchangerMenu) player.containerMenu;
        // Picks up the hotbar stack and clicks it into input slot 0. A stack the input refuses
        // stays carried and is printed as refused.
        menu.clicked(29, 0, PICKUP, player);
        menu.clicked(0, 0, PICKUP, player);
        System.out.println("Input " + menu.getSlot(0).getItem() + (menu.getCarried().isEmpty() ? "" : ", refused " + menu.getCarried()) + ", results " + menu.getAvailableRecipes());
        // Puts a refused stack back into hotbar slot 0. With nothing carried and that slot empty,
        // the click does nothing.
        menu.clicked(29, 0, PICKUP, player);

        // The result cells are 18 pixels apart, four to a row, and start at 124, 51, so adding 9
        // aims at a cell's centre. For index 1 this gives x = 133 + 18 = 151 and y = 60.
        int x = 133 + index % 4 * 18, y = 60 + index / 4 * 18;
        GuiGraphics graphics = new GuiGraphics();
        player.client.screen.render(graphics, x, y, 0);
        System.out.println("Render, mouse on cell " + index + ":\n  " + String.join("\n  ", graphics.draws));
        System.out.println("Click on cell " + index + (player.client.screen.mouseClicked(x, y, 0) ? "" : ": refused") + "; selected " + menu.getSelectedRecipe() + ", output " + menu.getSlot(1).getItem());
        // Takes one result into carried, which uses one input item.
        menu.clicked(1, 0, PICKUP, player);
        System.out.println("Click on output: carried " + menu.getCarried() + ", input " + menu.getSlot(0).getItem());
        // A shift-click then moves whatever results fit into the inventory.
        menu.clicked(1, 0, QUICK_MOVE, player);
        System.out.println("Shift-click on output: inventory " + player.getInventory() + ", input " + menu.getSlot(0).getItem());
        // Closing gives carried and input back to the inventory, and anything that does not fit
        // shows up in dropped.
        player.closeContainer();
        System.out.println("Closed: inventory " + player.getInventory() + ", dropped " + player.dropped);
    }
}
