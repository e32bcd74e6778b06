/*
 * Key item dropped for the common tier; it adds no behaviour.
 */
package net.cylavex.gacha.item;

import net.minecraft.world.item.Item;

public class CommonKeyItem extends Item {
	public CommonKeyItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
