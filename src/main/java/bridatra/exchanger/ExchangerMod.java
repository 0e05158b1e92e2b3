/*
 * Entry point that the loader builds for the mod id "exchanger", handing it the mod event bus. The
 * constructor attaches the five deferred registers (blocks, items, block entity types, menu types,
 * creative tabs) to that bus.
 */
package bridatra.exchanger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import bridatra.exchanger.registry.ModBlockEntityTypes;
import bridatra.exchanger.registry.ModBlocks;
import bridatra.exchanger.registry.ModCreativeTabs;
import bridatra.exchanger.registry.ModItems;
import bridatra.exchanger.registry.ModMenuTypes;

@Mod("exchanger")
public class ExchangerMod {

    public ExchangerMod(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntityTypes.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }
}
