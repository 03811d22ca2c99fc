/*
 * Holds a group's fixed name, prefix and suffix as given.
 */
package ru.tehkode.permissions;

//Stand-in for a PermissionsEx group: name, prefix and suffix
public class PermissionGroup {

    private final String name;
    private final String prefix;
    private final String suffix;

    public PermissionGroup(String name, String prefix, String suffix) {
        this.name = name;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }
}
