/*
 * Spawns a burst of LUCK particles centred on a block when the PLACEPARTICLES config flag is on,
 * taking the count, spread box and speed from GachaLootboxConfiguration.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class LootboxAddedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((GachaLootboxConfiguration.PLACEPARTICLES.get())) {
			// Only a ServerLevel spawns the particles, so a call with a client world does nothing.
			// The +0.5 offsets move the burst to the middle of the block, and the count goes
			// through an int cast.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((GachaModParticleTypes.LUCK.get()), x + 0.5, y + 0.5, z + 0.5,
						(int) (double) ((GachaLootboxConfiguration.AMOUNTPARTICLES.get())), (GachaLootboxConfiguration.PARTICLEBOXX.get()),
						(GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
						(GachaLootboxConfiguration.PARTICLESPEED.get()));
		}
	}
}
