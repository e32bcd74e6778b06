// Stand-in for Minecraft's ItemEntity: a dropped stack.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private final double x, y, z;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level);
		this.x = x;
		this.y = y;
		this.z = z;
		this.stack = stack;
	}

	/**
	 * Ignores the delay, which Minecraft's stores to hold off pickup.
	 */
	public void m_32010_(int pickupDelay) {
	}

	@Override
	public String toString() {
		return "item " + stack + " at " + x + " " + y + " " + z;
	}
}
