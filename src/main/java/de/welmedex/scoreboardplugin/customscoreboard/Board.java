/*
 * Builds a per-player sidebar scoreboard from the plugin config, with a coins line, a rank line
 * and tab-list group prefixes. The constructor lays out the lines and creates the "coins", "rank"
 * and per-group teams. sendToPlayer then sets the suffixes and memberships for one player, shows
 * the board and stores it in the plugin's per-player map. Each team holds its line's text as an
 * entry, so the team suffix is drawn right after that line.
 */
package de.welmedex.scoreboardplugin.customscoreboard;

import com.earth2me.essentials.api.Economy;

import de.mnldev.coinsapi.CoinsAPI;
import de.welmedex.scoreboardplugin.ScoreboardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Board {

    public Scoreboard sb;

    public Board() {
        String coinsTeam = null;
        String rankTeam = null;

        sb = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective o = sb.registerNewObjective("string", "dummy");
        o.setDisplaySlot(DisplaySlot.SIDEBAR);
        o.setDisplayName(ChatColor.translateAlternateColorCodes('&', ScoreboardPlugin.getInstance().getConfig().getString("displayname")));

        int j = 1;

        // i counts down from the "zeilen" setting while j counts up through keys "1", "2" and so
        // on, so earlier keys get higher scores and sit higher in the sidebar; with zeilen = 3,
        // key "1" scores 3 and key "3" scores 1.
        for (int i = ScoreboardPlugin.getInstance().getConfig().getInt("zeilen"); i > 0; i--) {
            o.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardPlugin.getInstance().getConfig().getString("" + j).replace("%money%", "").replace("%rank%", ""))).setScore(i);

            // A line holding both placeholders counts only as the money line, and if several lines
            // match, the last one wins.
            if (ScoreboardPlugin.getInstance().getConfig().getString("" + j).contains("%money%")) coinsTeam = ScoreboardPlugin.getInstance().getConfig().getString("" + j).replace("%money%", "");
            else if (ScoreboardPlugin.getInstance().getConfig().getString("" + j).contains("%rank%")) rankTeam = ScoreboardPlugin.getInstance().getConfig().getString("" + j).replace("%rank%", "");
            j++;
        }

        Team coins = sb.registerNewTeam("coins");
        Team rank = sb.registerNewTeam("rank");
        coins.addEntry(ChatColor.translateAlternateColorCodes('&', coinsTeam));
        rank.addEntry(ChatColor.translateAlternateColorCodes('&', rankTeam));

        if (ScoreboardPlugin.getInstance().isPermissionsEx()) {
            for (int i = 0; i < PermissionsEx.getPermissionManager().getGroupList().size(); i++) {
                // The team name is the group's list index followed by its name, so a group Admin
                // at index 0 gets team "0Admin"; checkTabPrefix and BoardManager rebuild names the
                // same way, so the group list order has to stay the same between these calls.
                Team team = sb.registerNewTeam(i + PermissionsEx.getPermissionManager().getGroupList().get(i).getName());
                team.setPrefix(ChatColor.translateAlternateColorCodes('&', PermissionsEx.getPermissionManager().getGroupList().get(i).getPrefix()));
            }
        }
    }

    public void sendToPlayer(Player p) {
        // CoinsAPI takes precedence; Essentials is used only when CoinsAPI is off, and with
        // neither enabled the coins suffix stays unset.
        if (ScoreboardPlugin.getInstance().isUseCoinsAPI()) {
            sb.getTeam("coins").setSuffix(String.valueOf(CoinsAPI.getInstance().getApi().getCoins(p)));
        } else if (ScoreboardPlugin.getInstance().isUseEssentials()) {
            try {
                sb.getTeam("coins").setSuffix(Economy.getMoney(p.getName()) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        checkScoreSuffix(p, sb);

        // Every online player, p included, is put into their group team on this new board, so it
        // shows their prefixes.
        for (Player current : Bukkit.getOnlinePlayers()) {
            checkTabPrefix(current, sb);
        }

        p.setScoreboard(sb);
        ScoreboardPlugin.getInstance().getBoards().put(p.getUniqueId(), this);
    }

    private void checkScoreSuffix(Player p, Scoreboard sb) {
        if (ScoreboardPlugin.getInstance().isPermissionsEx()) {
            for (int i = 0; i < PermissionsEx.getPermissionManager().getGroupList().size(); i++) {
                PermissionGroup group = PermissionsEx.getPermissionManager().getGroupList().get(i);
                if (PermissionsEx.getUser(p).inGroup(group.getName())) {
                    // Only the first group in list order that the player belongs to supplies the
                    // rank suffix.
                    sb.getTeam("rank").setSuffix(ChatColor.translateAlternateColorCodes('&', PermissionsEx.getPermissionManager().getGroupList().get(i).getSuffix()));
                    break;
                }
            }
        }
    }

    /**
     * Same first-match rule as checkScoreSuffix, applied to the tab group teams.
     */
    private void checkTabPrefix(Player p, Scoreboard sb) {
        if (ScoreboardPlugin.getInstance().isPermissionsEx()) {
            for (int i = 0; i < PermissionsEx.getPermissionManager().getGroupList().size(); i++) {
                PermissionGroup group = PermissionsEx.getPermissionManager().getGroupList().get(i);
                if (PermissionsEx.getUser(p).inGroup(group.getName())) {
                    sb.getTeam(i + group.getName()).addEntry(p.getName());
                    break;
                }
            }
        }
    }
}
