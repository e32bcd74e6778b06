// Stand-in for Minecraft's Blocks: air.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Fetches air from the registry rather than registering it, as Minecraft's Blocks does.
	 */
	public static final Block f_50016_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"));
}
