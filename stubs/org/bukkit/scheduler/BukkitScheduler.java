package org.bukkit.scheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.java.JavaPlugin;

//Stand-in for Bukkit's scheduler: each async task on a daemon thread, 50 ms a tick
public class BukkitScheduler {

    private final List<Thread> tasks = new CopyOnWriteArrayList<>();

    //A failed run is printed and the task goes on
    public int scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delay * 50);
                while (true) {
                    try {
                        task.run();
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
