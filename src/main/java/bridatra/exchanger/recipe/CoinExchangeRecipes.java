/*
 * Holds a fixed table that maps an input item id to an ordered list of output item ids, filled
 * once by the static initializer through add. It links CreateDeco coins, Numismatics currency
 * items and metal nuggets in each direction. getResults turns an input's output ids into
 * single-item stacks and leaves out any that resolve to air. isValidInput only checks whether the
 * table has the key.
 */
package bridatra.exchanger.recipe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CoinExchangeRecipes {

    /**
     * Insertion order is kept, and only the static block writes to it, so lookups at run time only
     * read. A second add with the same input would silently replace the earlier outputs.
     */
    private static final Map<String, List<String>> RECIPES = new LinkedHashMap<>();

    static {
        // CreateDeco coins → Numismatics material + nugget
        add("createdeco:copper_coin",         "numismatics:spur",     "create:copper_nugget");
        add("createdeco:iron_coin",            "numismatics:sprocket", "minecraft:iron_nugget");
        // Maps to the same Numismatics item as the iron coin, but with a different nugget. The
        // reverse entry for sprocket below is what pulls both nuggets together.
        add("createdeco:industrial_iron_coinstack", "numismatics:sprocket", "createdeco:industrial_iron_nugget");
        add("createdeco:brass_coin",           "numismatics:cog",      "create:brass_nugget");
        add("createdeco:gold_coin",            "numismatics:crown",    "minecraft:gold_nugget");
        add("createdeco:zinc_coin",            "numismatics:bevel",    "create:zinc_nugget");
        add("createdeco:netherite_coin",       "numismatics:sun",      "createdeco:netherite_nugget");

        // Numismatics materials → CreateDeco coin + nugget
        add("numismatics:spur",                "createdeco:copper_coin",     "create:copper_nugget");
        // This is the only entry with three outputs, so results for sprocket can hold up to three
        // stacks.
        add("numismatics:sprocket",            "createdeco:iron_coin",       "minecraft:iron_nugget", "createdeco:industrial_iron_nugget");
        add("numismatics:cog",                 "createdeco:brass_coin",      "create:brass_nugget");
        add("numismatics:crown",               "createdeco:gold_coin",       "minecraft:gold_nugget");
        add("numismatics:bevel",               "createdeco:zinc_coin",       "create:zinc_nugget");
        add("numismatics:sun",                 "createdeco:netherite_coin",  "createdeco:netherite_nugget");

        // Nuggets → CreateDeco coin + Numismatics material (reverse)
        add("create:copper_nugget",            "createdeco:copper_coin",    "numismatics:spur");
        add("minecraft:iron_nugget",           "createdeco:iron_coin",      "numismatics:sprocket");
        add("create:brass_nugget",             "createdeco:brass_coin",     "numismatics:cog");
        add("minecraft:gold_nugget",           "createdeco:gold_coin",      "numismatics:crown");
        add("create:zinc_nugget",              "createdeco:zinc_coin",      "numismatics:bevel");
        add("createdeco:netherite_nugget",     "createdeco:netherite_coin", "numismatics:sun");
    }

    /**
     * Returns an immutable empty list for an unknown id and a new mutable list otherwise. For
     * example, "numismatics:sprocket" without CreateDeco loaded yields just one iron nugget stack,
     * because both createdeco ids resolve to air.
     */
    public static List<ItemStack> getResults(String inputItemId) {
        List<String> ids = RECIPES.get(inputItemId);
        if (ids == null) return List.of();

        List<ItemStack> result = new ArrayList<>(ids.size());
        for (String id : ids) {
            // The ids are fixed literals in namespace:path form, so parse does not fail here.
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
            // Skip outputs whose mod is not installed (registry falls back to air)
            if (item != Items.AIR) {
                // Each stack holds one item, whatever the count of the input.
                result.add(new ItemStack(item));
            }
        }
        return result;
    }

    /**
     * True here does not guarantee a non-empty result, because getResults can still drop every
     * output whose mod is absent.
     */
    public static boolean isValidInput(String inputItemId) {
        return RECIPES.containsKey(inputItemId);
    }

    private static void add(String input, String... outputs) {
        // List.of copies the varargs into an immutable list, so callers cannot change a recipe.
        RECIPES.put(input, List.of(outputs));
    }
}
