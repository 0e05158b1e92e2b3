// Stand-in for the game's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int imageWidth, imageHeight, leftPos, topPos, titleLabelX, titleLabelY, inventoryLabelY;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; this.title = title; }

    public final void init(Minecraft minecraft) { this.minecraft = minecraft; font = minecraft.font; init(); }

    /**
     * Centres in a fixed 320 by 240 window, where the game uses the real window size.
     */
    protected void init() { leftPos = (Minecraft.WIDTH - imageWidth) / 2; topPos = (Minecraft.HEIGHT - imageHeight) / 2; }

    protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBg(g, partialTick, mouseX, mouseY);
        for (Slot slot : menu.slots) if (slot.hasItem()) g.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
    }

    protected void renderTooltip(GuiGraphics g, int mouseX, int mouseY) {
        for (Slot slot : menu.slots) {
            int x = mouseX - leftPos - slot.x, y = mouseY - topPos - slot.y;
            if (slot.hasItem() && x >= 0 && x < 16 && y >= 0 && y < 16) g.renderTooltip(font, slot.getItem(), mouseX, mouseY);
        }
    }

    /**
     * Always false here, whereas the game's version handles slot clicks.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
