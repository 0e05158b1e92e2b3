/*
 * Supplies the coin exchanger's menu. The block entity owns a one-slot container and passes that
 * same container to every CoinExchangerMenu it creates, so all menus opened on one block share a
 * single input slot. The container's stillValid check keeps a menu alive only while this entity is
 * still at its position.
 */
package bridatra.exchanger.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import bridatra.exchanger.menu.CoinExchangerMenu;
import bridatra.exchanger.registry.ModBlockEntityTypes;

public class CoinExchangerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * The menu's one input slot. Nothing is saved: the menu hands the input back when it closes.
     */
    private final SimpleContainer container = new SimpleContainer(1) {
        @Override
        public boolean stillValid(Player player) {
            // The check compares identity. Once the block is removed, or replaced by a new entity,
            // it gives false, as the test sees after removeBlock.
            return Container.stillValidBlockEntity(CoinExchangerBlockEntity.this, player);
        }
    };

    public CoinExchangerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.COIN_EXCHANGER.get(), pos, state);
    }

    @Override
    public Component getDisplayName() {
        // The screen's title is a translation key, not literal text.
        return Component.translatable("block.exchanger.coin_exchanger");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // Each call passes the same container, not a new one.
        return new CoinExchangerMenu(containerId, inventory, container);
    }
}
