/*
 * Key item dropped for the uncommon tier; it adds no behaviour.
 */
package net.cylavex.gacha.item;

import net.minecraft.world.item.Item;

public class UncommonKeyItem extends Item {
	public UncommonKeyItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
