package de.welmedex.scoreboardplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

//The plug-in as the stand-in server loads it, driven by console lines, in target/
class ScoreboardPluginTest {

    @AfterEach
    void stop() {
        Bukkit.stop();
    }

    private static void write(String path, String text) throws Exception {
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), text.getBytes("UTF-8"));
    }

    //Start with these switches, or with the bundled config.yml when there are none
    private static void start(String switches) throws Exception {
        write("plugins/PermissionsEx/permissions.yml", "groups:\n  admin:\n    prefix: '&c[A] '\n    suffix: '&cAdmin'\n  member:\n    prefix: '&7'\n    suffix: Member\nusers:\n  Alice: [member, admin]\n  Bob: [member]\n");
        if (switches == null) new File("plugins/ScoreboardPlugin/config.yml").delete();
        else write("plugins/ScoreboardPlugin/config.yml", "displayname: '&6Board'\nzeilen: 2\n1: '&7Money: &e%money%'\n2: '&7Rank: %rank%'\n" + switches);
        Bukkit.start();
    }

    //What NAME's client shows, one line after another
    private static String show(String name) {
        return Bukkit.command("show " + name).replace('\u00a7', '&').replace('\n', '|');
    }

    @Test
    void joinGivesBoardFromConfigAndGroupTeams() throws Exception {
        Bukkit.command("join Hal");
        start(null);
        Bukkit.command("join Alice");
        Bukkit.command("join Bob");
        Bukkit.command("join Carol");
        //Alice is in both groups, and admin comes first in the file
        assertEquals("&6&lScoreboard|&7Money: &e0|&7Rank: &cAdmin|&fplay.example.net|Tab list:|Hal|&c[A] Alice|&7Bob|Carol|", show("Alice"));
        assertEquals("&6&lScoreboard|&7Money: &e0|&7Rank: |&fplay.example.net|Tab list:|Hal|&c[A] Alice|&7Bob|Carol|", show("Carol"));
    }

    @Test
    void coinsShowAtJoinAndOnChangeForThatPlayerAlone() throws Exception {
        Bukkit.command("coins Dan 7");
        start("useCoinsAPIMNL: true");
        Bukkit.command("join Dan");
        Bukkit.command("join Eve");
        Bukkit.command("coins Eve 50");
        assertEquals("&6Board|&7Money: &e7|&7Rank: |Tab list:|Dan|Eve|", show("Dan"));
        assertEquals("&6Board|&7Money: &e50|&7Rank: |Tab list:|Dan|Eve|", show("Eve"));
    }

    @Test
    void essentialsMoneyRefreshesPastPlayersWithoutAccount() throws Exception {
        Bukkit.command("money Fay 10");
        Bukkit.command("join Hal");
        start("useEssentialsMoney: true");
        Bukkit.command("join Gus");
        Bukkit.command("join Fay");
        assertEquals("&6Board|&7Money: &e10.0|&7Rank: |Tab list:|Hal|Gus|Fay|", show("Fay"));
        Bukkit.command("money Fay 20");
        //The refresh runs once a second, past Hal, who has no board, and Gus, who has no account
        for (int i = 0; i < 50 && !show("Fay").contains("20.0"); i++) Thread.sleep(100);
        assertEquals("&6Board|&7Money: &e20.0|&7Rank: |Tab list:|Hal|Gus|Fay|", show("Fay"));
        assertEquals("&6Board|&7Money: &e|&7Rank: |Tab list:|Hal|Gus|Fay|", show("Gus"));
    }

    @Test
    void permissionsExOffGivesNoGroupTeamsAndNoRank() throws Exception {
        start("permissionsex: false");
        Bukkit.command("join Alice");
        assertEquals("&6Board|&7Money: &e|&7Rank: |Tab list:|Alice|", show("Alice"));
    }
}
