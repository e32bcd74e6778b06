/*
 * Client-only mod-bus listener that, when particle providers are registered, ties the LUCK type to
 * LuckParticle's provider so the client can render LUCK particles sent by the server. It is not
 * subscribed on a dedicated server.
 */
package net.cylavex.gacha.init;

import net.cylavex.gacha.client.particle.LuckParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GachaModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(GachaModParticleTypes.LUCK.get(), LuckParticle::provider);
	}

}
