// Stand-in for Minecraft's Player: a survival player whose messages the level records.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	/** Stand-in: creative mode instead of survival. */
	public boolean creative;

	public Player(Level level) {
		super(level);
	}

	public boolean m_7500_() {
		return creative;
	}

	public void m_5661_(Component message, boolean actionBar) {
		m_9236_().records.add((actionBar ? "action bar: " : "chat: ") + message.getString());
	}

	@Override
	public String toString() {
		return "Player";
	}
}
