/*
 * Creates and shows a fresh board for a player, then makes that player's group prefix appear on
 * the boards of everyone online.
 */
package de.welmedex.scoreboardplugin.customscoreboard;

import de.welmedex.scoreboardplugin.ScoreboardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class BoardManager {

    private ScoreboardPlugin scoreboardPlugin;

    public BoardManager(ScoreboardPlugin scoreboardPlugin) {
        this.scoreboardPlugin = scoreboardPlugin;
    }

    //Set scoreboard for player
    public void setBoard(Player p) {
        Board board = new Board();
        // sendToPlayer stores the board in the map before the loop below runs, so the player's own
        // board is included.
        board.sendToPlayer(p);

        //Add the player to his group team on every online player's board
        if (scoreboardPlugin.isPermissionsEx()) {
            // The first group in list order that the player is in decides the team, named index
            // plus group name as in Board; online players with no stored board are skipped.
            for (int i = 0; i < PermissionsEx.getPermissionManager().getGroupList().size(); i++) {
                PermissionGroup group = PermissionsEx.getPermissionManager().getGroupList().get(i);
                if (PermissionsEx.getUser(p).inGroup(group.getName())) {
                    for (Player current : Bukkit.getOnlinePlayers()) {
                        Board currentBoard = ScoreboardPlugin.getInstance().getBoards().get(current.getUniqueId());
                        if (currentBoard != null) currentBoard.sb.getTeam(i + group.getName()).addEntry(p.getName());
                    }
                    break;
                }
            }
        }
    }
}
