package com.klavyn.app;

import android.hardware.biometrics.BiometricPrompt;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidKeyStore;
import unnamed.ComposeView;
import unnamed.PickedDocuments;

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
        Robolectric.setupContentProvider(PickedDocuments.class, PickedDocuments.AUTHORITY);
        AndroidKeyStore.install();
        Host host = new Host(Robolectric.buildActivity(MainActivity.class).setup());
        host.idle();
        return host;
    }

    private long idledAt = System.nanoTime();

    /** Runs what is due on the main looper, its clock moved on by the time gone since the last idle. */
    public void idle() {
        long now = System.nanoTime();
        ShadowLooper.idleMainLooper((now - idledAt) / 1_000_000, TimeUnit.MILLISECONDS);
        idledAt = now;
    }

    private ComposeView view() {
        ComposeView view = ComposeView.of(activity);
        if (view == null) {
            throw new IllegalArgumentException("nothing on screen");
        }
        return view;
    }

    /** The screen as text: its texts, fields and numbered items, then the biometric prompt that waits. */
    public String screen() {
        ComposeView view = ComposeView.of(activity);
        if (activity.isFinishing() || view == null) {
            return "(nothing on screen)\n";
        }
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        return view.screen() + (prompt == null ? "" : "Biometric prompt: " + prompt.getTitle()
                + (prompt.getSubtitle() == null ? "" : ". " + prompt.getSubtitle())
                + " (biometric ok, biometric cancel: " + prompt.getNegativeButtonText() + ")\n");
    }

    /** The number of the last item whose text starts with [label]. */
    public int item(String label) {
        int found = -1;
        String screen = screen();
        Matcher item = Pattern.compile("\\[(\\d+)] ").matcher(screen);
        while (item.find()) {
            if (screen.startsWith(label, item.end())) {
                found = Integer.parseInt(item.group(1));
            }
        }
        if (found < 0) {
            throw new AssertionError("no item " + label + " on\n" + screen);
        }
        return found;
    }

    /** Idles until the jobs the last step started (calls to the core and the server) are done. */
    public void settle() {
        for (int i = 0; i < 100; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** Clicks item N of the screen. */
    public void click(int item) {
        view().click(item);
        idle();
    }

    /** Types text into field N of the screen. */
    public void type(int item, String text) {
        view().type(item, text);
        idle();
    }

    /** The back button: the screen's back handlers, else the activity's. */
    public void back() {
        ComposeView view = ComposeView.of(activity);
        if (view == null || !view.back()) {
            activity.onBackPressed();
        }
        idle();
    }

    /** Answers the pending file request as the device would: a picked file, or where to save. */
    public void answer(boolean save, String path) {
        if (!view().answer(save, path)) {
            throw new IllegalArgumentException("no " + (save ? "save" : "pick") + " request waits");
        }
        idle();
    }

    /** Answers the waiting biometric prompt as the phone's sensor would: the user recognized, or the prompt cancelled. */
    public void biometric(boolean ok) {
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) {
            throw new IllegalArgumentException("no biometric prompt waits");
        }
        if (ok) {
            AndroidKeyStore.authenticate();
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        }
        idle();
    }

    /** Answers one command line (click N, type N TEXT, back, pick PATH, save PATH, biometric ok|cancel, quit); false when the session ends. */
    public boolean command(String line) {
        String[] words = line.trim().split(" ", 3);
        try {
            switch (words[0]) {
                case "quit":
                    return false;
                case "back":
                    back();
                    break;
                case "click":
                    click(Integer.parseInt(words[1]));
                    break;
                case "type":
                    type(Integer.parseInt(words[1]), words.length > 2 ? words[2] : "");
                    break;
                case "pick":
                case "save":
                    answer(words[0].equals("save"), line.trim().substring(words[0].length()).trim());
                    break;
                case "biometric":
                    if (!words[1].equals("ok") && !words[1].equals("cancel")) {
                        throw new IllegalArgumentException("biometric ok or biometric cancel");
                    }
                    biometric(words[1].equals("ok"));
                    break;
                case "":
                    idle();
                    break;
                default:
                    System.out.println("unknown command: " + line.trim());
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            System.out.println("cannot do that: " + e.getMessage());
        }
        return true;
    }
}
