/*
 * Exercises the mod through console lines such as place, use, power, tick, break, shoot, hold,
 * gamerule and look. Assertions match the resulting text lines. Before each test, every config
 * value is restored to its boot default. The tests cover registration and the written config file,
 * placement particles, opening by hand and by redstone, tier rates, the explosion types, the lock
 * message, drops on breaking, shooting the dummy, and renderer and animation lookup.
 */
package net.cylavex.gacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModBlockEntities;
import net.cylavex.gacha.init.GachaModBlocks;
import net.cylavex.gacha.init.GachaModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Loader;

/** One world per test, the mod booted once through the stand-in loader; each feature is driven as the console's player drives it. */
class GachaModTest {
	static final Path GAME_DIR;
	/**
	 * Boot-time value of every public config value, keyed by its ConfigValue object, so freshWorld
	 * can undo whatever a test set.
	 */
	static final Map<ConfigValue<Object>, Object> DEFAULTS = new HashMap<>();
	ServerLevel level;
	Player player;

	static {
		try {
			GAME_DIR = Files.createTempDirectory("gacha");
			Loader.boot(GAME_DIR);
			// getFields sees only public fields. The instanceof test skips any field that is not a
			// ConfigValue, such as SPEC.
			for (Field field : GachaLootboxConfiguration.class.getFields())
				if (field.get(null) instanceof ConfigValue<?> value)
					DEFAULTS.put((ConfigValue<Object>) value, value.get());
		} catch (Exception e) {
			// A boot failure fails class initialisation, so every test in the class errors instead
			// of running against a half-registered mod.
			throw new ExceptionInInitializerError(e);
		}
	}

	@BeforeEach
	void freshWorld() {
		// Without this reset, a setting such as ALLOWREDSTONE false from one test would carry into
		// later ones.
		DEFAULTS.forEach(ConfigValue::set);
		level = Loader.newLevel();
		// Tests set hold and creative on the player themselves, so each one starts from the
		// player's defaults.
		player = new Player(level);
	}

