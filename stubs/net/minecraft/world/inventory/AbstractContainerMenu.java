// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }
    public Slot getSlot(int index) { return slots.get(index); }
    public ItemStack getCarried() { return carried; }
    protected void addDataSlots(ContainerData data) { dataSlots.add(data); }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public void slotsChanged(Container container) {}
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected static void checkContainerSize(Container container, int size) {
        if (container.getContainerSize() < size) throw new IllegalArgumentException("Container is smaller than " + size);
    }

    /** Copies the slots and the data slots to the client's menu, as the game's sync does. */
    public void broadcastChanges() {
        if (remote == null) return;
        for (int i = 0; i < slots.size(); i++) remote.slots.get(i).set(slots.get(i).getItem().copy());
        for (int i = 0; i < dataSlots.size(); i++) {
            for (int j = 0; j < dataSlots.get(i).getCount(); j++) remote.dataSlots.get(i).set(j, dataSlots.get(i).get(j));
        }
    }

    public void removed(Player player) {
        if (!player.getInventory().add(carried)) player.drop(carried, false);
        carried = ItemStack.EMPTY;
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> targets = new ArrayList<>(slots.subList(start, end));
        if (reverse) Collections.reverse(targets);
        return placeInto(stack, targets);
    }

    /** Puts the stack onto matching stacks, then into empty slots that accept it, and shrinks it by what it placed. */
    public static boolean placeInto(ItemStack stack, List<Slot> targets) {
        int before = stack.getCount();
        for (boolean intoEmpty : new boolean[]{false, true}) {
            for (Slot slot : targets) {
                ItemStack here = slot.getItem();
                int amount = Math.min(stack.getCount(), stack.getMaxStackSize() - here.getCount());
                if (amount <= 0 || here.isEmpty() != intoEmpty || (intoEmpty ? !slot.mayPlace(stack) : here.getItem() != stack.getItem())) continue;
                ItemStack part = stack.copyWithCount(amount);
                stack.shrink(amount);
                if (intoEmpty) {
                    slot.set(part);
                } else {
                    here.grow(amount);
                    slot.setChanged();
                }
            }
        }
        return stack.getCount() < before;
    }

    /** A click on a slot: a shift-click quick-moves; a plain one takes the slot's stack, or puts the carried one in. */
    public void clicked(int slotId, ClickType type, Player player) {
        Slot slot = slots.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            quickMoveStack(player, slotId);
        } else if (carried.isEmpty()) {
            if (slot.hasItem() && slot.mayPickup(player)) slot.onTake(player, carried = slot.remove(slot.getItem().getCount()));
        } else if (slot.mayPlace(carried)) {
            placeInto(carried, List.of(slot));
        }
        broadcastChanges();
    }
}
