package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionGroup;

//Stand-in for PermissionsEx: manager and users, from permissions.yml as it stands when asked
public class PermissionsEx {

    //The user asked for, or null for the manager
    private final String user;

    private PermissionsEx(String user) {
        this.user = user;
    }

    public static PermissionsEx getPermissionManager() {
        return new PermissionsEx(null);
    }

    public static PermissionsEx getUser(Player p) {
        return new PermissionsEx(p.getName());
    }

    //A section of the file; a missing file has no groups and no users
    private static Map<?, ?> section(String key) {
        File file = new File("plugins/PermissionsEx/permissions.yml");
        Object section = file.exists() ? new FileConfiguration(file).get(key) : null;
        return section instanceof Map ? (Map<?, ?>) section : Collections.emptyMap();
    }

    //The groups in file order
    public List<PermissionGroup> getGroupList() {
        List<PermissionGroup> groups = new ArrayList<>();
        section("groups").forEach((name, value) -> {
            Map<?, ?> group = value instanceof Map ? (Map<?, ?>) value : Collections.emptyMap();
            groups.add(new PermissionGroup(name.toString(), Objects.toString(group.get("prefix"), ""), Objects.toString(group.get("suffix"), "")));
        });
        return groups;
    }

    public boolean inGroup(String group) {
        Object groups = section("users").get(user);
        return groups instanceof List && ((List<?>) groups).contains(group);
    }
}
