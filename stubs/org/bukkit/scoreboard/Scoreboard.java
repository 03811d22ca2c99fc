package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//Stand-in for a Bukkit scoreboard, in memory: its objectives and teams
public class Scoreboard {

    public final List<Objective> objectives = new ArrayList<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    /**
     * A taken name replaces the old team; Bukkit throws IllegalArgumentException instead.
     */
    public Team registerNewTeam(String name) {
        Team team = new Team();
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }
}
