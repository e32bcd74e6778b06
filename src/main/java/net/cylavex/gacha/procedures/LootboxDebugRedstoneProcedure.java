/*
 * Logs at debug level a redstone-triggered lootbox opening at the given position, with the world's
 * globalgacharoll as read from MapVariables at call time.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LootboxDebugRedstoneProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		GachaMod.LOGGER.debug(
				"Lootbox opened using redstone at XYZ " + x + " " + y + " " + z + " with new global luck value " + GachaModVariables.MapVariables.get(world).globalgacharoll);
	}
}
