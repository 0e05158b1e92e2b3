// Stand-in for the game's Font.
package net.minecraft.client.gui;

public class Font {
    /**
     * Six pixels per key character here, not the game's glyph widths.
     */
    public int width(net.minecraft.network.chat.Component text) { return text.key().length() * 6; }
}
