package com.melrinix.lexiangpower;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: runs the app in Robolectric from its launcher, with the stand-in server (see
 * StartApp). Not a test.
 */
public class AppLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit code is 0 only when the start run passed. Each failure's trace goes to stderr
        // before exiting.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
