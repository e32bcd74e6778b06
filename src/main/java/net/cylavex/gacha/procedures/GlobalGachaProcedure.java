/*
 * Chooses a key item from the world-wide globalgacharoll stored in MapVariables and, after 60
 * ticks on the server, drops it above the given block with particles. Unlike the per-player
 * procedure, it needs no entity. Its bands are narrower, which leaves more of the range to the
 * sorrow branch, and that branch is gated by the DROP_SORROW_KEYS game rule.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.init.GachaModGameRules;
import net.cylavex.gacha.init.GachaModItems;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GlobalGachaProcedure {
	/**
	 * Makes no null or entity check. The coordinates are captured by each queued task, which
	 * offsets the drop by half a block in x and z and one block up.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The world-wide roll picks the key rarity; each drop is delayed by 60 ticks
		if (((GachaModVariables.MapVariables.get(world).globalgacharoll) <= 0.01)) {
			GachaMod.queueServerWork(60, () -> {
				{
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, new ItemStack(GachaModItems.EPIC_KEY.get()));
						entityToSpawn.m_32010_(20);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123809_, x + 0.5, y + 1, z + 0.5, 10, 0.1, 0.1, 0.1, 0.4);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123799_, x + 0.5, y + 1, z + 0.5, 10, 0.3, 0.1, 0.3, 0.1);
				}
			});
		} else if (((GachaModVariables.MapVariables.get(world).globalgacharoll) <= 0.04)) {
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
		} else if (((GachaModVariables.MapVariables.get(world).globalgacharoll) <= 0.09)) {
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
		} else if (((GachaModVariables.MapVariables.get(world).globalgacharoll) <= 0.24)) {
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
			// DROP_SORROW_KEYS is read when the task runs, 60 ticks after the roll was read, and
			// the particles spawn whether or not the key does.
			GachaMod.queueServerWork(60, () -> {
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
