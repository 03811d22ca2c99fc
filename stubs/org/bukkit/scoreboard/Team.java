package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

//Stand-in for a Bukkit team: prefix, suffix and entries
public class Team {

    public String prefix = "";
    public String suffix = "";
    public final Set<String> entries = new HashSet<>();

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Bukkit also removes it from other teams.
     */
    public void addEntry(String entry) {
        entries.add(entry);
    }
}
