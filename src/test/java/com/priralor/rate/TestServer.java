package com.priralor.rate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.priralor.rate.utils.CommonUtils;
import com.priralor.rate.utils.SharedPreferencesUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Starts a fresh stand-in server from stubs/data.txt for a test and points the app's API_URL
 * setting at it, as the README's start command does.
 */
public final class TestServer {

    /** Lines of the data file that start with one of the dropped prefixes are left out. */
    public static StubServer start(Context context, String... dropped) throws Exception {
        Path data = Paths.get(System.getProperty("stubs.data", "stubs/data.txt"));
        if (dropped.length > 0) {
            List<String> lines = new ArrayList<>(Files.readAllLines(data));
            lines.removeIf(line -> Arrays.stream(dropped).anyMatch(line::startsWith));
            data = Files.write(Files.createTempFile("data", ".txt"), lines);
        }
        StubServer server = new StubServer(data);
        SharedPreferencesUtils.setParam(context, "API_URL", server.start(0));
        CommonUtils.init(context);
        return server;
    }

    /** Runs the main looper until the condition holds: the app's AsyncTasks and calls finish on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
