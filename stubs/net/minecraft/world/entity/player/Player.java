// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private int lastMenuId;
    public AbstractContainerMenu containerMenu;
    public final List<ItemStack> dropped = new ArrayList<>();
    public Minecraft client;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }

    public void openMenu(MenuProvider provider) {
        if (level.isClientSide) return;
        containerMenu = provider.createMenu(++lastMenuId, inventory, this);
        if (client != null) client.openMenu(containerMenu, provider.getDisplayName());
    }

    /**
     * Sets null, whereas the game falls back to the player's inventory menu.
     */
    public void closeContainer() { containerMenu.removed(this); containerMenu = null; }
}
