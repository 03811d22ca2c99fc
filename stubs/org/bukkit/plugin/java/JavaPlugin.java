package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;

//Stand-in for Bukkit's plug-in base: enable, disable and config.yml in plugins/NAME
public abstract class JavaPlugin {

    //Set by the server from plugin.yml
    public String name;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    //Copy the bundled config.yml only when none exists yet
    public void saveDefaultConfig() {
        File file = new File("plugins/" + name, "config.yml");
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) config = new FileConfiguration(new File("plugins/" + name, "config.yml"));
        return config;
    }
}
