// Stand-in for Minecraft's SpriteSet: the particle's textures, which the stand-in does not load.
package net.minecraft.client.particle;

public interface SpriteSet {
}
