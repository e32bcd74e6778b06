// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends, registered under their field names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123759_ = register("f_123759_");
	public static final SimpleParticleType f_123762_ = register("f_123762_");
	public static final SimpleParticleType f_123763_ = register("f_123763_");
	public static final SimpleParticleType f_123767_ = register("f_123767_");
	public static final SimpleParticleType f_123797_ = register("f_123797_");
	public static final SimpleParticleType f_123799_ = register("f_123799_");
	public static final SimpleParticleType f_123808_ = register("f_123808_");
	public static final SimpleParticleType f_123809_ = register("f_123809_");
	public static final SimpleParticleType f_123812_ = register("explosion_emitter");
	public static final SimpleParticleType f_123813_ = register("explosion");

	/**
	 * Ids carry no namespace, so each lands under minecraft; apart from the two explosion types,
	 * the path is the field name, as in minecraft:f_123759_, not a vanilla particle name.
	 */
	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
