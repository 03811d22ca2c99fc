package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

//Stand-in for Bukkit's configuration: a YAML file, keys read as strings
public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(File file) {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            Map<?, ?> map = new Yaml().load(in);
            if (map != null) map.forEach((key, value) -> values.put(String.valueOf(key), value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        return Objects.toString(values.get(key), null);
    }

    public int getInt(String key) {
        // A missing key throws NullPointerException here, unlike Bukkit's getInt, which gives 0.
        return ((Number) values.get(key)).intValue();
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
