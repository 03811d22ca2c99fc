/*
 * Gives each joining player a new board through BoardManager. The listener registers itself when
 * constructed, and since boards are made only on join, players already online at that point get
 * none from here.
 */
package de.welmedex.scoreboardplugin.listener;

import de.welmedex.scoreboardplugin.ScoreboardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    private ScoreboardPlugin scoreboardPlugin;

    public PlayerJoinListener(ScoreboardPlugin scoreboardPlugin) {
        this.scoreboardPlugin = scoreboardPlugin;

        Bukkit.getPluginManager().registerEvents(this, scoreboardPlugin);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        scoreboardPlugin.getBoardManager().setBoard(p);
    }
}
