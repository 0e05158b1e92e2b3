// Stand-in for the game's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) { items = new ItemStack[size]; clearContent(); }

    @Override public int getContainerSize() { return items.length; }
    @Override public ItemStack getItem(int slot) { return items[slot]; }
    @Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    /**
     * Notifies no listeners, unlike the game's SimpleContainer, which calls each listener that was
     * added.
     */
    @Override public void setChanged() {}
    @Override public boolean stillValid(Player player) { return true; }
    @Override public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }

    @Override public String toString() { return Arrays.stream(items).filter(stack -> !stack.isEmpty()).toList().toString(); }

    @Override public ItemStack removeItem(int slot, int amount) {
        ItemStack taken = items[slot].copyWithCount(Math.min(amount, items[slot].getCount()));
        items[slot].shrink(taken.getCount());
        return taken;
    }
}
