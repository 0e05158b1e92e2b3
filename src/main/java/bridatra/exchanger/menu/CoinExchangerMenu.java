package bridatra.exchanger.menu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import bridatra.exchanger.recipe.CoinExchangeRecipes;
import bridatra.exchanger.registry.ModMenuTypes;

/**
 * Container for the Coin Exchanger block entity.
 * Slot 0: input coin item.
 * Slot 1: output result for the selected conversion.
 * GUI sync: Selected recipe index is synced via containerData so the client screen can
 *   highlight the active selection without needing the block entity itself.
 */
public class CoinExchangerMenu extends AbstractContainerMenu {

    public static final int GRID_COLS = 4;
    public static final int GRID_ROWS = 3;
    public static final int GRID_VISIBLE = GRID_COLS * GRID_ROWS; // 12 visible results

    private final Container inputContainer;          // Block entity's inventory
    private final ResultContainer resultContainer = new ResultContainer();

    private List<ItemStack> availableRecipes = new ArrayList<>();
    /**
     * -1 means nothing is selected; otherwise this indexes into availableRecipes.
     */
    private int selectedRecipe = -1;

    // ContainerData: index 0 syncs selectedRecipe
    private final ContainerData containerData = new SimpleContainerData(1) {
        @Override public int get(int i) { return i == 0 ? selectedRecipe : 0; }
        @Override public void set(int i, int val) { if (i == 0) selectedRecipe = val; }
    };

    // Client constructor
    public CoinExchangerMenu(int syncId, Inventory playerInv, FriendlyByteBuf buf) {
        // The buffer is ignored. The client gets a one-slot placeholder container, and slot
        // contents arrive through normal menu sync.
        this(syncId, playerInv, new SimpleContainer(1));
    }

    public CoinExchangerMenu(int syncId, Inventory playerInv, Container blockEntityContainer) {
        super(ModMenuTypes.COIN_EXCHANGER.get(), syncId);
        this.inputContainer = blockEntityContainer;
        checkContainerSize(blockEntityContainer, 1);

        // Input slot (slot 0) - restricted to valid coin items
        this.addSlot(new Slot(inputContainer, 0, 20, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // The full registry id, namespace and path, is the key for the recipe lookup.
                String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
                return CoinExchangeRecipes.isValidInput(id);
            }

            @Override
            public void setChanged() {
                super.setChanged();
                // Every change to the input slot rebuilds the result list and the output slot.
                CoinExchangerMenu.this.slotsChanged(inputContainer);
            }
        });

