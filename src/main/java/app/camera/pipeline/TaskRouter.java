/*
 * Dispatches callbacks from capture, credential, task-completion, database and HTTP upload code to
 * the object captured at construction, casting target to whatever type the current branch needs.
 * Some methods switch on kind and others ignore it and use target directly, so the caller must
 * pair kind and target correctly. Event-store maintenance in call runs inside SQLite transactions
 * that commit only when every step succeeds. postRequest sends a gzip-compressed JSON batch by
 * HTTP POST and maps the outcome to a SendResponse. Both fields are final, so the router holds no
 * mutable state; shared state lives in the targets and in SnapshotRegistry.
 */
package app.camera.pipeline;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.j1_2;
import androidx.camera.core.impl.j2_2;
import androidx.camera.core.impl.k1_2;
import androidx.camera.core.impl.n1_2;
import androidx.camera.core.impl.t1;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;
import androidx.lifecycle.i0_2;

import com.serenegiant.usb.IFrameCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import activityresult.ResultCallback;
import app.dispatch.FetchOperation;
import app.dispatch.RequestSpec;
import app.dispatch.TaskDispatcher;
import app.push.AppEffectHandler;
import app.race.PendingResult;
import app.race.RaceUploader;
import app.race.WakefulIntents;
import app.recording.AppHelpers;
import app.result.HttpBackend;
import app.result.SendResponse;
import app.ui.state.SwitchLambda;
import camera2.PostCaptureTask;
import camera2.PreCaptureTask;
import camera2.RedirectedValue;
import camera.ExecutorHolder;
import codec.EncodeException;
import oa.m_2;
import z1.z1_2;
import callback.ScreenController;
import f4.j;
import core.CaptureException;
import app.audio.capture.CameraFrame;
import credentials.CredentialCallback;
import credentials.ResultHandler;
import encoding.RequestEncoder;
import framework.DatabaseOpenHelper;
import futures.AsyncFunction;
import json.EncoderConfig;
import json.JsonStreamEncoder;
import bb.e_2;
import bb.c_2;
import logging.AppLogger;
import logging.LogSink;
import metrics.DropReason;
import metrics.MetricsReport;
import model.BatchRequest;
import model.UploadResponse;
import ops.IndexedFunction;
import concurrent.ListenableTask;
import persistence.EventDatabaseStore;
import scheduling.UploadScheduler;
import d6.d_2;
import d6.b_2;
import sqlite.OpenHelperFactory;
import state.SnapshotRegistry;
import storage.DatabaseCallback;
import surface.SettableResult;
import surface.SurfaceOutputHandle;
import remotefilm.TaskRunnable;
import sync.GuardedWork;
import tasks.CompleteListener;
import tasks.ResultListener;
import threading.ThreadChecks;
import transport.TransportTarget;
import jobs.UploadRunner;
import usbcamera.FrameSink;
import app.camera.UsbCameraSession;
import video.OutputSource;
import video.StreamUpdateCallback;

/** Routes many small callbacks to their captured target, chosen by {@code kind}. */
public final class TaskRouter implements j1_2, j, CompleteListener, ResultListener, ResultCallback, IFrameCallback, GuardedWork, OpenHelperFactory, AsyncFunction, i0_2 {

    /**
     * Picks the branch in each switching method: onComplete handles 22, 23, 3 and a default; call
     * handles 11, 12, 13 and a default; onResult treats 4 specially; attach handles 25, 28, 21,
     * 16, 15, 2 and a default.
     */
    public final int kind;
    /**
     * Cast per branch to the type that kind implies, so a kind paired with the wrong target fails
     * with ClassCastException only when that callback fires.
     */
    public final Object target;

