// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void removeBlock(BlockPos pos) { blockEntities.remove(pos); }

    public void setBlock(BlockPos pos, BlockState state) {
        // Only an EntityBlock's block entity is kept; the game also stores the block state.
        if (!(state.getBlock() instanceof EntityBlock block)) return;
        BlockEntity blockEntity = block.newBlockEntity(pos, state);
        blockEntity.level = this;
        blockEntities.put(pos, blockEntity);
    }
}
