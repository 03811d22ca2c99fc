package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//Stand-in for Bukkit's handler mark, kept at run time
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
