package app.race2;

import static app.ScreenDriver.settle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import app.ScreenDriver;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The race2 value holders from where a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class W2JobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"))).commit();
    }

    @After
    public void down() {
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private void sail(String rec, String hour) throws Exception {
        File water = new File(ctx.getFilesDir(), "water");
        File sails = new File(ctx.getFilesDir(), "recordings");
        File gnss = UploadStatusKt.getGnssLogDir(ctx);
        water.mkdirs();
        sails.mkdirs();
        gnss.mkdirs();
        Files.write(new File(water, rec + ".jsonl").toPath(), "{\"ms\":1}\n".getBytes());
        Files.write(new File(sails, rec + ".json").toPath(), ("{\"id\":\"" + rec + "\",\"name\":\"" + rec
                + "\",\"startedMs\":" + rec.substring(4) + "}").getBytes());
        // a PPK recording's raw hour, long enough to be queued
        Files.write(new File(gnss, "gnss-" + rec + "-" + hour + ".meta.json").toPath(), "{\"mode\":\"ppk\"}".getBytes());
        Files.write(new File(gnss, "gnss-" + rec + "-" + hour + ".csv").toPath(), new String(new char[300]).replace('\0', 'x').getBytes());
    }

    /** The home upload card tells that the newest sail waits behind another sail's file (OtherFirst). */
    @Test
    public void uploadCardTellsItsSailWaitsBehindAnother() throws Exception {
        sail("rec-1765600000000", "202635012");
        sail("rec-1765700000000", "202635013"); // its later raw hour goes first in the queue
        FileCatalog.cachedList = null;
        UploadQueue.paused = true; // the queue waits, so both stay queued
        try {
            start();
            for (int i = 0; i < 20 && z1.Composition.of(controller.get()).root().find("Waiting to upload (1)") == null; i++) {
                settle(200);
            }
            ScreenDriver.find(controller.get(), "Waiting to upload (1)");
        } finally {
            UploadQueue.paused = false; // the queue is shared with the other test classes
        }
    }

    /** A saved group session that the server in the settings no longer knows ("gone") is cleared on the home screen. */
    @Test
    public void goneGroupSessionIsCleared() throws Exception {
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("grpActive", true)
                .putString("grpSessionId", "s-ended").putString("grpName", "Club").commit();
        start();
        for (int i = 0; i < 50 && ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getBoolean("grpActive", false); i++) {
            settle(100);
        }
        org.junit.Assert.assertFalse(ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).contains("grpSessionId"));
    }
}
