package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.capture2.Record;
import app.capture4.LocalCaptureQueue;
import app.capture4.QueueRepository;
import app.capture4.RunStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import lt.velroren.app.capture.sinks.QueueFlushWorker;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs whose first-commit frames the audit joined, run where they start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AuditJobsTest {
    private Application ctx;
    private String url;
    private Path dir;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, dir);
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putString("serverUrl", url)
                .putString("ingest_url", url + "/v1/telemetry/ingest").commit();
    }

    @After
    public void down() {
        server.NidaServer.stop();
    }

    /** The periodic "capture-queue-flush" worker (59) sends the offline capture queue to the ingest and empties it. */
    @Test
    public void job59_theQueueFlushWorkerSendsTheOfflineQueue() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/v1/session/start").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"name\":\"harbour\"}".getBytes(StandardCharsets.UTF_8));
        JSONObject ses = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        String sid = ses.getString("session_id");
        app.race2.SessionTokenStore.tokensByKey.put(sid, ses.getString("join_token")); // the boat is in the session
        QueueRepository repo = new QueueRepository(new RunStore().getDatabase(ctx).eventDao());
        Record fix = new Record(1, 1_700_000_000_000L, "boat7", "dev7", 54.9, 23.9, null, null, 4f, 2.5f, 90f, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, sid, null);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new LocalCaptureQueue(repo).fetch(fix, cont));
        ListenableWorker.Result result = new QueueFlushWorker(ctx, new WorkerParameters(UUID.randomUUID(), new Data(Map.of()), Set.of(), 0)).startWork();
        assertTrue(String.valueOf(result), result instanceof ListenableWorker.Result.Success);
        assertEquals(1, Files.readAllLines(dir.resolve("telemetry/" + sid + "/boat7.jsonl")).size());
        assertEquals((Object) 0, BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.dao.count()));
    }
}
