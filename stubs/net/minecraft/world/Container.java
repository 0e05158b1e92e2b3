// Stand-in for the game's Container.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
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

    /** True while the block entity's level still holds it and the player is within 8 blocks of it. */
    static boolean stillValidBlockEntity(BlockEntity blockEntity, Player player) {
        BlockPos pos = blockEntity.getBlockPos(), at = player.position;
        int dx = pos.x() - at.x(), dy = pos.y() - at.y(), dz = pos.z() - at.z();
        return blockEntity.getLevel().getBlockEntity(pos) == blockEntity && dx * dx + dy * dy + dz * dz <= 64;
    }
}
