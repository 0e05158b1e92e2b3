// Stand-in for the game's Item.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {
    @Override public Item asItem() { return this; }
}