    public TaskRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 22 completes a wakeful intent, 23 completes a PendingResult with null, 3 passes a push
     * token or null to its handler, and every other kind cancels a ScheduledFuture.
     */
    @Override
    public void onComplete(final t8.m_2 task) {
        switch (this.kind) {
            case 22:
                WakefulIntents.complete((Intent) this.target);
                return;
            case 23:
                ((PendingResult) this.target).completion.setResult(null);
                return;
            case 3: {
                AppEffectHandler handler = (AppEffectHandler) this.target;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // A missing or blank token becomes null, so the handler gets the same value
                    // for "no token" whether the task failed or returned nothing usable.
                    handler.complete(token != null && !kb.j.isBlank(token) ? token : null);
                } else {
                    LogSink logSink = AppLogger.DEFAULT_SINK;
                    Exception error = task.getException();
                    // When the task has no exception, both the type and the message print as null
                    // instead of throwing.
                    String errorType = error != null ? error.getClass().getSimpleName() : null;
                    Throwable cause = task.getException();
                    AppLogger.error("push", "no FCM token: " + errorType + ": " + (cause != null ? cause.getMessage() : null));
                    handler.complete(null);
                }
                return;
            }
            // cancel(false) stops a future that has not started but does not interrupt one that is
            // already running.
            default:
                ((ScheduledFuture) this.target).cancel(false);
        }
    }

    /**
     * Ignores kind and delegates to the SwitchLambda target, casting its result to ListenableTask.
     */
    @Override
    public ListenableTask apply(Object value) {
        return (ListenableTask) ((SwitchLambda) this.target).transform(value);
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 11: {
                // Kind 11 reads every row of log_event_dropped in a transaction and lets the a1_2
                // cursor handler build the MetricsReport from the rows, the store, the empty map
                // and the freshly reset builder.
                EventDatabaseStore store = (EventDatabaseStore) this.target;
                int defaultValue = MetricsReport.DEFAULT_VALUE;
                RaceUploader builder = new RaceUploader();
                builder.source = null;
                builder.sink = new ArrayList<>();
                builder.extra = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                // If the query or handler throws, setTransactionSuccessful is skipped,
                // endTransaction rolls back, and the exception propagates instead of a report
                // being returned.
                database.beginTransaction();
                MetricsReport report;
                try {
                    report = (MetricsReport) EventDatabaseStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new a1_2(store, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            }
            case 12: {
                EventDatabaseStore store = (EventDatabaseStore) this.target;
                // A clock of 1,000,000 ms and a max age of 600,000 ms give a cutoff of 400,000, so
                // rows with timestamp_ms below 400,000 are counted and deleted.
                long cutoff = store.wallClock.getTime() - store.storeConfig.maxAgeMillis;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            // Drop counts are recorded per transport before the delete and in the
                            // same transaction, so the counts and the deletion commit together or
                            // not at all.
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Reuses the cutoff argument so the delete matches the rows just counted; the
                    // result is the number of rows removed, zero when none are old enough.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 13: {
                // Kind 13 clears the dropped-event counts and stamps the current time as the last
                // metrics upload, both in one transaction.
                EventDatabaseStore store = (EventDatabaseStore) ((UploadRunner) this.target).metricsStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time is a long appended to the SQL text, so no bind argument is needed.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // The default kind asks the store, inside its own transaction, for destinations
                // and schedules each with the arguments 1 and false; an empty result schedules
                // nothing.
                RaceUploader uploader = (RaceUploader) this.target;
                for (TransportTarget destination : (Iterable<TransportTarget>) ((EventDatabaseStore) uploader.source).inTransaction(new IndexedFunction(10))) {
                    ((UploadScheduler) uploader.sink).schedule(destination, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Takes the latest image from the reader and hands it to the listener; if there is none, or
     * the reader throws IllegalStateException, the current capture request fails with a
     * CaptureException and is retried while its budget allows.
     */
    @Override
    public void c(final k1_2 reader) {
        CaptureImageListener listener = (CaptureImageListener) this.target;
        int retried = 0;
        try {
            CameraFrame image = reader.f();
            if (image != null) {
                listener.onImageReady(image);
                return;
            }
            // The request id is read first and compared again after the main-thread check, so the
            // failure applies only if the same request is still current.
            CaptureRequestState request = (CaptureRequestState) listener.currentRequest;
            if (request != null) {
                int requestId = request.requestId;
                CaptureException failure = new CaptureException("Failed to acquire latest image", null);
                ThreadChecks.checkMainThread();
                CaptureRequestState current = (CaptureRequestState) listener.currentRequest;
                if (current != null && current.requestId == requestId) {
                    CaptureTracker tracker = current.tracker;
                    RetryBudget budget = tracker.budget;
                    ThreadChecks.checkMainThread();
                    if (!tracker.aborted) {
                        ThreadChecks.checkMainThread();
                        int remaining = budget.remaining;
                        int willRetry;
                        // Each failure spends one unit: remaining 2 drops to 1 and a retry
                        // follows, while remaining 0 dispatches the failure on the budget's
                        // executor and does not retry.
                        if (remaining > 0) {
                            budget.remaining = remaining - 1;
                            willRetry = 1;
                        } else {
                            willRetry = 0;
                        }
                        if (willRetry == 0) {
                            ThreadChecks.checkMainThread();
                            budget.executor.execute(new DispatchRunnable(budget, 5, failure));
                        }
                        // The tracker is marked completed and its completer failed before any
                        // retry starts, so the failed attempt's future finishes first.
                        tracker.markCompleted();
                        tracker.resultCompleter.setException(failure);
                        if (willRetry != 0) {
                            tracker.retryHandler.retry(budget);
                            return;
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            CaptureRequestState request = (CaptureRequestState) listener.currentRequest;
            if (request != null) {
                int requestId = request.requestId;
                CaptureException failure = new CaptureException("Failed to acquire latest image", e);
                ThreadChecks.checkMainThread();
                CaptureRequestState current = (CaptureRequestState) listener.currentRequest;
                if (current != null && current.requestId == requestId) {
                    CaptureTracker tracker = current.tracker;
                    RetryBudget budget = tracker.budget;
                    ThreadChecks.checkMainThread();
                    if (!tracker.aborted) {
                        ThreadChecks.checkMainThread();
                        int remaining = budget.remaining;
                        if (remaining > 0) {
                            budget.remaining = remaining - 1;
                            retried = 1;
                        }
                        if (retried == 0) {
                            ThreadChecks.checkMainThread();
                            budget.executor.execute(new DispatchRunnable(budget, 5, failure));
                        }
                        tracker.markCompleted();
                        tracker.resultCompleter.setException(failure);
                        if (retried != 0) {
                            tracker.retryHandler.retry(budget);
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 4 passes the result and its CredentialCallback target to a static helper of
     * CredentialProviderPlayServicesImpl; every other kind hands the result unchanged to a
     * ResultHandler, and the four explicit branches and the fallback behave alike.
     */
    @Override
    public void onResult(final Object result) {
        final int kind = this.kind;
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 6) {
                    if (kind != 7) {
                        final ResultHandler handler = (ResultHandler) this.target;
                        final int m = HiddenActivity.M;
                        handler.handle(result);
                    } else {
                        final ResultHandler handler = (ResultHandler) this.target;
                        final int m2 = HiddenActivity.M;
                        handler.handle(result);
                    }
                } else {
                    final ResultHandler handler = (ResultHandler) this.target;
                    final int m3 = HiddenActivity.M;
                    handler.handle(result);
                }
            } else {
                final ResultHandler handler = (ResultHandler) this.target;
                final int m4 = HiddenActivity.M;
                handler.handle(result);
            }
        } else {
            CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((CredentialCallback) this.target, result);
        }
    }

    /**
     * Ignores kind; the URL, body and optional apiKey come from the RequestSpec, and the read
     * timeout and encoder come from the HttpBackend target. The result carries a status code, a
     * redirect URL and a wait time.
     */
    public SendResponse postRequest(final RequestSpec request) throws IOException {
        HttpBackend backend = (HttpBackend) this.target;
        URL url = (URL) request.url;
        final String concat = "TRuntime.".concat("CctTransportBackend");
        // Priority 4 is Log.INFO, so the URL is logged only when this tag is loggable at info
        // level.
        if (Log.isLoggable(concat, 4)) {
            Log.i(concat, String.format("Making request to: %s", url));
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the code below and its Location
        // is returned to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String q = (String) request.apiKey;
        // The key header is added only when the spec carries one.
        if (q != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", q);
        }
        // Resources close in reverse order, gzip first, so its trailer is written before the
        // connection stream closes; the writer is flushed beforehand so no buffered JSON is lost.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            final RequestEncoder encoder = backend.encoder;
            final BatchRequest body = (BatchRequest) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            EncoderConfig config = (EncoderConfig) encoder.config;
            JsonStreamEncoder jsonEncoder = new JsonStreamEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallback, config.ignoreNulls);
            jsonEncoder.encode(body);
            jsonEncoder.finish();
            jsonEncoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            AppHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new SendResponse(500, null, 0L);
        } catch (EncodeException | IOException e) {
            AppHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new SendResponse(400, null, 0L);
        }
        // Failures from here on are not caught and propagate to the caller as IOException.
        final int responseCode = httpURLConnection.getResponseCode();
        final String concat2 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(concat2, 4)) {
            Log.i(concat2, String.format("Status Code: %d", responseCode));
        }
        AppHelpers.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        AppHelpers.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any non-redirect status other than 200 is returned as is, with no body read and zero
            // wait.
            if (responseCode != 200) {
                return new SendResponse(responseCode, null, 0L);
            }
            // The body is gunzipped only when the response's Content-Encoding is gzip, and both
            // streams close on exit.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                final long waitMillis = UploadResponse.parse(new BufferedReader(new InputStreamReader(inputStream2))).waitMillis;
                return new SendResponse(responseCode, null, waitMillis);
            }
        }
        // A redirect returns the Location target with zero wait.
        final String headerField = httpURLConnection.getHeaderField("Location");
        return new SendResponse(responseCode, new URL(headerField), 0L);
    }

    /**
     * Ignores kind, takes the value held by the z1_2 target and invokes it as a c_2 with the new
     * value.
     */
    @Override
    public void setValue(final Object o) {
        ((c_2) ((z1_2) this.target).getValue()).invoke(o);
    }

    @Override
    public void h(final Object o) {
        ((RedirectedValue) this.target).update(o);
    }

    /**
     * Wires the completer into the target that kind selects and returns a label for the pending
     * future; every branch except the default leaves completion to the target, and the default
     * completes it at once.
     */
    @Override
    public Object attach(ScreenController completer) {
        switch (this.kind) {
            case 25: {
                ExecutorHolder updater = (ExecutorHolder) this.target;
                final String label = "updateSessionConfigAsync";
                // The completer goes to a TaskRunnable on the updater's executor, which then owns
                // its completion.
                updater.executor.execute(new TaskRunnable(updater, 19, completer));
                return label;
            }
            case 28: {
                PreCaptureTask task = (PreCaptureTask) this.target;
                task.control.aeControl.triggerPreCapture(completer);
                // The flag is set only after triggerPreCapture returns, so an exception from that
                // call leaves it false.
                task.state.preCaptureTriggered = true;
                return "AePreCapture";
            }
            case 21: {
                j2_2 holder = (j2_2) this.target;
                // The completer's hash is stored under the stream-update key and repeated in the
                // label, so hash 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                Integer hash = completer.hashCode();
                ((t1) holder.b.g).a.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
                // The callback and the cancellation listener share this flag, so the callback can
                // see a cancellation; the listener runs on the shared-settings executor.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(cancelled, completer, holder);
                completer.addCancellationListener(new n1_2(cancelled, holder, callback, 13), TaskDispatcher.getSharedSettings());
                holder.b.b(callback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                        Integer.valueOf(completer.hashCode()));
            }
            case 16: {
                ((SurfaceOutputHandle) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 15: {
                SettableResult result = (SettableResult) this.target;
                result.completer = completer;
                return "SettableFuture hashCode: " + result.hashCode();
            }
            case 2: {
                FetchOperation operation = (FetchOperation) this.target;
                // The fetch runs on the main executor, and the label appends the uptime in ms, so
                // an operation printing as op at uptime 5000 yields "op [fetch@5000]".
                TaskDispatcher.getMainExecutor().execute(new DispatchRunnable(operation, 13, completer));
                return operation + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
        }
        // Any other kind finishes still capture synchronously and completes the future with null
        // before returning the label.
        final String s = "invokePostCaptureFuture";
        ((PostCaptureTask) this.target).control.stillCaptureControl.finish();
        completer.set(null);
        return s;
    }

    /**
     * Builds an open helper for the named database in the Context target; a null or empty name
     * throws IllegalArgumentException, and each helper built here gets true for both
     * DatabaseOpenHelper flags.
     */
    @Override
    public d_2 createConfig(final b_2 config) {
        final Context context = (Context) this.target;
        final String name = config.name;
        final DatabaseCallback callback = config.callback;
        if (name != null && name.length() != 0) {
            return new DatabaseOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    /**
     * Passes each frame buffer to the session's sink with the preview size read at call time, so a
     * size change applies from the next frame on.
     */
    @Override
    public void onFrame(final ByteBuffer byteBuffer) {
        final UsbCameraSession session = (UsbCameraSession) this.target;
        final FrameSink sink = session.frameSink;
        sink.onFrameData(byteBuffer, session.previewWidth, session.previewHeight);
    }

    /**
     * Reading and reassigning SnapshotRegistry.observers both happen under the registry lock, so
     * concurrent additions cannot overwrite each other.
     */
    public void addToList() {
        final e_2 callback = (e_2) this.target;
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.observers = m_2.plus(SnapshotRegistry.observers, callback);
        }
    }

    /**
     * Fixes kind at 21 so that attach takes the stream-update branch with holder as target; the
     * source argument is not kept.
     */
    public TaskRouter(OutputSource source, j2_2 holder) {
        this.kind = 21;
        this.target = holder;
    }
}
