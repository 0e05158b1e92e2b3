/*
 * Declares the mod's block under the exchanger namespace through a NeoForge deferred register.
 * ExchangerMod calls register to attach it to the mod bus.
 */
package bridatra.exchanger.registry;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import bridatra.exchanger.block.CoinExchangerBlock;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("exchanger");

    /**
     * get() on this holder works only after the block registration event has run. The block uses
     * default properties.
     */
    public static final DeferredBlock<CoinExchangerBlock> COIN_EXCHANGER =
            BLOCKS.register("coin_exchanger", () -> new CoinExchangerBlock(BlockBehaviour.Properties.of()));

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
