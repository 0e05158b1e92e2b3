// Example run: the game's part (Game) loads the mod, then a player exchanges at a Coin Exchanger.
// Arguments: item id, count, result index (defaults: minecraft:iron_nugget 10 1).
package example;

import game.Game;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import bridatra.exchanger.menu.CoinExchangerMenu;
import bridatra.exchanger.registry.ModBlocks;

public class Example {

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        String itemId = args.length > 0 ? args[0] : "minecraft:iron_nugget";
        int count = args.length > 1 ? Integer.parseInt(args[1]) : 10;
        int index = args.length > 2 ? Integer.parseInt(args[2]) : 1;

        Game game = Game.load();
        for (Registry<?> registry : Game.REGISTRIES) {
            System.out.println(registry.key().location() + " exchanger:coin_exchanger: " + registry.get(ResourceLocation.parse("exchanger:coin_exchanger")).getClass().getSimpleName());
        }
        game.tabs.forEach((tab, items) -> System.out.println("Tab " + tab.location() + ": " + items));
        // The other mods that the table names, as if installed.
        Game.install("createdeco", "copper_coin", "iron_coin", "industrial_iron_coinstack", "brass_coin", "gold_coin", "zinc_coin", "netherite_coin", "industrial_iron_nugget", "netherite_nugget");
        Game.install("numismatics", "spur", "sprocket", "cog", "crown", "bevel", "sun");
        Game.install("create", "copper_nugget", "brass_nugget", "zinc_nugget");

        Level level = new Level(false);
        BlockPos pos = new BlockPos(1, 0, 0);
        BlockState state = ModBlocks.COIN_EXCHANGER.get().defaultBlockState();
        level.setBlock(pos, state);
        Player player = game.join(level);
        player.getInventory().add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId)), count));
        System.out.println("Use: " + state.useWithoutItem(level, player, new BlockHitResult(pos)) + ", " + player.containerMenu + ", client " + player.client.screen);

        // Pick the stack up from hotbar slot 0 (menu slot 29) and click it into the input slot.
        CoinExchangerMenu menu = (CoinExchangerMenu) player.containerMenu;
        menu.clicked(29, ClickType.PICKUP, player);
        menu.clicked(0, ClickType.PICKUP, player);
        if (!menu.getCarried().isEmpty()) System.out.println("Input slot refused " + menu.getCarried());
        menu.clicked(29, ClickType.PICKUP, player);
        System.out.println("Input " + menu.getSlot(0).getItem() + ", results " + menu.getAvailableRecipes());

        // The centre of the index's cell; the screen sits at 72, 37 and its grid at 52, 14 in it.
        int x = 133 + index % 4 * 18, y = 60 + index / 4 * 18;
        AbstractContainerScreen<?> screen = player.client.screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, x, y, 0);
        System.out.println("Render, mouse on cell " + index + ":\n  " + String.join("\n  ", graphics.draws));
        System.out.println("Click on cell " + index + (screen.mouseClicked(x, y, 0) ? "" : ": refused") + "; server selected " + menu.getSelectedRecipe() + ", output " + menu.getSlot(1).getItem());

        menu.clicked(1, ClickType.PICKUP, player);
        System.out.println("Click on output: carried " + menu.getCarried() + ", input " + menu.getSlot(0).getItem());
        menu.clicked(1, ClickType.QUICK_MOVE, player);
        System.out.println("Shift-click on output: inventory " + player.getInventory() + ", input " + menu.getSlot(0).getItem());
        player.closeContainer();
        System.out.println("Closed: inventory " + player.getInventory() + ", dropped " + player.dropped);
    }
}
