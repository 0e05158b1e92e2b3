// Stand-in for the game's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    /**
     * Only the 36 main slots exist; there are no armor or offhand slots.
     */
    public Inventory() { super(36); }

    public boolean add(ItemStack stack) {
        List<Slot> slots = new ArrayList<>();
        for (int i = 0; i < getContainerSize(); i++) slots.add(new Slot(this, i, 0, 0));
        AbstractContainerMenu.placeInto(stack, slots);
        return stack.isEmpty();
    }
}
