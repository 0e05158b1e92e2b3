// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final List<ContainerData> data = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public MenuType<?> getType() { return menuType; }
    public Slot getSlot(int index) { return slots.get(index); }
    public ItemStack getCarried() { return carried; }
    protected void addDataSlots(ContainerData data) { this.data.add(data); }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public void slotsChanged(Container container) {}
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }

    protected static void checkContainerSize(Container container, int size) {
        if (container.getContainerSize() < size) throw new IllegalArgumentException("Container too small");
    }

    public void broadcastChanges() {
        // Copies every slot and data value straight into the linked remote menu, whereas the game
        // sends only changes, in packets.
        for (int i = 0; remote != null && i < slots.size(); i++) remote.slots.get(i).set(slots.get(i).getItem().copy());
        for (int i = 0; remote != null && i < data.size(); i++) for (int j = 0; j < data.get(i).getCount(); j++) remote.data.get(i).set(j, data.get(i).get(j));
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

    public static boolean placeInto(ItemStack stack, List<Slot> targets) {
        int before = stack.getCount();
        for (boolean intoEmpty : new boolean[]{false, true}) {
            for (Slot slot : targets) {
                ItemStack here = slot.getItem();
                int amount = Math.min(stack.getCount(), stack.getMaxStackSize() - here.getCount());
                // Room here is only the item's maximum stack size, whereas the game also honours
                // the slot's own limit.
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

    public void clicked(int slotId, int button, ClickType type, Player player) {
        Slot slot = slots.get(slotId);
        ItemStack stack = slot.getItem();
        if (type == ClickType.QUICK_MOVE) quickMoveStack(player, slotId);
        else if (type == ClickType.SWAP) {
            // Only a swap into an empty hotbar slot is here.
            if (player.getInventory().getItem(button).isEmpty() && slot.mayPickup(player)) {
                player.getInventory().setItem(button, stack);
                slot.onSwapCraft(stack.getCount());
                slot.set(ItemStack.EMPTY);
                slot.onTake(player, stack);
            }
        }
        else if (carried.isEmpty() && slot.hasItem() && slot.mayPickup(player)) slot.onTake(player, carried = slot.remove(stack.getCount()));
        else if (!carried.isEmpty() && slot.mayPlace(carried)) placeInto(carried, List.of(slot));
        broadcastChanges();
    }
}
