/*
 * A client-only textured particle created through a ParticleProvider. LuckParticleProvider holds a
 * SpriteSet and passes it, with the spawn position and velocity, to the protected constructor. The
 * constructor sets the size, a randomized f_107225_, f_107226_ and f_107219_, then picks a sprite
 * from the set.
 */
package net.cylavex.gacha.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LuckParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static LuckParticle.LuckParticleProvider provider(SpriteSet spriteSet){
        return new LuckParticle.LuckParticleProvider(spriteSet);
    }

    public static class LuckParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public LuckParticleProvider(SpriteSet spriteSet){
            this.spriteSet = spriteSet;
        }
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed){
            return new LuckParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected LuckParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet){
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.5f, 0.2f);
        // 40 plus m_188503_(40) minus 20, floored at 1; for example, a result of 5 gives 25 and a
        // result of 0 gives 20.
        this.f_107225_ = Math.max(1, 40 + (this.f_107223_.m_188503_(40) - 20));
        this.f_107226_ = -0.25f;
        this.f_107219_ = false;
        // Multiplying by 1.0 keeps each given velocity component unchanged, and changing one
        // factor scales only that axis.
        this.f_107215_ = vx * 1.0;
        this.f_107216_ = vy * 1.0;
        this.f_107217_ = vz * 1.0;
        // The sprite is chosen once, here; m_5989_ below only calls super and adds no behaviour of
        // its own.
        m_108335_(spriteSet);
    }
    @Override
    public ParticleRenderType m_7556_(){
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
