// Stand-in for the game's Minecraft.
package net.minecraft.client;

import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens.ScreenConstructor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;

public class Minecraft {
    public static final int WIDTH = 320, HEIGHT = 240;
    public final Player player = new Player(new Level(true));
    public final MultiPlayerGameMode gameMode;
    public final Font font = new Font();
    public AbstractContainerScreen<?> screen;
    private final Map<MenuType<?>, ScreenConstructor<?, ?>> screens;

    public Minecraft(Player serverPlayer, Map<MenuType<?>, ScreenConstructor<?, ?>> screens) {
        this.gameMode = new MultiPlayerGameMode(serverPlayer);
        this.screens = screens;
        serverPlayer.client = this;
    }

    /** The server opened this menu: the menu type's factory makes the client's menu, the registered factory its screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openMenu(AbstractContainerMenu serverMenu, Component title) {
        AbstractContainerMenu menu = serverMenu.getType().factory().create(serverMenu.containerId, player.getInventory(), new FriendlyByteBuf());
        player.containerMenu = serverMenu.remote = menu;
        serverMenu.broadcastChanges();
        screen = ((ScreenConstructor) screens.get(menu.getType())).create(menu, player.getInventory(), title);
        screen.init(this);
    }
}
