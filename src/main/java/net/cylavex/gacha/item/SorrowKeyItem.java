/*
 * Key item dropped for the sorrow tier; it adds no behaviour.
 */
package net.cylavex.gacha.item;

import net.minecraft.world.item.Item;

public class SorrowKeyItem extends Item {
	public SorrowKeyItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
