/*
 * Writes a debug log line naming the entity, the value logged as its UUID, the block position and
 * the entity's current gacharoll. A null entity logs nothing. An entity without the
 * player-variables capability reports the default roll of a fresh PlayerVariables.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.world.entity.Entity;

public class LootboxDebugPlayerProcedure {

	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		GachaMod.LOGGER
				.debug("Entity" + entity + "(UUID " + entity.m_20149_() + ") opened lootbox at XYZ " + x + " " + y + " " + z + " with new luck value "
						+ (entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll);
	}
}
