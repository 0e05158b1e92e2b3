package bridatra.exchanger.client.screen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import bridatra.exchanger.menu.CoinExchangerMenu;

/**
 * Vanilla-style GUI for the Coin Exchanger.
 * Layout:
 *   - Result display grid: available conversion results in a GRID_COLS x VISIBLE_ROWS area.
 *   - Bottom: player inventory and hotbar.
 *
 * Uses textures/gui/coin_exchanger.png:
 *   - The whole background is blitted from the PNG.
 *   - Selected and hovered result cells get an overlay sprite from the same sheet.
 *   - Item tooltips: hovering a result shows its item tooltip.
 */
public class CoinExchangerScreen extends AbstractContainerScreen<CoinExchangerMenu> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("exchanger", "textures/gui/coin_exchanger.png");

    // Layout offsets relative to (leftPos, topPos). Keep in sync with
    // textures/gui/coin_exchanger.png.
    private static final int GRID_X = 52;     // pixel x of first result cell
    private static final int GRID_Y = 14;     // pixel y of first result cell
    private static final int CELL = 18;         // cell size used in the sprite sheet
    private static final int GRID_COLS = CoinExchangerMenu.GRID_COLS;
    /**
     * With 4 columns and 12 visible results this gives 3 rows, so the grid spans 72 by 54 pixels
     * starting at (52, 14).
     */
    private static final int VISIBLE_ROWS = CoinExchangerMenu.GRID_VISIBLE / GRID_COLS;
    private static final int GRID_W = GRID_COLS * CELL;
    private static final int GRID_H = VISIBLE_ROWS * CELL;

    public CoinExchangerScreen(CoinExchangerMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // The background blit uses exactly this 176 by 166 region, and the overlay sprites at u =
        // 176 sit just right of it, so both must change with the texture.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
        this.titleLabelX = (imageWidth - font.width(title)) / 2;
        this.titleLabelY = 6;
        // Slots for the player inventory start at y = 84 in the menu, so the label sits above
        // them.
        this.inventoryLabelY = 74;
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.render(g, mouseX, mouseY, partialTick);
        // Slot tooltips are drawn first, and the result tooltip is drawn after them so it appears
        // on top.
        renderTooltip(g, mouseX, mouseY);

        // Item tooltip over result grid - show the conversion target names
        List<ItemStack> recipes = menu.getAvailableRecipes();
        // Results past the twelfth are neither drawn nor hoverable, because this uses the same
        // grid geometry as renderBg.
        int hovered = getHoveredRecipeIndex(mouseX, mouseY, recipes.size());
        if (hovered >= 0) {
            g.renderTooltip(font, recipes.get(hovered), mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        // Custom background PNG blitted once covers the whole frame
        g.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        // Selection / hover overlay
        List<ItemStack> recipes = menu.getAvailableRecipes();
        int selected = menu.getSelectedRecipe();
        for (int i = 0; i < recipes.size(); i++) {
            int row = i / GRID_COLS;
            int col = i % GRID_COLS;
            // Indices fill the grid row by row, so once one falls past the last visible row every
            // later one does too.
            if (row >= VISIBLE_ROWS) break;

            // The 16-pixel item icon is drawn 1 pixel inside the 18-pixel cell.
            int cx = leftPos + GRID_X + col * CELL;
            int cy = topPos + GRID_Y + row * CELL;
            boolean isSelected = i == selected;
            boolean isHovered = mouseX >= cx && mouseX < cx + CELL
                    && mouseY >= cy && mouseY < cy + CELL;

            // Selected and hovered overlays are taken from the sprite column right of the background.
            if (isSelected) {
                // The selected sprite is at (176, 0) and the hover sprite at (176, 33). The
                // selected overlay wins when a cell is both selected and hovered.
                g.blit(TEXTURE, cx, cy, 176, 0, CELL, CELL);
            } else if (isHovered) {
                g.blit(TEXTURE, cx, cy, 176, CELL + 15, CELL, CELL);
            }

            // Item icon on top
            g.renderItem(recipes.get(i), cx + 1, cy + 1);
        }
    }

    // ------------------------------------------------------------------ click
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        List<ItemStack> recipes = menu.getAvailableRecipes();
        int clicked = getHoveredRecipeIndex((int) mouseX, (int) mouseY, recipes.size());
        if (clicked >= 0) {
            // The recipe index is sent as the button id. Returning true consumes the click so it
            // never reaches slot handling.
            this.minecraft.gameMode.handleInventoryButtonClick(menu.containerId, clicked);
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Returns -1 when the point is outside every visible cell. The geometry must match renderBg,
     * or clicks and highlights will disagree.
     */
    private int getHoveredRecipeIndex(int mouseX, int mouseY, int recipeCount) {
        for (int i = 0; i < recipeCount; i++) {
            int row = i / GRID_COLS;
            int col = i % GRID_COLS;
            if (row >= VISIBLE_ROWS) break;
            int cx = leftPos + GRID_X + col * CELL;
            int cy = topPos + GRID_Y + row * CELL;
            if (mouseX >= cx && mouseX < cx + CELL
                    && mouseY >= cy && mouseY < cy + CELL) {
                return i;
            }
        }
        return -1;
    }
}
