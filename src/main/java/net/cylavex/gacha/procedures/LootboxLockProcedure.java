package net.cylavex.gacha.procedures;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LootboxLockProcedure {
	/**
	 * A null entity does nothing. With ONLYHAND off, every click opens the box with no hand check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!GachaLootboxConfiguration.ONLYHAND.get()) {
			LootboxClickProcedure.execute(world, x, y, z, entity);
		} else {
			// the lootbox only opens when the configured hand item is held in the main hand
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == ForgeRegistries.ITEMS
					.getValue(new ResourceLocation(GachaLootboxConfiguration.HANDITEM.get()))) {
				LootboxClickProcedure.execute(world, x, y, z, entity);
			} else {
				// Both sides of the m_5776_ check play the same locked sound at half volume, so a
				// refused click is heard either way.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.locked")), SoundSource.BLOCKS, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.locked")), SoundSource.BLOCKS, 0.5f, 1, false);
					}
				}
				if (GachaLootboxConfiguration.DISPLAYLOCKED.get()) {
					// The message shows only with DISPLAYLOCKED, and with USECUSTOMLOCKED it is the
					// configured text as it is.
					// When HANDITEM is "minecraft:air", only the "usehand.only" key is shown.
					// Otherwise the message is the first key, then the item's name, then the
					// second key, so translations must read around the inserted name.
					if (GachaLootboxConfiguration.USECUSTOMLOCKED.get()) {
						if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							_player.m_5661_(Component.m_237113_(GachaLootboxConfiguration.CUSTOMLOCKED.get()), true);
					} else if ("minecraft:air".equals(GachaLootboxConfiguration.HANDITEM.get())) {
						if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							_player.m_5661_(Component.m_237113_(Component.m_237115_("translation.usehand.only").getString()), true);
					} else {
						if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							_player.m_5661_(Component
									.m_237113_((Component.m_237115_("translation.usehand.first").getString() + (new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GachaLootboxConfiguration.HANDITEM.get())))).m_41611_().getString()
											+ Component.m_237115_("translation.usehand.second").getString())),
									true);
					}
				}
			}
		}
	}
}