	/** Runs console lines; returns what they printed and what the world recorded. */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Console.run(line, level, player)).append('\n');
		level.records.forEach(record -> out.append(record).append('\n'));
		// Clearing keeps each run's result to what happened during that call.
		level.records.clear();
		return out.toString();
	}

	@Test
	void bootRegistersTheModAndWritesItsConfig() throws Exception {
		assertEquals("gacha:lootbox_dummy", String.valueOf(ForgeRegistries.BLOCKS.getKey(GachaModBlocks.LOOTBOX_DUMMY.get())));
		assertEquals("gacha:lootbox_dummy", String.valueOf(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(GachaModBlockEntities.LOOTBOX_DUMMY.get())));
		assertEquals("gacha:luck", String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(GachaModParticleTypes.LUCK.get())));
		// Pins both the items listed in the tab and their order.
		assertEquals("tab gacha:gacha \"Gacha\"\n  gacha:lootbox \"Lootbox\"\n  gacha:sorrow_key \"Sorrow Key\"\n  gacha:common_key \"Common Key\"\n"
				+ "  gacha:uncommon_key \"Uncommon Key\"\n  gacha:rare_key \"Rare Key\"\n  gacha:epic_key \"Epic Key\"\n", run("tab"));
		Path file = GAME_DIR.resolve("config/gacha_lootbox.toml");
		String toml = Files.readString(file);
		for (String expected : new String[]{"[visuals]", "[behaviour]", "[items]", "[gacharates]", "[text]", "#Spawns particles when the lootbox is placed down", "animation = 1.0", "epicKeyItem = \"gacha:epic_key\"", "debugLogSpam = false"})
			assertTrue(toml.contains(expected), expected);
		// On the next start an edited value is read; a value of the wrong type is reset to its default.
		Files.writeString(file, toml.replace("animation = 1.0", "animation = 3.0").replace("typicalParticleAmount = 5.0", "typicalParticleAmount = 7"));
		GachaLootboxConfiguration.SPEC.load(file);
		assertEquals(3.0, GachaLootboxConfiguration.ANIMATION.get());
		// AMOUNTPARTICLES, the field behind typicalParticleAmount, reads back 5.0 rather than 7,
		// while animation takes the edited 3.0.
		assertEquals(5.0, GachaLootboxConfiguration.AMOUNTPARTICLES.get());
	}

	@Test
	void placingShowsLuckParticlesMadeByTheProvider() {
		// Placing at 0 64 0 puts the five particles at the block's centre, 0.5 64.5 0.5. With
		// PLACEPARTICLES off, a second placement records no particles.
		assertTrue(run("place 0 64 0").contains("particles gacha:luck x5 at 0.5 64.5 0.5 made as LuckParticle"));
		GachaLootboxConfiguration.PLACEPARTICLES.set(false);
		assertFalse(run("place 1 64 0").contains("particles"));
	}

	@Test
	void openingByHandShowsTheDummyThenDropsTheKeyThenClears() {
		// EPICRATE 1.0 makes the epic key the one this test expects.
		GachaLootboxConfiguration.EPICRATE.set(1.0);
		String opened = run("place 0 64 0", "use 0 64 0");
		assertTrue(opened.contains("block 0 64 0 is now gacha:lootbox_dummy"), opened);
		// Nothing drops at the use. The key comes at the first tick 20, and the dummy is removed
		// at 40 ticks, so only the second tick 20 records air.
		assertFalse(opened.contains("entity"));
		String dropped = run("tick 20");
		assertTrue(dropped.contains("entity item gacha:epic_key at 0.5 65.0 0.5") && dropped.contains("particles minecraft:f_123809_ x6"), dropped);
		assertFalse(dropped.contains("minecraft:air"));
		assertTrue(run("tick 20").contains("block 0 64 0 is now minecraft:air"));
	}

	@Test
	void ratesPickEachTierByHandAndByRedstone() {
		String[] tiers = {"sorrow", "common", "uncommon", "rare", "epic"};
		// Tier 0, sorrow, has an empty pair, so it is expected when all four pairs are 0. Pairs
		// are compared by identity. For example, tier 3 sets RARERATE and REDSTONERARERATE to 1
		// and every other rate to 0.
		ConfigValue<?>[][] rates = {{}, {GachaLootboxConfiguration.COMMONRATE, GachaLootboxConfiguration.REDSTONECOMMONRATE},
				{GachaLootboxConfiguration.UNCOMMONRATE, GachaLootboxConfiguration.REDSTONEUNCOMMONRATE}, {GachaLootboxConfiguration.RARERATE, GachaLootboxConfiguration.REDSTONERARERATE},
				{GachaLootboxConfiguration.EPICRATE, GachaLootboxConfiguration.REDSTONEEPICRATE}};
		for (int tier = 0; tier < tiers.length; tier++) {
			for (ConfigValue<?>[] pair : rates)
				for (ConfigValue<?> rate : pair)
					((ConfigValue<Double>) rate).set(pair == rates[tier] ? 1.0 : 0.0);
			// The same position is reused each round. Tick 40 clears the dummy, and a redstone
			// opening ends with air, so the next place finds the spot empty.
			assertTrue(run("place 0 64 0", "use 0 64 0", "tick 40").contains("item gacha:" + tiers[tier] + "_key"), tiers[tier]);
			assertTrue(run("place 0 64 0", "power 0 64 0").contains("item gacha:" + tiers[tier] + "_key"), tiers[tier]);
		}
	}

	@Test
	void secondAnimationMakesTheConfiguredExplosion() {
		GachaLootboxConfiguration.ANIMATION.set(2.0);
		GachaLootboxConfiguration.TWOEXPLOSIONPOWER.set(4.0);
		GachaLootboxConfiguration.TWOEXPLOSIONTYPE.set("TNT");
		// With animation 2, TNT and NONE each record an explosion with the set power at the
		// block's centre. EFFECT records only particles and a sound. An unknown type records
		// nothing containing "explo".
		assertTrue(run("place 0 64 0", "use 0 64 0").contains("explosion power 4.0 TNT at 0.5 64.5 0.5"));
		GachaLootboxConfiguration.TWOEXPLOSIONTYPE.set("NONE");
		assertTrue(run("place 1 64 0", "use 1 64 0").contains("explosion power 4.0 NONE"));
		GachaLootboxConfiguration.TWOEXPLOSIONTYPE.set("EFFECT");
		String effect = run("place 2 64 0", "use 2 64 0");
		assertTrue(effect.contains("particles minecraft:explosion_emitter") && effect.contains("sound minecraft:entity.generic.explode"), effect);
		assertFalse(effect.contains("explosion power"));
		GachaLootboxConfiguration.TWOEXPLOSIONTYPE.set("OTHER");
		assertFalse(run("place 3 64 0", "use 3 64 0").contains("explo"));
	}

	@Test
	void wrongItemKeepsTheBoxLocked() {
		// By default a held key is the wrong item, so the box plays the locked sound, shows the
		// action-bar text, and never becomes the dummy.
		String locked = run("place 0 64 0", "hold gacha:epic_key", "use 0 64 0");
		assertTrue(locked.contains("sound minecraft:block.chest.locked") && locked.contains("action bar: You need an empty hand to open this lootbox"), locked);
		assertFalse(locked.contains("lootbox_dummy"));
	}

	@Test
	void lockedMessageFollowsTheTextSettings() {
		// With HANDITEM set to the rare key, the empty hand is now wrong and the message names the
		// item. The box stays locked, so the following steps reuse it until the rare key opens it.
		GachaLootboxConfiguration.HANDITEM.set("gacha:rare_key");
		assertTrue(run("place 0 64 0", "use 0 64 0").contains("action bar: You need Rare Key in your hand to open this lootbox"));
		GachaLootboxConfiguration.USECUSTOMLOCKED.set(true);
		GachaLootboxConfiguration.CUSTOMLOCKED.set("Bring the rare key");
		assertTrue(run("use 0 64 0").contains("action bar: Bring the rare key\n"));
		GachaLootboxConfiguration.DISPLAYLOCKED.set(false);
		String quiet = run("use 0 64 0");
		assertTrue(quiet.contains("block.chest.locked") && !quiet.contains("action bar"), quiet);
		assertTrue(run("hold gacha:rare_key", "use 0 64 0").contains("is now gacha:lootbox_dummy"));
		// With ONLYHAND off, a second box at 1 64 0 opens for the epic key even though HANDITEM is
		// still the rare key.
		GachaLootboxConfiguration.ONLYHAND.set(false);
		assertTrue(run("place 1 64 0", "hold gacha:epic_key", "use 1 64 0").contains("block 1 64 0 is now gacha:lootbox_dummy"));
	}

	@Test
	void redstoneOpensAtOnceOnlyWhenAllowed() {
		String opened = run("place 0 64 0", "power 0 64 0");
		// A redstone opening records the key, the explosion particles and the sound at once, with
		// no tick, and the last record is the air.
		assertTrue(opened.contains("entity item gacha:") && opened.contains("particles minecraft:explosion x5") && opened.contains("sound minecraft:entity.generic.explode")
				&& opened.endsWith("block 0 64 0 is now minecraft:air\n"), opened);
		GachaLootboxConfiguration.ALLOWREDSTONE.set(false);
		run("place 1 64 0");
		// With ALLOWREDSTONE off, powering prints an empty line and records nothing.
		assertEquals("\n", run("power 1 64 0"));
	}

	@Test
	void breakingDropsTheBoxByGameRulesAndOverride() {
		// Each step reuses 0 64 0 because breaking empties it. Game rules set on the level
		// persist, so the creative step still has doTileDrops false and the extra rule on, yet it
		// drops nothing.
		assertTrue(run("place 0 64 0", "break 0 64 0").contains("entity item gacha:lootbox"));
		assertFalse(run("gamerule doTileDrops false", "place 0 64 0", "break 0 64 0").contains("entity"));
		GachaLootboxConfiguration.DROPNOTILE.set(true);
		assertTrue(run("place 0 64 0", "break 0 64 0").contains("entity item gacha:lootbox"));
		GachaLootboxConfiguration.DROPNOTILE.set(false);
		assertTrue(run("gamerule doTileDropsLootboxDrop true", "place 0 64 0", "break 0 64 0").contains("entity item gacha:lootbox"));
		player.creative = true;
		assertFalse(run("place 0 64 0", "break 0 64 0").contains("entity"));
	}

	@Test
	void shootingTheDummyRemovesItAfterTheSetTicksOnlyWhenAllowed() {
		GachaLootboxConfiguration.SHOOTDESTROY.set(10.0);
		// ALLOWSHOOTDESTROY starts off. Ten ticks is also short of the 40 at which the opening
		// removes the dummy, so here the dummy stays.
		assertFalse(run("place 0 64 0", "use 0 64 0", "shoot 0 64 0", "tick 10").contains("is now minecraft:air"));
		// The dummy cannot be broken by hand either.
		assertTrue(run("break 0 64 0").contains("cannot break gacha:lootbox_dummy"));
		GachaLootboxConfiguration.ALLOWSHOOTDESTROY.set(true);
		assertTrue(run("place 1 64 0", "use 1 64 0", "shoot 1 64 0", "tick 10").contains("block 1 64 0 is now minecraft:air"));
	}

	@Test
	void lookFindsRenderersTexturesAndTheAnimationPicked() {
		// Looks at the placed box and at the dummy's item id, checking that neither report
		// contains "missing" or "lacks".
		String box = run("place 0 64 0", "look 0 64 0", "look gacha:lootbox_dummy");
		assertTrue(box.contains("renderer LootboxTileRenderer, texture gacha:textures/block/lootbox.png, animation animation.lootbox.idle (loop)")
				&& box.contains("renderer LootboxDummyDisplayItemRenderer") && !box.contains("missing") && !box.contains("lacks"), box);
		// Setting 4 behaves like 1 because only 2, 3 and 5 pick another opening.
		double[] settings = {1, 2, 3, 5, 4};
		String[] picked = {"open", "explode", "vanish", "crush", "open"};
		for (int i = 0; i < settings.length; i++) {
			GachaLootboxConfiguration.ANIMATION.set(settings[i]);
			// Each setting uses its own x at height 70 because the dummies are never ticked away
			// and would otherwise occupy the spot.
			String dummy = run("place " + i + " 70 0", "use " + i + " 70 0", "look " + i + " 70 0");
			assertTrue(dummy.contains("renderer LootboxDummyTileRenderer") && dummy.contains("animation file holds animation.lootbox." + picked[i] + " (play and hold)"), dummy);
		}
	}
}
