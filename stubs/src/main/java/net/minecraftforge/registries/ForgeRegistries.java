// Stand-in for Forge's ForgeRegistries: the registries the mod fills or reads, holding the vanilla entries it names.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ForgeRegistries {
	private static final ResourceLocation AIR = new ResourceLocation("minecraft:air");
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(id -> ForgeRegistries.BLOCKS.getValue(AIR));
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(id -> ForgeRegistries.ITEMS.getValue(AIR));
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(id -> null);
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(id -> null);
	/**
	 * An unknown id yields a new SoundEvent made from it on each call; Forge's sound registry
	 * returns null.
	 */
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent::new);

	static {
		BLOCKS.register(AIR, new Block(BlockBehaviour.Properties.m_284310_()));
		ITEMS.register(AIR, new Item(new Item.Properties()));
	}
}
