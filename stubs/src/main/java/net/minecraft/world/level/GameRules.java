// Stand-in for Minecraft's GameRules: registered boolean rules plus vanilla doTileDrops, one value set per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new HashMap<>();
	public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
	private final Map<Key<?>, Boolean> values = new HashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(type.defaultValue);
		KEYS.put(name, key);
		return key;
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return values.getOrDefault(key, key.defaultValue);
	}

	/** Stand-in for the /gamerule command: false when no rule has that name. */
	public boolean set(String name, boolean value) {
		if (!KEYS.containsKey(name))
			return false;
		values.put(KEYS.get(name), value);
		return true;
	}

	public enum Category {
		DROPS, MISC
	}

	public record Key<T>(boolean defaultValue) {
	}

	public record Type<T>(boolean defaultValue) {
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
