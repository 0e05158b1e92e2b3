/*
 * Declares the coin_exchanger block entity type in the exchanger namespace through a deferred
 * register. register(bus) must be called on the mod event bus, or the type is never created.
 */
package bridatra.exchanger.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import bridatra.exchanger.blockentity.CoinExchangerBlockEntity;

public class ModBlockEntityTypes {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "exchanger");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CoinExchangerBlockEntity>> COIN_EXCHANGER =
            BLOCK_ENTITY_TYPES.register("coin_exchanger",
                    () -> BlockEntityType.Builder.of(CoinExchangerBlockEntity::new,
                            ModBlocks.COIN_EXCHANGER.get()).build(null));

    public static void register(IEventBus bus) {
        BLOCK_ENTITY_TYPES.register(bus);
    }
}
