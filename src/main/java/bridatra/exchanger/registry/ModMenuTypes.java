/*
 * Registers the coin_exchanger menu type in the exchanger namespace. It takes effect once register
 * has attached MENU_TYPES to the mod event bus.
 */
package bridatra.exchanger.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import bridatra.exchanger.menu.CoinExchangerMenu;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.MENU, "exchanger");

    public static final DeferredHolder<MenuType<?>, MenuType<CoinExchangerMenu>> COIN_EXCHANGER =
            MENU_TYPES.register("coin_exchanger", () -> IMenuTypeExtension.create(CoinExchangerMenu::new));

    public static void register(IEventBus bus) {
        MENU_TYPES.register(bus);
    }
}
