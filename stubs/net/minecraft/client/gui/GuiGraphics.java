// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();

    public void renderItem(ItemStack stack, int x, int y) { draws.add("item " + stack + " at " + x + "," + y); }
    public void renderTooltip(Font font, ItemStack stack, int x, int y) { draws.add("tooltip " + stack + " at " + x + "," + y); }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        BufferedImage image;
        try {
            image = ImageIO.read(Objects.requireNonNull(GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()), "missing " + texture));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (u < 0 || v < 0 || u + width > image.getWidth() || v + height > image.getHeight()) throw new IllegalArgumentException("Blit outside " + texture);
        draws.add("blit " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y);
    }
}
