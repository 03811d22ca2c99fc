package org.bukkit;

import com.earth2me.essentials.api.Economy;

import de.mnldev.coinsapi.CoinsAPI;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

import org.yaml.snakeyaml.Yaml;

//Stand-in for the Bukkit server: the calls the plug-in makes, and a console that drives it
public class Bukkit {

    private static final List<Player> players = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static JavaPlugin plugin;

    /**
     * Gives the live, changeable list, unlike Bukkit, which returns an unmodifiable view.
     */
    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Builds a new manager on each call, unlike Bukkit, which hands back the server's single
     * manager.
     */
    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.print(command(line));
            } catch (Exception e) {
                System.out.println("Cannot do '" + line + "': " + e);
            }
        }
        stop();
    }

    //Create the main class that plugin.yml names and enable it
    public static void start() throws Exception {
        Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.onEnable();
    }

    //Disable the plug-in, cancel its tasks and let everyone go
    public static synchronized void stop() {
        plugin.onDisable();
        scheduler.cancelTasks(plugin);
        pluginManager.listeners.clear();
        players.clear();
    }

    //Carry out one console line and return what it prints
    public static synchronized String command(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "join":
                Player player = new Player(words[1]);
                players.add(player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
                return "";
            case "coins":
                CoinsAPI.getInstance().getApi().setCoins(new Player(words[1]), Integer.parseInt(words[2]));
                return "";
            case "money":
                Economy.setMoney(words[1], Double.parseDouble(words[2]));
                return "";
            case "show":
                return show(players.stream().filter(p -> p.getName().equals(words[1])).findFirst().get().scoreboard);
            default:
                throw new IllegalArgumentException("commands are join, coins, money and show");
        }
    }

    //The sidebar from the highest score down, then the tab list
    private static String show(Scoreboard sb) {
        StringBuilder out = new StringBuilder();
        sb.objectives.stream().filter(o -> o.slot == DisplaySlot.SIDEBAR).forEach(o -> {
            out.append(o.displayName).append('\n');
            o.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> out.append(entry(sb, e.getKey())));
        });
        out.append("Tab list:\n");
        players.forEach(p -> out.append(entry(sb, p.getName())));
        return out.toString();
    }

    private static String entry(Scoreboard sb, String entry) {
        Team team = sb.teams.values().stream().filter(t -> t.entries.contains(entry)).findFirst().orElse(null);
        return (team == null ? entry : team.prefix + entry + team.suffix) + "\n";
    }
}
