// Stand-in for Forge's ForgeRegistry: ids to entries, in registration order, with a fallback for unknown ids.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, V> fallback;

	public ForgeRegistry(Function<ResourceLocation, V> fallback) {
		this.fallback = fallback;
	}

	public void register(ResourceLocation key, V value) {
		entries.put(key, value);
	}

	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		return value != null ? value : fallback.apply(key);
	}

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		// Null for an unregistered value; Forge's gives the registry's default key, minecraft:air
		// for blocks and items.
		return null;
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
