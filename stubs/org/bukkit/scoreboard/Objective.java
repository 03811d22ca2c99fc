package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

//Stand-in for a Bukkit objective: slot, title and the score of each entry
public class Objective {

    public DisplaySlot slot;
    public String displayName;
    public final Map<String, Integer> scores = new HashMap<>();

    public interface Score {
        void setScore(int score);
    }

    public void setDisplaySlot(DisplaySlot slot) {
        this.slot = slot;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Score getScore(String entry) {
        return score -> scores.put(entry, score);
    }
}
