/*
 * Key item dropped for the rare tier; it adds no behaviour.
 */
package net.cylavex.gacha.item;

import net.minecraft.world.item.Item;

public class RareKeyItem extends Item {
	public RareKeyItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
