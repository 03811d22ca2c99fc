package de.mnldev.coinsapi.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

//Stand-in for CoinsAPI's event after a player's coins change
public class CoinsChangeEvent extends Event {

    private final Player player;

    public CoinsChangeEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
