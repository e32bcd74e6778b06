/*
 * Key item dropped for the epic tier; it adds no behaviour.
 */
package net.cylavex.gacha.item;

import net.minecraft.world.item.Item;

public class EpicKeyItem extends Item {
	public EpicKeyItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
