// Stand-in for Minecraft's Item, with Forge's initializeClient.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	/**
	 * Keeps no properties and never calls initializeClient, which Forge's constructor does on the
	 * client.
	 */
	public Item(Properties properties) {
	}

	public Item m_5456_() {
		return this;
	}

	/** Stand-in: the lang key of the item's name. */
	public String descriptionId() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.m_135827_() + "." + id.m_135815_();
	}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	public static class Properties {
		public Properties m_41487_(int maxStackSize) {
			return this;
		}
	}
}
