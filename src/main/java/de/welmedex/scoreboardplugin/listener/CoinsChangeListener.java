/*
 * Keeps the coins line current when CoinsAPI reports a balance change. The listener registers
 * itself on construction, and for each change event it sets the coins suffix on the player's
 * stored board to the balance read back from CoinsAPI.
 */
package de.welmedex.scoreboardplugin.listener;

import de.mnldev.coinsapi.CoinsAPI;
import de.mnldev.coinsapi.events.CoinsChangeEvent;
import de.welmedex.scoreboardplugin.ScoreboardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class CoinsChangeListener implements Listener {

    private ScoreboardPlugin scoreboardPlugin;

    public CoinsChangeListener(ScoreboardPlugin scoreboardPlugin) {
        this.scoreboardPlugin = scoreboardPlugin;

        Bukkit.getPluginManager().registerEvents(this, scoreboardPlugin);
    }

    @EventHandler
    public void onCoinsChange(CoinsChangeEvent e) {
        Player p = e.getPlayer();
        scoreboardPlugin.getBoards().get(p.getUniqueId()).sb.getTeam("coins").setSuffix(String.valueOf(CoinsAPI.getInstance().getApi().getCoins(p)));
    }
}
