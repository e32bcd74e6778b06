/*
 * Holds two rolls. One is a per-player number attached as a capability to every Player. The other
 * is a world-wide number kept in the server's saved data under gacha_mapvars. The capability is
 * registered on the mod bus, and each player gets a fresh provider whose value starts at 0. That
 * provider has no serialization, so the player value is not written to disk. Off the server, get
 * returns one shared in-memory MapVariables instead of the stored one.
 */
package net.cylavex.gacha.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The player's roll (gacharoll) and the world's roll for redstone openings (globalgacharoll). Only
 * the server reads them, so nothing is sent to clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GachaModVariables {
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "gacha_mapvars";
		/**
		 * Starts at 0 in a new object. It is written into the tag by m_7176_ and read back by
		 * read.
		 */
		public double globalgacharoll = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			globalgacharoll = nbt.m_128459_("globalgacharoll");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("globalgacharoll", globalgacharoll);
			return nbt;
		}

		/**
		 * The world argument is not used; the only effect is the m_77762_ call on this object.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Returned for any level that is not a ServerLevel. Client-side reads therefore see this
		 * object's own value, starting at 0, and never the server's.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel _level) {
				// Passes the loader, the constructor and DATA_NAME to the server level's data
				// storage, which supplies the object for that name.
				return _level.m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider. Other entities lack gacharoll, so
			// LootboxClickProcedure's ifPresent leaves them unchanged.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("gacha", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Lazy wrapper around this provider's single PlayerVariables, handed out for every request
		 * of the capability.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Compares by identity with the one capability object; any other capability gets an
			// empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * LootboxClickProcedure sets this to Math.random(), a value in [0, 1), before each opening
		 * by hand.
		 */
		public double gacharoll = 0;
	}
}
