/*
 * Holds coins per player UUID, zero when unset; each set fires CoinsChangeEvent.
 */
package de.mnldev.coinsapi;

import de.mnldev.coinsapi.events.CoinsChangeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

//Stand-in for the CoinsAPI plug-in: coins by player, and an event on each change
public class CoinsAPI {

    private static final CoinsAPI instance = new CoinsAPI();
    private final Map<UUID, Integer> coins = new HashMap<>();

    public static CoinsAPI getInstance() {
        return instance;
    }

    public CoinsAPI getApi() {
        return this;
    }

    public int getCoins(Player p) {
        return coins.getOrDefault(p.getUniqueId(), 0);
    }

    public void setCoins(Player p, int amount) {
        coins.put(p.getUniqueId(), amount);
        Bukkit.getPluginManager().callEvent(new CoinsChangeEvent(p));
    }
}
