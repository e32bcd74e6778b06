// Stand-in for Minecraft's ServerLevel: records particles sent and, as a client would, makes them through a registered provider.
package net.minecraft.server.level;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel() {
		super(false);
	}

	/**
	 * Returns count, not the number of players reached as Minecraft's does, and ignores dx, dy and
	 * dz, passing speed as the only, upward, motion.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		String made = "";
		ParticleProvider provider = Loader.PARTICLE_PROVIDERS.get(type);
		for (int i = 0; provider != null && i < count; i++)
			made = " made as " + provider.m_6966_(type, Loader.clientLevel, x, y, z, 0, speed, 0).getClass().getSimpleName();
		records.add("particles " + ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) type) + " x" + count + " at " + x + " " + y + " " + z + made);
		return count;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
