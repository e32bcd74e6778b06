package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModBlocks;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class LootboxClickProcedure {
	/**
	 * Rolls the player's luck, swaps the box for the dummy that plays the opening, and queues the key
	 * drop (20 ticks) and the dummy's removal (40 ticks, the animation's length).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.gacharoll = Math.random());
		if (GachaLootboxConfiguration.DEBUGLOG.get()) {
			LootboxDebugPlayerProcedure.execute(x, y, z, entity);
		}
		world.m_7731_(BlockPos.m_274561_(x, y, z), GachaModBlocks.LOOTBOX_DUMMY.get().m_49966_(), 3);
		LootboxGachaProcedure.execute(world, x, y, z, entity);
		if (GachaLootboxConfiguration.ANIMATION.get() == 2) {
			// EFFECT only shows and sounds like an explosion; NONE hurts but breaks no blocks; TNT
			// breaks blocks too. Any other text makes no explosion.
			if ("EFFECT".equals(GachaLootboxConfiguration.TWOEXPLOSIONTYPE.get())) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, x + 0.5, y + 0.5, z + 0.5, 1, 0, 0, 0, 0);
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1);
			} else if ("NONE".equals(GachaLootboxConfiguration.TWOEXPLOSIONTYPE.get()) || "TNT".equals(GachaLootboxConfiguration.TWOEXPLOSIONTYPE.get())) {
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_254849_(null, x + 0.5, y + 0.5, z + 0.5, (float) (double) GachaLootboxConfiguration.TWOEXPLOSIONPOWER.get(),
							"TNT".equals(GachaLootboxConfiguration.TWOEXPLOSIONTYPE.get()) ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE);
			}
		}
		GachaMod.queueServerWork(40, () -> world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3));
	}
}
