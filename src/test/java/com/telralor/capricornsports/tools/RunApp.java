/*
 * Each failure's header and stack trace go to stderr before the exit, so a broken launch shows why
 * it failed.
 */
package com.telralor.capricornsports.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main(): runs {@link FirstScreen} in Robolectric and exits 0/1. */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(FirstScreen.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
