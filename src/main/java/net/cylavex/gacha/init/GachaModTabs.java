/*
 * Builds a single creative tab, "gacha", whose icon is a lootbox stack. Its contents are the
 * lootbox item followed by the sorrow, common, uncommon, rare and epic keys, in that order. The
 * icon and the contents are given as lambdas, so their get() calls run only when the game invokes
 * them, after registration.
 */
package net.cylavex.gacha.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class GachaModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "gacha");
	public static final RegistryObject<CreativeModeTab> GACHA = REGISTRY.register("gacha",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.gacha.gacha"))
					.m_257737_(() -> new ItemStack(GachaModBlocks.LOOTBOX.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(GachaModBlocks.LOOTBOX.get().m_5456_());
						tabData.m_246326_(GachaModItems.SORROW_KEY.get());
						tabData.m_246326_(GachaModItems.COMMON_KEY.get());
						tabData.m_246326_(GachaModItems.UNCOMMON_KEY.get());
						tabData.m_246326_(GachaModItems.RARE_KEY.get());
						tabData.m_246326_(GachaModItems.EPIC_KEY.get());
					}).m_257652_());
}
