/*
 * Picks one reward tier from a roll stored in the world's map variables. On a server level it then
 * bursts tier-specific particles around the block centre and drops that tier's configured item
 * just above the block. The roll is not drawn here: the caller must store it in globalgacharoll
 * first, and each branch reads that same stored value back. Tiers are tested in a fixed order
 * against running sums of the redstone rates, so the first threshold the roll does not exceed
 * wins.
 */
package net.cylavex.gacha.procedures;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.network.GachaModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LootboxRedstoneGachaProcedure {
	/**
	 * Example: with epic 0.05, rare 0.15, uncommon 0.3 and common 0.4, the thresholds are 0.05,
	 * 0.2, 0.5 and 0.9. A roll of 0.12 fails the first test, meets the second and drops the RARE
	 * item, while a roll of 0.95 falls through to SORROW. A later tier whose rate is zero is never
	 * chosen, because any roll at or below its threshold was already taken by the tier before it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// the rates are summed into cumulative thresholds: epic, rare, uncommon, common, otherwise sorrow
		if (GachaModVariables.MapVariables.get(world).globalgacharoll <= GachaLootboxConfiguration.REDSTONEEPICRATE.get()) {
			// The epic count is AMOUNTPARTICLES times 1.3, truncated to int, so a setting of 20
			// gives 26 and a setting of 3 gives 3 (3.9 truncated).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x + 0.5, y + 0.5, z + 0.5, (int) (GachaLootboxConfiguration.AMOUNTPARTICLES.get() * 1.3),
						GachaLootboxConfiguration.PARTICLEBOXX.get(), GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(),
						GachaLootboxConfiguration.PARTICLESPEED.get());
			// The second epic burst uses the plain configured count, so only the epic tier layers
			// two boosted and plain particle kinds.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(),
						GachaLootboxConfiguration.PARTICLEBOXX.get(), GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(),
						GachaLootboxConfiguration.PARTICLESPEED.get());
			if (world instanceof ServerLevel _level) {
				// The drop is centred horizontally on the block and placed one block above its
				// base, while the particles sit at the block's centre.
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GachaLootboxConfiguration.EPIC.get()))));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		} else if (GachaModVariables.MapVariables.get(world).globalgacharoll <= GachaLootboxConfiguration.REDSTONEEPICRATE.get() + GachaLootboxConfiguration.REDSTONERARERATE.get()) {
			// Rare uses a 1.5 multiplier and a single particle kind, so a setting of 20 becomes
			// 30.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x + 0.5, y + 0.5, z + 0.5, (int) (GachaLootboxConfiguration.AMOUNTPARTICLES.get() * 1.5),
						GachaLootboxConfiguration.PARTICLEBOXX.get(), GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(),
						GachaLootboxConfiguration.PARTICLESPEED.get());
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GachaLootboxConfiguration.RARE.get()))));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		} else if (GachaModVariables.MapVariables.get(world).globalgacharoll <= GachaLootboxConfiguration.REDSTONEEPICRATE.get() + GachaLootboxConfiguration.REDSTONERARERATE.get()
				+ GachaLootboxConfiguration.REDSTONEUNCOMMONRATE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(), GachaLootboxConfiguration.PARTICLEBOXX.get(),
						GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(), GachaLootboxConfiguration.PARTICLESPEED.get());
			// Uncommon adds a second burst at half the count, and the division happens before the
			// int cast, so 21 gives 10.5 and then 10.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x + 0.5, y + 0.5, z + 0.5, (int) (GachaLootboxConfiguration.AMOUNTPARTICLES.get() / 2), GachaLootboxConfiguration.PARTICLEBOXX.get(),
						GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(), GachaLootboxConfiguration.PARTICLESPEED.get());
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GachaLootboxConfiguration.UNCOMMON.get()))));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		} else if (GachaModVariables.MapVariables.get(world).globalgacharoll <= GachaLootboxConfiguration.REDSTONEEPICRATE.get() + GachaLootboxConfiguration.REDSTONERARERATE.get()
				+ GachaLootboxConfiguration.REDSTONEUNCOMMONRATE.get() + GachaLootboxConfiguration.REDSTONECOMMONRATE.get()) {
			// Common and sorrow each use one burst at the plain count and differ only in particle
			// type and item key.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(), GachaLootboxConfiguration.PARTICLEBOXX.get(),
						GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(), GachaLootboxConfiguration.PARTICLESPEED.get());
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GachaLootboxConfiguration.COMMON.get()))));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		} else {
			// Reached for every roll above the sum of all four redstone rates, including when
			// those rates add up to less than the largest possible roll.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, (int) (double) GachaLootboxConfiguration.AMOUNTPARTICLES.get(), GachaLootboxConfiguration.PARTICLEBOXX.get(),
						GachaLootboxConfiguration.PARTICLEBOXY.get(), GachaLootboxConfiguration.PARTICLEBOXZ.get(), GachaLootboxConfiguration.PARTICLESPEED.get());
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5,
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GachaLootboxConfiguration.SORROW.get()))));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
