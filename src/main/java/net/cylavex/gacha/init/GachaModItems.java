/*
 * Registers the mod's items under "gacha": a display item for each of the two lootbox blocks, and
 * five key items. Each entry is built lazily by its supplier, so the block-backed items need the
 * block register to have run first. The creative tab in GachaModTabs later reads these entries.
 */
package net.cylavex.gacha.init;

import net.cylavex.gacha.block.display.LootboxDisplayItem;
import net.cylavex.gacha.block.display.LootboxDummyDisplayItem;
import net.cylavex.gacha.item.CommonKeyItem;
import net.cylavex.gacha.item.EpicKeyItem;
import net.cylavex.gacha.item.RareKeyItem;
import net.cylavex.gacha.item.SorrowKeyItem;
import net.cylavex.gacha.item.UncommonKeyItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GachaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gacha");
	/**
	 * The name is taken from the block's registry id, which a RegistryObject exposes before the
	 * block exists, so the item and the block share one name. Only the supplier calls get(), and
	 * it runs after the blocks are registered.
	 */
	public static final RegistryObject<Item> LOOTBOX = REGISTRY.register(GachaModBlocks.LOOTBOX.getId().m_135815_(),
			() -> new LootboxDisplayItem(GachaModBlocks.LOOTBOX.get(), new Item.Properties()));
	public static final RegistryObject<Item> SORROW_KEY = REGISTRY.register("sorrow_key", () -> new SorrowKeyItem());
	public static final RegistryObject<Item> COMMON_KEY = REGISTRY.register("common_key", () -> new CommonKeyItem());
	public static final RegistryObject<Item> UNCOMMON_KEY = REGISTRY.register("uncommon_key", () -> new UncommonKeyItem());
	public static final RegistryObject<Item> RARE_KEY = REGISTRY.register("rare_key", () -> new RareKeyItem());
	public static final RegistryObject<Item> EPIC_KEY = REGISTRY.register("epic_key", () -> new EpicKeyItem());
	public static final RegistryObject<Item> LOOTBOX_DUMMY = REGISTRY.register(GachaModBlocks.LOOTBOX_DUMMY.getId().m_135815_(),
			() -> new LootboxDummyDisplayItem(GachaModBlocks.LOOTBOX_DUMMY.get(), new Item.Properties()));
}
