/*
 * Chooses one key item from the player's stored gacharoll and, 60 ticks later on the server, drops
 * it offset half a block in x and z and one block up, with a particle burst. The roll is compared
 * against rising thresholds in order, so the first band it falls under wins. The roll is read now,
 * while the drop itself runs later. The lowest-tier branch also checks the DROP_SORROW_KEYS game
 * rule before dropping.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.init.GachaModGameRules;
import net.cylavex.gacha.init.GachaModItems;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GachaSpawnProcedure {
	/**
	 * Returns without scheduling anything when there is no entity, since the roll comes from that
	 * entity's capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The player's roll picks the key rarity; each drop is delayed by 60 ticks
		if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= 0.01) {
			// The branch is fixed now, but the spawn and particles run 60 ticks later and check
			// for a ServerLevel at that point.
			GachaMod.queueServerWork(60, () -> {
				{
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, new ItemStack(GachaModItems.EPIC_KEY.get()));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
				}
				// The epic drop is the only one in this method with two particle bursts.
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123809_, x + 0.5, y + 1, z + 0.5, 10, 0.1, 0.1, 0.1, 0.4);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123799_, x + 0.5, y + 1, z + 0.5, 10, 0.3, 0.1, 0.3, 0.1);
				}
			});
		} else if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= 0.06) {
			GachaMod.queueServerWork(60, () -> {
				{
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, new ItemStack(GachaModItems.RARE_KEY.get()));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123767_, x + 0.5, y + 1, z + 0.5, 7, 0.1, 0.1, 0.1, 0.2);
				}
			});
		} else if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= 0.16) {
			GachaMod.queueServerWork(60, () -> {
				{
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, new ItemStack(GachaModItems.UNCOMMON_KEY.get()));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123763_, x + 0.5, y + 1, z + 0.5, 5, 0.1, 0.1, 0.1, 0.15);
				}
			});
		} else if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= 0.41) {
			GachaMod.queueServerWork(60, () -> {
				{
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, new ItemStack(GachaModItems.COMMON_KEY.get()));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123759_, x + 0.5, y + 1, z + 0.5, 5, 0.1, 0.1, 0.1, -0.2);
				}
			});
		} else {
			GachaMod.queueServerWork(60, () -> {
				// The game rule is read when the queued work runs, not when the roll is checked,
				// and the particles below spawn even when the rule is off.
				if (world.m_6106_().m_5470_().m_46207_(GachaModGameRules.DROP_SORROW_KEYS)) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, new ItemStack(GachaModItems.SORROW_KEY.get()));
							entityToSpawn.m_32010_(20);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 1, z + 0.5, 5, 0.1, 0.2, 0.1, 0.05);
				}
			});
		}
	}
}
