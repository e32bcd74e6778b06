/*
 * Handles a redstone trigger on the lootbox block. When ALLOWREDSTONE is on, it draws a fresh
 * roll, hands it to the gacha procedure for the drop, plays particles and an explosion sound, then
 * replaces the block. Otherwise it only runs the failure debug procedure when DEBUGLOG is set.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class LootboxRedstoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (GachaLootboxConfiguration.ALLOWREDSTONE.get()) {
			// The roll must be stored before the gacha procedure runs, since that procedure reads
			// it from the map variables instead of taking it as an argument. Math.random gives a
			// value in [0, 1).
			GachaModVariables.MapVariables.get(world).globalgacharoll = Math.random();
			// syncData runs right after the write, so what gets synced is the new roll.
			GachaModVariables.MapVariables.get(world).syncData(world);
			LootboxRedstoneGachaProcedure.execute(world, x, y, z);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
						GachaLootboxConfiguration.PARTICLEBOXX.get(), GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(),
						GachaLootboxConfiguration.PARTICLESPEED.get());
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 0.25f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS,
							0.25f, 1, false);
				}
			}
			// Replacing the block comes last, after the drop and effects that use its coordinates.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (GachaLootboxConfiguration.DEBUGLOG.get()) {
				LootboxDebugRedstoneProcedure.execute(world, x, y, z);
			}
		} else {
			// With redstone disabled, the world is left unchanged.
			if (GachaLootboxConfiguration.DEBUGLOG.get()) {
				LootboxDebugRedstoneFailProcedure.execute(world, x, y, z);
			}
		}
	}
}
