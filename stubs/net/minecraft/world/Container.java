// Stand-in for the game's Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    int getContainerSize();
    ItemStack getItem(int slot);
    ItemStack removeItem(int slot, int amount);
    void setItem(int slot, ItemStack stack);
    void setChanged();
    boolean stillValid(Player player);
    void clearContent();

    /**
     * Skips the game's player distance check; only the block entity's presence counts.
     */
    static boolean stillValidBlockEntity(BlockEntity blockEntity, Player player) { return blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) == blockEntity; }
}
