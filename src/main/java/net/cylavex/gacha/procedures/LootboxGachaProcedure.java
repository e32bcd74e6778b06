/*
 * Picks a lootbox reward tier from the entity's gacharoll and the configured rates, then after a
 * delay spawns tier particles and drops the configured item above the block. The tiers are tested
 * as cumulative thresholds in the order epic, rare, uncommon, common, with sorrow as the fallback,
 * so the first threshold that the roll does not exceed wins. The roll is only read here. Every
 * spawn is guarded by a ServerLevel check, so on any other level nothing spawns.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LootboxGachaProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Epic means a roll of at most EPICRATE. For example, with rates 5, 10, 25 and 40: a roll
		// of 3 is epic, 12 is rare (at most 15), 30 is uncommon (at most 40), 70 is common (at
		// most 80) and 95 falls to sorrow. A missing capability yields a new PlayerVariables,
		// whose default roll then decides the tier.
		if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= (GachaLootboxConfiguration.EPICRATE
				.get())) {
			// The reward is queued with a delay of 20 through GachaMod.queueServerWork. The world
			// and position are captured, but the config values are read only when the task runs,
			// so config changes made in between affect the drop.
			GachaMod.queueServerWork(20, () -> {
				// The epic burst is larger: the count is the configured amount times 1.3,
				// truncated by the int cast, so 20 gives 26.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123809_, x + 0.5, y + 0.5, z + 0.5, (int) ((GachaLootboxConfiguration.AMOUNTPARTICLES.get()) * 1.3),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				if (world instanceof ServerLevel _level) {
					// The item id is parsed from the EPIC config string, and the stack is placed
					// one block above the block's base, centred on x and z.
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((GachaLootboxConfiguration.EPIC.get())))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			});
			// Unlike the other tiers, epic also spawns a burst right away, before the delayed
			// reward; this line runs at once even though it comes after the queued task.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
						(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
						(GachaLootboxConfiguration.PARTICLESPEED.get()));
		} else if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= (GachaLootboxConfiguration.EPICRATE
				.get())
				+ (GachaLootboxConfiguration.RARERATE.get())) {
			// Rare covers a roll above EPICRATE but at most EPICRATE + RARERATE. Its particle
			// count is 1.5 times the amount, so 20 gives 30.
			GachaMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, x + 0.5, y + 0.5, z + 0.5, (int) ((GachaLootboxConfiguration.AMOUNTPARTICLES.get()) * 1.5),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((GachaLootboxConfiguration.RARE.get())))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			});
		} else if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= (GachaLootboxConfiguration.EPICRATE
				.get())
				+ (GachaLootboxConfiguration.RARERATE.get()) + (GachaLootboxConfiguration.UNCOMMONRATE.get())) {
			// Uncommon adds UNCOMMONRATE to the running sum. The capability is fetched anew in
			// every condition, and each fetch falls back to a fresh PlayerVariables.
			GachaMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				// The second particle kind uses half the amount, truncated, so 21 gives 10.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123767_, x + 0.5, y + 0.5, z + 0.5, (int) ((GachaLootboxConfiguration.AMOUNTPARTICLES.get()) / 2),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((GachaLootboxConfiguration.UNCOMMON.get())))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			});
		} else if ((entity.getCapability(GachaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GachaModVariables.PlayerVariables())).gacharoll <= (GachaLootboxConfiguration.EPICRATE
				.get())
				+ (GachaLootboxConfiguration.RARERATE.get()) + (GachaLootboxConfiguration.UNCOMMONRATE.get()) + (GachaLootboxConfiguration.COMMONRATE.get())) {
			// Common is the last threshold, the sum of all four rates. A roll equal to that sum
			// still counts as common because the test is <=.
			GachaMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((GachaLootboxConfiguration.COMMON.get())))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			});
		} else {
			// Sorrow takes any roll greater than the sum of all four rates, and drops the SORROW
			// item with a single particle burst.
			GachaMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
							(GachaLootboxConfiguration.PARTICLEBOXX.get()), (GachaLootboxConfiguration.PARTICLEBOXY.get()), (GachaLootboxConfiguration.PARTICLEBOXZ.get()),
							(GachaLootboxConfiguration.PARTICLESPEED.get()));
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((GachaLootboxConfiguration.SORROW.get())))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			});
		}
	}
}
