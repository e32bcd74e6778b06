/*
 * Registers one simple particle type, LUCK, in the "gacha" namespace. GachaModParticles pairs it
 * with a client sprite-set provider, and LootboxAddedProcedure spawns it on the server.
 */
package net.cylavex.gacha.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GachaModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "gacha");
	public static final RegistryObject<SimpleParticleType> LUCK = REGISTRY.register("luck", () -> new SimpleParticleType(true));
}
