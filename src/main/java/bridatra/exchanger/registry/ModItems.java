/*
 * Registers the exchanger's items, which here is only the coin exchanger's block item. ITEMS must
 * be attached to the mod bus by register.
 */
package bridatra.exchanger.registry;

import net.minecraft.world.item.BlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("exchanger");

    public static final DeferredItem<BlockItem> COIN_EXCHANGER =
            ITEMS.registerSimpleBlockItem("coin_exchanger", ModBlocks.COIN_EXCHANGER);

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
