package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

//Stand-in for Bukkit's scheduler: tasks on daemon threads, in step with the console, 50 ms a tick
public class BukkitScheduler {

    private final List<Thread> tasks = new ArrayList<>();

    //A failed run is printed and the task goes on
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delay * 50);
                while (true) {
                    try {
                        synchronized (org.bukkit.Bukkit.class) {
                            task.run();
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    Thread.sleep(period * 50);
                }
            } catch (InterruptedException e) {
                //Cancelled
            }
        });
        thread.setDaemon(true);
        tasks.add(thread);
        thread.start();
        return tasks.size();
    }

    public void cancelTasks(JavaPlugin plugin) {
        tasks.forEach(Thread::interrupt);
        tasks.clear();
    }
}
