/*
 * A block with a CoinExchangerBlockEntity attached. Using it without an item asks the player to
 * open that entity's menu. newBlockEntity makes the entity for each placed block, and
 * useWithoutItem finds it again by its position.
 */
package bridatra.exchanger.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import bridatra.exchanger.blockentity.CoinExchangerBlockEntity;

public class CoinExchangerBlock extends Block implements EntityBlock {

    public CoinExchangerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CoinExchangerBlockEntity(pos, state);
    }

    /**
     * Opens the block entity's menu on the server.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The pattern match also skips a position whose block entity is missing or of another
        // type. The client side opens nothing itself.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof CoinExchangerBlockEntity blockEntity) {
            player.openMenu(blockEntity);
        }
        // Success is reported even when no menu opened. It is SUCCESS on the client and CONSUME on
        // the server, as the tests expect.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
