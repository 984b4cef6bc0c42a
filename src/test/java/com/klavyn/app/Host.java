package com.klavyn.app;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs MainActivity under Robolectric and reads back what it shows. The start command and the
 * tests drive the program through it, step by step.
 */
public final class Host {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private Host(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the program: the application, then MainActivity, created, started and resumed. */
    public static Host start() {
        Host host = new Host(Robolectric.buildActivity(MainActivity.class).setup());
        host.idle();
        return host;
    }

    /** Runs what is due on the main looper. */
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The screen as text. */
    public String screen() {
        return activity.getClass().getSimpleName() + " (" + activity.getApplication().getClass().getSimpleName() + ")\n";
    }

    /** Answers one command line; false when the session ends. */
    public boolean command(String line) {
        String command = line.trim();
        if (command.equals("quit")) {
            return false;
        }
        if (command.equals("back")) {
            activity.onBackPressed();
        } else if (!command.isEmpty()) {
            System.out.println("unknown command: " + command);
        }
        idle();
        return true;
    }
}
