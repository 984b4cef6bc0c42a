package com.klavyn.app;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: MainActivity under Robolectric, its screen printed as text after each
 * step, commands read from standard input (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = Host.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (true) {
            // The jobs the last step started (calls to the core and the server) finish before the screen shows.
            host.settle();
            System.out.print(host.screen());
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || !host.command(line)) {
                return;
            }
        }
    }
}
