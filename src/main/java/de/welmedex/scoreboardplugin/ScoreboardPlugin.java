package de.welmedex.scoreboardplugin;

import com.earth2me.essentials.api.Economy;
import com.earth2me.essentials.api.UserDoesNotExistException;

import de.welmedex.scoreboardplugin.customscoreboard.Board;
import de.welmedex.scoreboardplugin.customscoreboard.BoardManager;
import de.welmedex.scoreboardplugin.listener.CoinsChangeListener;
import de.welmedex.scoreboardplugin.listener.PlayerJoinListener;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ScoreboardPlugin extends JavaPlugin {

    private static ScoreboardPlugin instance;

    //Create board manager
    private final BoardManager boardManager = new BoardManager(this);

    //Create map of boards per player
    private HashMap<UUID, Board> boards = new HashMap<>();

    //Is PermissionsEx enabled in the config
    private boolean permissionsEx;
    //Is CoinsAPIMNL enabled in the config
    private boolean useCoinsAPI;
    //Should we use Essentials for the money
    private boolean useEssentials;

    public void onEnable() {
        // Set first, because Board reads the config and the feature flags through getInstance().
        instance = this;

        // This writes the bundled config.yml only when none exists yet, so the keys read below are
        // present on first start.
        saveDefaultConfig();

        //Load configs in boolean variables
        permissionsEx = getConfig().getBoolean("permissionsex");
        useCoinsAPI = getConfig().getBoolean("useCoinsAPIMNL");
        useEssentials = getConfig().getBoolean("useEssentialsMoney");

        //Register PlayerJoinListener
        new PlayerJoinListener(this);

        //Register CoinsChangeListener if CoinsAPIMNL is enabled
        if (isUseCoinsAPI()) {
            new CoinsChangeListener(this);
        }

        //Start update for Essentials money if Essentials is enabled and CoinsAPIMNL is not
        if (isUseEssentials() && !isUseCoinsAPI()) {
            // First run after 20 ticks, then every 20 ticks, which is once a second at the normal
            // tick rate. Each run rewrites the coins suffix on every online player's board.
            Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                @Override
                public void run() {
                    //Update the coins in the scoreboard
                    Bukkit.getOnlinePlayers().forEach(o -> {
                        // A player online before the plugin was enabled has no board.
                        Board board = boards.get(o.getUniqueId());
                        if (board == null) return;
                        try {
                            board.sb.getTeam("coins").setSuffix(Economy.getMoney(o.getName()) + "");
                        } catch (UserDoesNotExistException e) {
                            // The exception is caught inside the lambda, so one unknown user keeps
                            // their old suffix and the other players are still updated.
                            e.printStackTrace();
                        }
                    });

                }
            }, 20, 20);
        }
    }

    public void onDisable() {

    }

    /**
     * This returns the live map, and Board.sendToPlayer writes to it directly.
     */
    public HashMap<UUID, Board> getBoards() {
        return boards;
    }

    public static ScoreboardPlugin getInstance() {
        return instance;
    }

    public BoardManager getBoardManager() {
        return boardManager;
    }

    public boolean isPermissionsEx() {
        return permissionsEx;
    }

    public boolean isUseCoinsAPI() {
        return useCoinsAPI;
    }

    public boolean isUseEssentials() {
        return useEssentials;
    }
}
