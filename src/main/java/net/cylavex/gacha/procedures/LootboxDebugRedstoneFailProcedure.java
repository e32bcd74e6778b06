/*
 * Logs at debug level that a lootbox at the given position did not open because global gacha is
 * disabled. It also logs the world's current globalgacharoll from MapVariables, which this call
 * only reads.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LootboxDebugRedstoneFailProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		GachaMod.LOGGER.debug("Lootbox failed to open at " + x + " " + y + " " + z
				+ " because global gacha has been disabled. Keeping global gacha value at " + GachaModVariables.MapVariables.get(world).globalgacharoll);
	}
}
