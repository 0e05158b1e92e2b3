// Stand-in for the game's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Minecraft {
    public static final int WIDTH = 320, HEIGHT = 240;
    public final Player player = new Player(new Level(true));
    public final MultiPlayerGameMode gameMode;
    public final Font font = new Font();
    public AbstractContainerScreen<?> screen;

    public Minecraft(Player serverPlayer) {
        gameMode = new MultiPlayerGameMode(serverPlayer);
        serverPlayer.client = this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openMenu(AbstractContainerMenu serverMenu, Component title) {
        // The client menu is made here in the same process and linked as the server menu's remote,
        // where the game sends an open-screen packet instead.
        AbstractContainerMenu menu = serverMenu.getType().factory().create(serverMenu.containerId, player.getInventory(), new FriendlyByteBuf());
        player.containerMenu = serverMenu.remote = menu;
        serverMenu.broadcastChanges();
        screen = ((MenuScreens.ScreenConstructor) MenuScreens.SCREENS.get(menu.getType())).create(menu, player.getInventory(), title);
        screen.init(this);
    }
}
