/*
 * Registers, on the client only, a factory that builds a CoinExchangerScreen for each menu opened
 * with the coin exchanger menu type.
 */
package bridatra.exchanger.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import bridatra.exchanger.client.screen.CoinExchangerScreen;
import bridatra.exchanger.registry.ModMenuTypes;

/**
 * Client-side setup: binds the CoinExchangerMenu to CoinExchangerScreen.
 * Only subscribed on the client.
 */
@EventBusSubscriber(modid = "exchanger", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    /**
     * Runs when the client fires RegisterMenuScreensEvent during mod loading.
     */
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // The factory passes the menu, player inventory and title straight to the screen
        // constructor.
        event.register(ModMenuTypes.COIN_EXCHANGER.get(),
                (menu, inventory, title) -> new CoinExchangerScreen(menu, inventory, title));
    }
}
