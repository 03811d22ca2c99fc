package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.scoreboard.Scoreboard;

//Stand-in for a Bukkit player: a name, a UUID from it, and a scoreboard
public class Player {

    private final String name;
    public Scoreboard scoreboard;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
