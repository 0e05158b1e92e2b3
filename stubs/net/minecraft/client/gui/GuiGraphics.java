// Stand-in for the game's GuiGraphics: it records draws; a blit needs its texture.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();

    public void renderItem(ItemStack stack, int x, int y) { draws.add("item " + stack + " at " + x + "," + y); }
    public void renderTooltip(Font font, ItemStack stack, int x, int y) { draws.add("tooltip " + stack + " at " + x + "," + y); }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Unlike the game, which draws a placeholder for a missing texture, this stub throws.
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing " + texture);
        draws.add("blit " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y);
    }
}
