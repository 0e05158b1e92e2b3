// Stand-in for the game's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record MultiPlayerGameMode(Player serverPlayer) {
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        // Calls the server menu directly and ignores containerId.
        menu.clickMenuButton(serverPlayer, buttonId);
        menu.broadcastChanges();
    }
}
