/*
 * Registers the mod's blocks, block entities, items, tabs, particle types and the common config
 * file gacha_lootbox.toml when the loader constructs it. It also keeps a server-side delay queue
 * that other code fills through queueServerWork. At the end of each server tick, every queued
 * action's count goes down by one. Actions that reach zero then run and are removed.
 */
package net.cylavex.gacha;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModBlockEntities;
import net.cylavex.gacha.init.GachaModBlocks;
import net.cylavex.gacha.init.GachaModItems;
import net.cylavex.gacha.init.GachaModParticleTypes;
import net.cylavex.gacha.init.GachaModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod("gacha")
public class GachaMod {
	public static final Logger LOGGER = LogManager.getLogger(GachaMod.class);

	public GachaMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GachaModBlocks.REGISTRY.register(bus);
		GachaModBlockEntities.REGISTRY.register(bus);
		GachaModItems.REGISTRY.register(bus);
		GachaModTabs.REGISTRY.register(bus);
		GachaModParticleTypes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GachaLootboxConfiguration.SPEC, "gacha_lootbox.toml");
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue lets callers add
	 * entries while the tick handler is iterating it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The count is decremented before it is compared with zero. For example, queueServerWork(40,
	 * a) runs a at the 40th server tick end counted from the call.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick takes exactly one off every entry.
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are collected during the count pass and run only after it, and removal
			// comes last. Work queued by a running action is therefore not in this list, survives
			// removeAll, and starts counting on the next tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
