// Stand-in for Forge's RegisterParticleProvidersEvent: the loader keeps each provider for its particle type.
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import standin.Loader;

public class RegisterParticleProvidersEvent extends Event {
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		Loader.PARTICLE_PROVIDERS.put(type, registration.create(new SpriteSet() {}));
	}

	/** Stands in for ParticleEngine.SpriteParticleRegistration. */
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