        // Output slot (slot 1) - player can only take, not place
        this.addSlot(new Slot(resultContainer, 0, 140, 35) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
            @Override public boolean mayPickup(Player player) { return !resultContainer.getItem(0).isEmpty(); }
            @Override
            public ItemStack remove(int amount) {
                // Each output item consumes one input item. For example, with amount 64, 10 inputs
                // and a max stack of 64, 10 are taken and the input drops to 0.
                ItemStack output = resultContainer.getItem(0);
                if (output.isEmpty()) return ItemStack.EMPTY;
                // How many output items can we extract with the input provided
                int inputCount = getSlot(0).getItem().getCount();
                int canTake = Math.min(amount, inputCount);
                canTake = Math.min(canTake, output.getMaxStackSize());
                getSlot(0).getItem().shrink(canTake);
                getSlot(0).setChanged();
                inputContainer.setChanged();
                ItemStack taken = output.copyWithCount(canTake);
                // This runs after the input slot's setChanged has rebuilt the list. The output
                // slot then shows a template copy again, or becomes empty once no input is left.
                updateResult();
                return taken;
            }

            @Override
            protected void onSwapCraft(int count) {
                // A hotbar key swap takes the output without remove, so the input is consumed here.
                remove(count);
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                broadcastChanges();
                super.onTake(player, stack);
            }
        });

        // Player inventory
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.addSlot(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        // Player inventory indices 0 to 8 are the hotbar and 9 to 35 the main grid. In the menu, 0
        // is input, 1 is output, 2 to 28 are main and 29 to 37 are hotbar.
        for (int col = 0; col < 9; col++)
            this.addSlot(new Slot(playerInv, col, 8 + col * 18, 142));

        // This registers selectedRecipe for server-to-client sync.
        this.addDataSlots(containerData);
    }

    // Return items to player on close
    @Override
    public void removed(Player player) {
        super.removed(player);
        // Only the server hands items back, so the input is not returned twice.
        if (!player.level().isClientSide) {
            // Return input item to player
            ItemStack inputStack = getSlot(0).getItem();
            if (!inputStack.isEmpty()) {
                // The slot and the container are emptied first so the stack cannot exist both
                // there and with the player.
                getSlot(0).set(ItemStack.EMPTY);
                inputContainer.clearContent();
                // Whatever add could not place is dropped at the player.
                if (!player.getInventory().add(inputStack)) {
                    player.drop(inputStack, false);
                }
            }
            resultContainer.clearContent();
        }
    }

    // Button from GUI
    // The GUI sends a button-id = index of the selected recipe
    @Override
    public boolean clickMenuButton(Player player, int id) {
        // The id comes from the client, so it is checked against this side's own result list.
        if (id >= 0 && id < availableRecipes.size()) {
            selectedRecipe = id;
            updateResult();
            return true;
        }
        return false;
    }

    // Input changes update available recipes and keep the selection in range.
    @Override
    public void slotsChanged(Container container) {
        ItemStack input = getSlot(0).getItem();
        if (input.isEmpty()) {
            availableRecipes = List.of();
            selectedRecipe = -1;
            resultContainer.setItem(0, ItemStack.EMPTY);
        } else {
            String id = BuiltInRegistries.ITEM.getKey(input.getItem()).toString();
            availableRecipes = CoinExchangeRecipes.getResults(id);
            // A still-valid selection is kept across input changes. Otherwise the selection falls
            // back to the first result, or to -1 when there are none.
            if (selectedRecipe >= availableRecipes.size()) {
                selectedRecipe = availableRecipes.isEmpty() ? -1 : 0; // Re-select the first result since out of bounds
            } else if (selectedRecipe == -1 && !availableRecipes.isEmpty()) {
                selectedRecipe = 0;
            }
            updateResult();
        }
        broadcastChanges();
    }

    // Update the result output slot based on selection
    private void updateResult() {
        if (selectedRecipe >= 0 && selectedRecipe < availableRecipes.size()) {
            resultContainer.setItem(0, availableRecipes.get(selectedRecipe).copy());
        } else {
            resultContainer.setItem(0, ItemStack.EMPTY);
        }
        broadcastChanges();
    }

    // Quick move (shift-click)
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Slot 1 is an output summary slot with custom take semantics implemented in remove(),
        // so it is handled separately:
        //   Shift-click slot 1 to pull output into player inventory, consuming input
        //   Shift-click slot 0 to move input to player inventory, player slots to input
        if (index == 1) {
            // Shift clicking output slot: move result directly to player inventory
            ItemStack output = resultContainer.getItem(0);
            if (output.isEmpty()) return ItemStack.EMPTY;
            int inputCount = getSlot(0).getItem().getCount();
            if (inputCount == 0) return ItemStack.EMPTY;
            int canTake = Math.min(inputCount, output.getMaxStackSize());
            ItemStack toMove = output.copyWithCount(canTake);

            // Move to player inv (slots 2 onwards)
            if (!moveItemStackTo(toMove, 2, slots.size(), true)) return ItemStack.EMPTY;
            // moveItemStackTo shrinks toMove by what it placed. For example, with canTake 10 and
            // room for 4, toMove is left at 6 and 4 were moved.
            int actuallyMoved = canTake - toMove.getCount();
            if (actuallyMoved <= 0) return ItemStack.EMPTY;

            // Input is consumed only for items that were actually moved, one per output item.
            getSlot(0).getItem().shrink(actuallyMoved);
            getSlot(0).setChanged();
            inputContainer.setChanged();
            updateResult();
            broadcastChanges();
            return output.copyWithCount(actuallyMoved);
        }

        // Default: normal slot shift functionality
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack returnStack = stack.copy();

        // Input goes to slots 2 onward, filled from the end, so the hotbar is tried first. Any
        // other slot can only move into the input slot.
        if (index == 0) {
            // Input -> player inventory
            if (!moveItemStackTo(stack, 2, slots.size(), true)) return ItemStack.EMPTY;
        } else {
            // Player inventory -> input
            if (!moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
        }

        // Emptying the slot through set keeps the container notified when the whole stack moved.
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return returnStack;
    }

    public List<ItemStack> getAvailableRecipes() { return availableRecipes; }
    public int getSelectedRecipe() { return selectedRecipe; }

    @Override
    public boolean stillValid(Player player) {
        return inputContainer.stillValid(player);
    }
}
