/*
 * Bundles many small, unrelated helpers behind one class: each instance stores an integer kind and
 * two untyped slots, target and holder, and most methods cast those slots to whatever the
 * constructor for that kind put there, so a method called on an instance of another kind can fail
 * on those casts. The future callbacks handleResult and handleError branch on kind: they finish or
 * retry video encoder setup, close a camera once its released sessions drain, drop stale capture
 * requests, or log surface failures. Kind 3 wraps an EGL surface that a constructor creates, n
 * makes current, i swaps and release tears down. Kind 19 parses vector path strings into path
 * nodes, using a list in target and a growable float buffer in holder. Kind 23 queues horn signals
 * by id and checks them against a history. Other kinds query and insert preferences, dump loader
 * state, start work, format debug strings, or keep an observer map whose changes are posted to the
 * main executor.
 */
package app.dispatch;

import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.camera.core.impl.n1_2;
import androidx.camera.core.impl.o1_2;
import androidx.camera.core.impl.u1;
import androidx.camera.core.impl.v1_2;
import androidx.lifecycle.h1_2;
import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLSurface;

import oa.a0_2;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.v_2;

import videorec.ActiveRecording;
import videorec.AudioState;
import videorec.EncoderReleaseListener;
import videorec.EncoderSession;
import videorec.EncoderSessionState;
import videorec.EncoderSetupTask;
import videorec.RecorderState;
import videorec.VideoRecorder;

import camera2.CameraController;
import camera2.CaptureSession;
import camera2.LoaderObserver;

import app.race2.AppLog;
import app.race2.AppLogCompanion;
import app.race2.SessionBuffer;

import vector.ArcTo;
import vector.Close;
import vector.CurveTo;
import vector.FloatTables;
import vector.HorizontalTo;
import vector.LineTo;
import vector.MoveTo;
import vector.PathNode;
import vector.QuadTo;
import vector.ReflectiveCurveTo;
import vector.ReflectiveQuadTo;
import vector.RelativeArcTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeMoveTo;
import vector.RelativeQuadTo;
import vector.RelativeReflectiveCurveTo;
import vector.RelativeReflectiveQuadTo;
import vector.RelativeVerticalTo;
import vector.VerticalTo;

import encoder.CaptureSettingsKeys;
import encoder.EncoderHandle;

import cameracore.CameraStateType;
import cameracore.CameraStateValue;
import cameracore.CancelledException;

import app.horn.BlastOutcome;
import app.horn.HornSignal;
import app.horn.BlastTiming;
import app.horn.TimingResult;
import app.horn.TooFarAhead;
import app.horn.TooLate;

import futures.Futures;
import futures.ResultCallback;
import types.ClassRef;
import cb.u_2;

import util.MathKt;

import app.join.CoachJoinScreen;
import app.join.IllegalModeException;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import na.i_2;

import app.camera.pipeline.DispatchRunnable;
import app.camera.pipeline.HttpRequest;
import app.camera.pipeline.CaptureRequestState;
import app.camera.pipeline.TaskRouter;
import remotefilm.TaskRunnable;

import threads.MainThread;

import processing.ExecutorTask;
import remotefilm.FilmSession;
import processing.OutputConsumer;
import processing.OutputResult;

import support.DebugText;
import support.SerialExecutor;

import sparse.IntSparseArray;

import loader.LoaderEntry;
import loader.LoaderStore;

import content.ContentLoader;

import db.Database;
import db.Query;

import work.Processor;
import work.WorkLauncher;
import t6.j;

import workutils.StartWorkRunnable;

import taskexec.WorkExecutor;

import context.RunContext;

import animation.AnimState;
import animation.EndReason;

import graphics.InsetValues;

import async.CancelHandle;
import callback.ScreenController;

import app.capture4.CaptureTask;
import app.capture4.ModelProvider;

import extras.EmptyExtras;

import widget.AppEditText;

import emoji.EmojiEditableFactory;
import emoji.EmojiTextWatcher;

import concurrent.ListenableTask;

public final class TaskDispatcher implements ResultCallback, v1_2, com.serenegiant.opengl.c_2 {
    /**
     * Selects which branch of handleResult, handleError and toString runs and which types the
     * constructors put in target and holder; it is final, so an instance cannot change role after
     * construction.
     */
    public final int kind;
    /**
     * Per-kind object such as a database, EGL wrapper, encoder session, node list or history; each
     * method casts it to the type its own kind expects.
     */
    public Object target;
    /**
     * Second per-kind slot; unlike kind it is reassigned after construction, by
     * checkCameraPosition, by parsePathData when the float buffer grows, and by release.
     */
    public Object holder;

    /**
     * Generic constructor for kinds whose slots the caller supplies; the argument order is holder,
     * kind, target, unlike the four-argument overload further down.
     */
    public TaskDispatcher(Object holder, int kind, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    /** The main-thread executor (AppUtils.getMainExecutor) under the name the camera callbacks use. */
    public static d0.g_2 getMainExecutor() {
        return AppUtils.getMainExecutor();
    }

    /** The shared direct executor (AppUtils.getSharedSettings) under the name the camera callbacks use. */
    public static d0.d_2 getSharedSettings() {
        return AppUtils.getSharedSettings();
    }

    /**
     * Reads the map camera position from the v_2 in target and compares it with the position kept
     * in holder; when bearing, tilt and zoom all equal the stored ones, the new position replaces
     * the stored one and the method returns normally.
     */
    public static void checkCameraPosition(TaskDispatcher taskDispatcher) {
        CameraPosition cameraPosition = ((v_2) taskDispatcher.target).c();
        CameraPosition previousPosition = (CameraPosition) taskDispatcher.holder;
        if (previousPosition == null) {
            taskDispatcher.holder = cameraPosition;
            double bearing = cameraPosition.bearing;
            throw null;
        }
        if (cameraPosition.bearing != previousPosition.bearing) {
            throw null;
        }
        if (cameraPosition.tilt != previousPosition.tilt) {
            throw null;
        }
        if (cameraPosition.zoom == previousPosition.zoom) {
            taskDispatcher.holder = cameraPosition;
            return;
        }
        throw new IllegalModeException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.", 0);
    }

    public static final i_2 postRequest(TaskDispatcher dispatcher, String url, byte[] body, Map headers) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Works only on a dispatcher whose holder is a kc.MediaType, as the kind 20 constructor
        // arranges; the value of that media type becomes the Content-Type header.
        String contentType = ((kc.MediaType) dispatcher.holder).value;
        // The Content-Type pair is added to the caller's headers through a0_2.plus before the
        // relay request is sent with method POST and the raw body bytes.
        return FilmUtils.sendRelayRequest(url, "POST", a0_2.plus(headers, new i_2("Content-Type", contentType)), body);
    }

    public static boolean isRelayUrl(String url) {
        cb.i_2.requireArg("url", url);
        String relayHost = FilmUtils.relayHost;
        // With no relay host configured, the method returns false for any url.
        if (relayHost == null) return false;
        // A plain prefix test against relayHost: with relayHost "abc", the url "abcdef" passes and
        // "xabc" fails.
        if (!kb.j.startsWith(url, relayHost, false)) return false;
        return true;
    }

    /** The relay URLs, which PostRequestCoroutine sends through postRequest(dispatcher, ..). */
    public static boolean isKnownUrl(String url) {
        return isRelayUrl(url);
    }

    /** Suspending POST of a text body on the IO dispatcher: the status code, -1 on failure. */
    public final Object postRequest(String url, String body, Map headers, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Runs PostRequestCoroutine on the IO dispatcher through withContext; the trailing 0 here,
        // against 1 in postForResponse, is the only argument that differs between the two calls.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new app.capture2.PostRequestCoroutine(this, url, body, headers, null, 0), continuation);
    }

    /** Suspending POST on the IO dispatcher: the body of a 2xx response, else null. */
    public final Object postForResponse(String url, String body, Map headers, kotlin.coroutines.Continuation<? super String> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new app.capture2.PostRequestCoroutine(this, url, body, headers, null, 1), continuation);
    }

    /** Suspending gzip-compressed POST on the IO dispatcher: the status code, -1 on failure. */
    public final Object postCompressedRequest(String url, Map headers, String body, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Uses the PostRequestCoroutine overload that takes headers before body and has no
        // trailing mode number.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new app.capture2.PostRequestCoroutine(this, url, headers, body, null), continuation);
    }

    private final void ignoreError(Throwable throwable) {
    }

    @Override
    public ListenableTask a() {
        // Hands a TaskRouter built from 2 and this dispatcher to SurveyUi.buildSafely and returns
        // the task it builds.
        return SurveyUi.buildSafely(new TaskRouter(2, this));
    }

    @Override
    public void b(u1 observer) {
        // The observer map in holder, the HashMap from the default int constructor, serves as the
        // lock, so this method and c do not interleave their edits to the same map.
        synchronized ((HashMap) this.holder) {
            // Removing by observer returns its wrapper; an observer that was never added, or was
            // already removed, gives null and nothing else happens.
            o1_2 wrapper = (o1_2) ((HashMap) this.holder).remove(observer);
            if (wrapper != null) {
                // The wrapper's H flag is set false while the lock is still held, before the
                // follow-up runnable is posted to the main executor.
                wrapper.H.set(false);
                AppUtils.getMainExecutor().execute(new DispatchRunnable(this, 12, wrapper));
            }
        }
    }

    @Override
    public void c(Executor executor, u1 observer) {
        synchronized ((HashMap) this.holder) {
            // Registering the same observer twice replaces its entry: the earlier wrapper is
            // looked up first so its H flag can be switched off.
            o1_2 previous = (o1_2) ((HashMap) this.holder).get(observer);
            if (previous != null) {
                previous.H.set(false);
            }
            // A new wrapper is built on every call, binding the given executor to the observer.
            o1_2 wrapper = new o1_2(executor, observer);
            ((HashMap) this.holder).put(observer, wrapper);
            // Both the old wrapper, possibly null, and the new one go to n1_2 on the main
            // executor, after the map already holds the new wrapper.
            AppUtils.getMainExecutor().execute(new n1_2(this, previous, wrapper, 0));
            return;
        }
    }

    @Override
    public void handleResult(Object result) {
        // Success path for the futures this dispatcher is attached to; kind decides how result is
        // cast. Kinds 1 and 14 expect Void, kind 6 an OutputResult, kind 12 an EncoderHandle, and
        // any other kind Void with a ScreenController in target.
        switch (this.kind) {
            case 1: {
                Void ignored = (Void) result;
                return;
            }
            case 6: {
                // Forwards the output to the OutputConsumer kept in the consumer field of the
                // ResultHolder in holder.
                OutputResult outputResult = (OutputResult) result;
                ((OutputConsumer) ((ResultHolder) this.holder).consumer).accept(outputResult);
                return;
            }
            case 12: {
                EncoderHandle encoderHandle = (EncoderHandle) result;
                CoachJoinScreen.logDebug("Recorder", "VideoEncoder is created. " + encoderHandle);
                // A null handle is only logged; the recorder is left as it was.
                if (encoderHandle != null) {
                    EncoderSession activeSession = ((EncoderSetupTask) this.holder).recorder.activeSession;
                    EncoderSession expectedSession = (EncoderSession) this.target;
                    int startEncoder = 0;
                    ActiveRecording recordingToStart = null;
                    // checkState is given two conditions: the recorder's active session must still
                    // be the session this callback was created for, held in target, and no video
                    // encoder may be installed yet.
                    MathKt.checkState(null, activeSession == expectedSession);
                    MathKt.checkState(null, ((EncoderSetupTask) this.holder).recorder.videoEncoder == null);
                    VideoRecorder recorder = ((EncoderSetupTask) this.holder).recorder;
                    EncoderSession session = (EncoderSession) this.target;
                    SerialExecutor executor = recorder.sequentialExecutor;
                    ((CaptureSettingsKeys) (recorder.videoEncoder = session.encoder).settings).apply();
                    // recorder.videoEncoder was assigned from session.encoder on the line above,
                    // so the format read here belongs to the newly installed encoder.
                    MediaFormat format = recorder.videoEncoder.mediaFormat;
                    if (format.containsKey("bitrate")) {
                        format.getInteger("bitrate");
                    }
                    Surface surface;
                    // The session's surface is passed on only while the session state is READY; in
                    // any other state the recorder receives null, and videoSurface and
                    // setVideoSurface always get the same value.
                    if (session.state != EncoderSessionState.READY) {
                        surface = null;
                    } else {
                        surface = session.surface;
                    }
                    recorder.videoSurface = surface;
                    recorder.setVideoSurface(surface);
                    // The release listener and the executor it runs on are stored on the session,
                    // so its callbacks run on the recorder's sequential executor.
                    EncoderReleaseListener releaseListener = new EncoderReleaseListener(recorder);
                    session.listenerExecutor = executor;
                    session.listener = releaseListener;
                    // When the session's releasedFuture completes, a CaptureTask of kind 11 for
                    // this recorder and session is called on that same sequential executor.
                    Futures.addCallback(Futures.nonCancellationPropagating(session.releasedFuture), new CaptureTask(recorder, 11, session), executor);
                    VideoRecorder current = ((EncoderSetupTask) this.holder).recorder;
                    ActiveRecording pendingRecording;
                    RuntimeException error;
                    boolean paused;
                    int errorCode;
                    // The decision is made under the recorder lock but acted on after it. The
                    // labeled blocks give three outcomes: nothingToDo clears all results,
                    // checkRecording inspects the recordings, and leaving the switch normally
                    // leads to starting the encoder. Every path assigns pendingRecording, error,
                    // paused and errorCode before the decided block ends.
                    synchronized (current.lock) {
                        decided: {
                            nothingToDo: {
                                checkRecording: {
                                    switch (current.state.ordinal()) {
                                        // Ordinal 0 moves the recorder to IDLING and takes no
                                        // further action.
                                        case 0:
                                            current.setState(RecorderState.IDLING);
                                            break nothingToDo;
                                        // Ordinals 1 and 2 go on to inspect the recordings;
                                        // ordinal 2 marks the outcome as paused.
                                        case 1:
                                            paused = false;
                                            break checkRecording;
                                        case 2:
                                            paused = true;
                                            break checkRecording;
                                        case 3:
                                        // Ordinals 3 and 7 are treated as impossible here and
                                        // throw AssertionError naming the state.
                                        case 7:
                                            throw new AssertionError("Incorrectly invoke onConfigured() in state "
                                                    + current.state);
                                        // Ordinals 4 and 5 leave the switch normally and reach the
                                        // start-encoder outcome below, ordinal 5 with paused set.
                                        case 4:
                                            paused = false;
                                            break;
                                        case 5:
                                            paused = true;
                                            break;
                                        // In ordinal 6 the callback is accepted only while the
                                        // recorder waits for a new surface; otherwise it throws
                                        // AssertionError.
                                        case 6:
                                            if (!current.waitingForNewSurface) {
                                                throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                            }
                                            break nothingToDo;
                                        // Ordinal 8 logs that the recorder is in error and takes
                                        // no action; unlisted ordinals take none either.
                                        case 8:
                                            CoachJoinScreen.logError("Recorder",
                                                    "onConfigured() was invoked when the Recorder had encountered error");
                                            break nothingToDo;
                                        default:
                                            break nothingToDo;
                                    }
                                    MathKt.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                            false);
                                    pendingRecording = null;
                                    error = null;
                                    errorCode = 0;
                                    startEncoder = 1;
                                    break decided;
                                }
                                // An existing active recording means nothing is started or
                                // finalized by this callback.
                                if (current.activeRecording != null) {
                                    pendingRecording = null;
                                    error = null;
                                    errorCode = 0;
                                    break decided;
                                }
                                // With audio INACTIVE the pending recording is detached and
                                // cleared, then finalized after the lock is released, with error
                                // code 4 and AUDIO_INACTIVE_ERROR.
                                if (current.audioState == AudioState.INACTIVE) {
                                    pendingRecording = current.pendingRecording;
                                    current.pendingRecording = null;
                                    current.clearPending();
                                    error = VideoRecorder.AUDIO_INACTIVE_ERROR;
                                    errorCode = 4;
                                    break decided;
                                }
                                // Otherwise takePendingRecording, given the current state, picks
                                // the recording to start; a null result leads to no action.
                                recordingToStart = current.takePendingRecording(current.state);
                                error = null;
                                errorCode = 0;
                                pendingRecording = null;
                                break decided;
                            }
                            pendingRecording = null;
                            error = null;
                            paused = false;
                            errorCode = 0;
                        }
                    }
                    // At most one action runs: starting the encoder, and pausing it straight away
                    // when paused is set; starting the chosen recording; or finalizing the
                    // detached one. None of them runs while the recorder lock is held.
                    if (startEncoder != 0) {
                        current.updateStreamState(current.streamState, true);
                        current.videoEncoder.start();
                        if (paused) {
                            current.videoEncoder.pause();
                        }
                    } else if (recordingToStart != null) {
                        current.startRecording(recordingToStart, paused);
                    } else if (pendingRecording != null) {
                        current.finalizeRecording(pendingRecording, errorCode, error);
                    }
                }
                return;
            }
            // Runs once a capture session has finished releasing: the session leaves
            // releasingSessions, after which the camera device may be closed.
            case 14: {
                Void ignored = (Void) result;
                ((CameraController) this.holder).releasingSessions.remove((CaptureSession) this.target);
                int ordinal = ((CameraController) this.holder).state.ordinal();
                // Ordinals 1 and 4 go straight to the close check. Ordinal 5, or ordinal 6 with a
                // nonzero deviceError, logs that a reopen is needed and then checks. Every other
                // ordinal returns without closing anything.
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 5 && (ordinal != 6 || ((CameraController) this.holder).deviceError == 0)) {
                        return;
                    }
                    ((CameraController) this.holder)
                            .debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
                }
                // The device is closed only once no session is still releasing: with two sessions
                // releasing, the first callback leaves one in the set and returns, and the second
                // one closes the device.
                if (((CameraController) this.holder).releasingSessions.isEmpty()) {
                    CameraController camera = (CameraController) this.holder;
                    // The null check skips closing when the device was already closed, because the
                    // field is cleared right after each close.
                    if (camera.cameraDevice != null) {
                        camera.debugLog("closing camera", null);
                        ((CameraController) this.holder).cameraDevice.close();
                        ((CameraController) this.holder).cameraDevice = null;
                    }
                }
                return;
            }
            // Other kinds set the ScreenController in target to null and pass the outcome of set
            // to checkState.
            default: {
                Void ignored = (Void) result;
                MathKt.checkState(null, ((ScreenController) this.target).set(null));
                return;
            }
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Failure path for the same futures; kind 14 ignores the failure entirely.
        switch (this.kind) {
            case 1: {
                // MainThread.check runs before the request fields are touched; they are read and
                // cleared here without any lock.
                MainThread.check();
                CaptureRequestState processingRequest = (CaptureRequestState) this.target;
                HttpRequest request = (HttpRequest) this.holder;
                // Only a failure of the request that is still current clears state; a failure of
                // an older request that has since been replaced is ignored.
                if (processingRequest == (CaptureRequestState) request.currentRequest) {
                    CoachJoinScreen.logWarning("CaptureNode", "request aborted, id=" + ((CaptureRequestState) request.currentRequest).captureMode);
                    // The client's pendingRequest is cleared when a client is set, then
                    // currentRequest is cleared, so the next request starts from an empty slot.
                    kc.s_2 client = (kc.s_2) request.client;
                    if (client != null) {
                        client.pendingRequest = null;
                    }
                    request.currentRequest = null;
                }
                return;
            }
            case 6: {
                int target = ((FilmSession) this.target).targets;
                // Target flags equal to 2 together with a CancellationException are logged at
                // debug level only; any other failure is logged as a warning with the flags
                // rendered by describeCaptureFlags.
                if (target == 2 && throwable instanceof CancellationException) {
                    CoachJoinScreen.logDebug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    CoachJoinScreen.logWarningWithThrowable("SurfaceProcessorNode",
                            "Downstream node failed to provide Surface. Target: " + CoachJoinScreen.describeCaptureFlags(target), throwable);
                }
                return;
            }
            case 12: {
                CoachJoinScreen.logWarningWithThrowable("Recorder", "VideoEncoder Setup error: " + throwable, throwable);
                EncoderSetupTask setupTask = (EncoderSetupTask) this.holder;
                int retryCount = setupTask.retryCount;
                // Retries while retryCount is below maxRetries: with maxRetries 3 the first three
                // failures each schedule a retry, raising retryCount to 1, 2 and 3, and the fourth
                // failure reaches the error branch.
                if (retryCount < setupTask.maxRetries) {
                    retryCount++;
                    setupTask.retryCount = retryCount;
                    TaskRunnable retry = new TaskRunnable(23, this);
                    SerialExecutor executor = setupTask.recorder.sequentialExecutor;
                    long retryDelay = VideoRecorder.RETRY_DELAY_MS;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // After RETRY_DELAY_MS milliseconds the main executor runs an ExecutorTask
                    // that carries the recorder's sequential executor and the retry runnable; the
                    // returned future is kept in retryFuture.
                    setupTask.retryFuture = AppUtils.getMainExecutor().schedule(new ExecutorTask(executor, 8, retry), retryDelay, unit);
                } else {
                    VideoRecorder recorder = setupTask.recorder;
                    ActiveRecording pendingRecording;
                    synchronized (recorder.lock) {
                        int ordinal = recorder.state.ordinal();
                        pendingRecording = null;
                        // Ordinals 1 and 2 detach the pending recording and fall through to 0,
                        // which sets the stream id to -1 and the state to ERROR. Ordinals 3 to 7
                        // throw AssertionError; higher ordinals change nothing.
                        switch (ordinal) {
                            case 1:
                            case 2:
                                pendingRecording = recorder.pendingRecording;
                                recorder.pendingRecording = null;
                                // falls through
                            case 0:
                                recorder.setStreamId(-1);
                                recorder.setState(RecorderState.ERROR);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                throw new AssertionError("Encountered encoder setup error while in unexpected state "
                                        + recorder.state + ": " + throwable);
                            default:
                                break;
                        }
                    }
                    // The detached recording is finalized with error code 7 and the setup failure,
                    // outside the recorder lock.
                    if (pendingRecording != null) {
                        recorder.finalizeRecording(pendingRecording, 7, throwable);
                    }
                }
                return;
            }
            case 14:
                break;
            default:
                // A CancelledException cancels the CancelHandle in holder, passing false, and
                // checkState gets the result; any other error clears the ScreenController in
                // target, as handleResult does for these kinds.
                if (throwable instanceof CancelledException) {
                    MathKt.checkState(null, ((CancelHandle) this.holder).cancel(false));
                    break;
                }
                MathKt.checkState(null, ((ScreenController) this.target).set(null));
                break;
        }
    }

    /**
     * Prints the loader table of the LoaderStore in holder (kind 21); nothing at all is printed
     * when it holds no loaders.
     */
    public void dumpLoaders(String prefix, PrintWriter writer) {
        LoaderStore store = (LoaderStore) this.holder;
        if (store.loaders.size > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            // Entry lines use prefix, entry details prefix plus four spaces, and the loader's and
            // callbacks' own fields two spaces more.
            String innerPrefix = prefix + "    ";
            int index = 0;
            // store.loaders and its size are read again on each pass; the loop ends by returning
            // once index reaches size.
            while (true) {
                IntSparseArray loaders = store.loaders;
                if (index >= loaders.size) {
                    return;
                }
                LoaderEntry entry = (LoaderEntry) loaders.values[index];
                writer.print(prefix);
                writer.print("  #");
                // Entries print in sparse-array position order, each showing the int key stored at
                // that position, such as "  #3: " for key 3.
                writer.print(store.loaders.keys[index]);
                writer.print(": ");
                writer.println(entry.toString());
                writer.print(innerPrefix);
                writer.print("mId=");
                // mId, mArgs, mProcessingChange and both waiting values are printed as fixed 0,
                // null and false instead of being read from the entry.
                writer.print(0);
                writer.print(" mArgs=");
                writer.println((Object) null);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println(entry.loader);
                ContentLoader loader = entry.loader;
                String loaderPrefix = innerPrefix + "  ";
                loader.getClass();
                writer.print(loaderPrefix);
                writer.print("mId=");
                writer.print(0);
                writer.print(" mListener=");
                writer.println(loader.listener);
                // The started and changed line appears only when either flag is true; the
                // abandoned and reset line follows the same rule.
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix);
                    writer.print("mStarted=");
                    writer.print(loader.started);
                    writer.print(" mContentChanged=");
                    writer.print(loader.contentChanged);
                    writer.print(" mProcessingChange=");
                    writer.println(false);
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix);
                    writer.print("mAbandoned=");
                    writer.print(loader.abandoned);
                    writer.print(" mReset=");
                    writer.println(loader.reset);
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix);
                    writer.print("mTask=");
                    writer.print(loader.task);
                    writer.print(" waiting=");
                    loader.task.getClass();
                    writer.println(false);
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix);
                    writer.print("mCancellingTask=");
                    writer.print(loader.cancellingTask);
                    writer.print(" waiting=");
                    loader.cancellingTask.getClass();
                    writer.println(false);
                }
                if (entry.callbacks != null) {
                    writer.print(innerPrefix);
                    writer.print("mCallbacks=");
                    writer.println(entry.callbacks);
                    LoaderObserver callbacks = entry.callbacks;
                    String callbacksPrefix = innerPrefix + "  ";
                    callbacks.getClass();
                    writer.print(callbacksPrefix);
                    writer.print("mDeliveredData=");
                    writer.println(callbacks.delivered);
                }
                writer.print(innerPrefix);
                writer.print("mData=");
                ContentLoader dataLoader = entry.loader;
                // mData is written as the class tag DebugText.appendClassTag puts into the builder
                // for the entry's data, followed by a closing brace.
                Object data = entry.getData();
                dataLoader.getClass();
                StringBuilder builder = new StringBuilder(64);
                DebugText.appendClassTag(data, builder);
                writer.println(builder.append("}").toString());
                writer.print(innerPrefix);
                writer.print("mStarted=");
                // Entry-level mStarted means activeCount above zero, which differs from the
                // loader's own started flag printed earlier.
                writer.println(entry.activeCount > 0);
                index++;
            }
        }
    }

    /**
     * Looks up the long_value of one preference key through the Database in target; null means
     * either no row or a SQL NULL in that column.
     */
    public Long getLongPreference(String key) {
        Database database = (Database) this.target;
        Query query = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        // assertNotMainThread is called before the query is run.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            // moveToFirst guards the read, so an empty result gives null instead of reading a
            // missing row, and isNull(0) returns null for a NULL column rather than whatever
            // getLong would give.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // Closing the cursor and releasing the query sit in finally, so both happen even when
            // reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void i() {
        com.serenegiant.opengl.f_2 egl = (com.serenegiant.opengl.f_2) this.target;
        EGLSurface surface = (EGLSurface) this.holder;
        if (!egl.a.eglSwapBuffers(egl.b, surface)) {
            egl.a.eglGetError();
        }
    }

    @Override
    public boolean isValid() {
        com.serenegiant.opengl.f_2 egl = (com.serenegiant.opengl.f_2) this.target;
        EGLSurface surface = (EGLSurface) this.holder;
        return surface != null && surface != EGL10.EGL_NO_SURFACE && com.serenegiant.opengl.f_2.i(egl, surface) > 0
                && com.serenegiant.opengl.f_2.j(egl, (EGLSurface) this.holder) > 0;
    }

    /**
     * Inserts one preference through the PreferenceWriter in holder inside a database transaction
     * (kind 0).
     */
    public void runInTransaction(Preference preference) {
        Database database = (Database) this.target;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((PreferenceWriter) this.holder).insert(preference);
            // Reached only when insert returns normally; if insert throws, endTransaction still
            // runs in finally without the transaction having been marked successful.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Checks run in this order: addressed elsewhere, already queued, already in history
     * (non-ephemeral only), then timing. A null recipient counts as addressed to us. The method locks
     * this and then the history, so other code must not take them in the reverse order.
     */
    public synchronized BlastOutcome enqueue(HornSignal signal, long now, String me) {
        cb.i_2.requireArg("me", me);
        String recipient = signal.target;
        // With me set to "a", a signal addressed to "b" is NOT_FOR_US and touches neither the
        // queue nor the history.
        if (recipient != null && !recipient.equals(me)) {
            return BlastOutcome.NOT_FOR_US;
        }
        // An id already in the queue is a DUPLICATE even when the signal is ephemeral.
        if (!((LinkedHashMap) this.holder).containsKey(signal.id)) {
            // Ephemeral signals skip the history lookup, so only the queue can mark them
            // DUPLICATE.
            if (!signal.ephemeral) {
                HornHistory history = (HornHistory) this.target;
                String id = signal.id;
                boolean containsKey;
                // The history is read under its own lock while this dispatcher's monitor is held,
                // which is the lock order the method doc describes.
                synchronized (history) {
                    cb.i_2.requireArg("id", id);
                    containsKey = history.entries().containsKey(id);
                }
                if (containsKey) {
                    return BlastOutcome.DUPLICATE;
                }
            }
            List windows = BlastTiming.RETRY_DELAYS;
            // timingFor compares fireAtMs with now; TooFarAhead and TooLate drop the signal, and
            // any other result queues it.
            TimingResult timing = BlastTiming.timingFor(signal.fireAtMs, now);
            BlastOutcome outcome;
            // A too-far signal is logged and dropped without touching the history, so a later copy
            // with the same id can still be queued once its time comes.
            if (timing instanceof TooFarAhead) {
                String reason = "too far ahead " + ((TooFarAhead) timing).aheadMs + " ms";
                cb.i_2.requireArg("why", reason);
                AppLogCompanion companion = AppLog.Companion;
                AppLog.log("horn", "drop " + signal.id + " " + signal.pattern.label() + ": " + reason + " (never sounded)");
                outcome = BlastOutcome.TOO_FAR;
            } else if (timing instanceof TooLate) {
                // A late non-ephemeral signal is recorded so that later copies of it come back as
                // DUPLICATE.
                if (!signal.ephemeral) {
                    ((HornHistory) this.target).record(now, signal.id);
                }
                String reason = "late " + ((TooLate) timing).lateMs + " ms";
                cb.i_2.requireArg("why", reason);
                AppLogCompanion companion = AppLog.Companion;
                AppLog.log("horn", "drop " + signal.id + " " + signal.pattern.label() + ": " + reason + " (never sounded)");
                outcome = BlastOutcome.TOO_LATE;
            } else {
                ((LinkedHashMap) this.holder).put(signal.id, signal);
                // Queued signals sit in holder keyed by id in insertion order and are not added to
                // the history here; the same map is exposed as pending.
                outcome = BlastOutcome.QUEUED;
            }
            return outcome;
        }
        return BlastOutcome.DUPLICATE;
    }

    @Override
    public void n() {
        com.serenegiant.opengl.f_2 egl = (com.serenegiant.opengl.f_2) this.target;
        egl.o((EGLSurface) this.holder);
        if (egl.d >= 2) {
            GLES20.glViewport(0, 0, com.serenegiant.opengl.f_2.i(egl, (EGLSurface) this.holder),
                    com.serenegiant.opengl.f_2.j(egl, (EGLSurface) this.holder));
            return;
        }
        GLES10.glViewport(0, 0, com.serenegiant.opengl.f_2.i(egl, (EGLSurface) this.holder),
                com.serenegiant.opengl.f_2.j(egl, (EGLSurface) this.holder));
    }

    /**
     * Parses path data (kind 19) into the node list in target, using holder as the float argument
     * buffer; the list is cleared first, so each call replaces the previous result.
     */
    public void parsePathData(String pathData) {
        ArrayList nodes = (ArrayList) this.target;
        nodes.clear();
        int end = pathData.length();
        int start;
        // Leading and trailing characters that compare at or below 32, such as space, tab and
        // newline, are trimmed by moving start and end inward.
        for (start = 0; start < end && cb.i_2.compare(pathData.charAt(start), 32) <= 0; start++) {}
        for (; end > start && cb.i_2.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        int argCount = 0;
        while (start < end) {
            int next;
            char command;
            // Skip ahead to the next command letter (any letter except 'e'/'E').
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                // Setting bit 0x20 folds upper case onto lower case, and the product test holds
                // exactly for 'a' to 'z': 'M' gives 109 and (109-122)*(109-97) = -156, while '1'
                // gives 49 and (49-122)*(49-97) = 3504. 'e' is excluded because it can occur
                // inside a number as the exponent mark.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the scan reaches the end without a letter, command becomes '\0' and the rest
                // of the text is skipped.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                // z and Z take no numbers, so number parsing is skipped for them.
                if ((command | 0x20) != 122) {
                    argCount = 0;
                    while (true) {
                        // Whitespace before each number is skipped and commas after it, so "1,2",
                        // "1 2" and "1, 2" each give two values, and "10-5" gives 10 and -5
                        // because the '-' starts a new number.
                        if (next < end && cb.i_2.compare(pathData.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        int count;
                        // Upper 32 bits: index after the number; lower 32 bits: float bits (NaN when none).
                        long packed;
                        parse: {
                            // Reaching the end yields NaN, which ends the argument loop for this
                            // command.
                            if (next == end) {
                                count = argCount;
                                packed = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                count = argCount;
                                char ch = pathData.charAt(next);
                                int negative;
                                // Only '-' counts as a sign; a leading '+' is neither a digit nor
                                // '.', so it produces no number.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int digitsStart;
                                long positionBits;
                                long nanBits;
                                if (negative != 0) {
                                    digitsStart = next + 1;
                                    if (digitsStart == end) {
                                        packed = (long) digitsStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break parse;
                                    }
                                    ch = pathData.charAt(digitsStart);
                                    // A '-' that is not followed by a digit or '.' gives NaN at
                                    // the index just after the sign.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        positionBits = (long) digitsStart << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        packed = positionBits | nanBits & 0xffffffffL;
                                        break parse;
                                    }
                                } else {
                                    digitsStart = next;
                                }
                                int textLength = pathData.length();
                                long signBit = 0L;
                                int position = digitsStart;
                                long mantissa = 0L;
                                while (position != end) {
                                    int digit = ch - 48;
                                    // Casting ch - 48 to char turns characters below '0' into
                                    // large values, so a single >= 10 test rejects everything
                                    // outside '0' to '9'.
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    mantissa = mantissa * 10L + digit;
                                    if (++position < textLength) {
                                        ch = pathData.charAt(position);
                                    } else {
                                        ch = '\0';
                                    }
                                }
                                int digitCount = position - digitsStart;
                                int fractionEnd;
                                int fractionStart;
                                int exponent;
                                if (position != end && ch == '.') {
                                    fractionStart = position + 1;
                                    // Reads four fraction digits at a time while they are all digits.
                                    for (fractionEnd = fractionStart; end - fractionEnd >= 4; fractionEnd += 4) {
                                        // Four chars are packed into 16-bit lanes of one long so
                                        // that they can be tested and converted together.
                                        long chunk = pathData.charAt(fractionEnd) | (long) pathData.charAt(fractionEnd + 1) << 16
                                                | (long) pathData.charAt(fractionEnd + 2) << 32 | (long) pathData.charAt(fractionEnd + 3) << 48;
                                        long chunkDigits = chunk - 13511005043687472L;
                                        int chunkValue;
                                        if (((chunk + 19703549022044230L | chunkDigits) & ~0x7f007f007f007fL) != 0L) {
                                            chunkValue = -1;
                                        } else {
                                            chunkValue = (int) (chunkDigits * 281475406208040961L >>> 48);
                                        }
                                        // When the mask test fails, chunkValue is -1 and the loop
                                        // stops, leaving those characters to the one-at-a-time
                                        // loop below.
                                        if (chunkValue < 0) {
                                            break;
                                        }
                                        mantissa = mantissa * 10000L + chunkValue;
                                    }
                                    char fractionChar = 0;
                                    int hasChar;
                                    if (fractionEnd < textLength) {
                                        fractionChar = pathData.charAt(fractionEnd);
                                        hasChar = 1;
                                    } else {
                                        hasChar = 0;
                                    }
                                    // Adds the remaining fraction digits one by one; hasChar 0
                                    // means the text ended, handled by feeding '\0', which is not
                                    // a digit and so ends the loop.
                                    while (true) {
                                        if (hasChar != 0) {
                                            if (fractionEnd != end) {
                                                int digit = fractionChar - 48;
                                                if ((char) digit < '\n') {
                                                    mantissa = mantissa * 10L + digit;
                                                    if (++fractionEnd < textLength) {
                                                        fractionChar = pathData.charAt(fractionEnd);
                                                        hasChar = 1;
                                                        continue;
                                                    }
                                                    hasChar = 0;
                                                    continue;
                                                }
                                            }
                                            // exponent becomes minus the count of fraction digits,
                                            // and subtracting it adds that count to digitCount:
                                            // "3.25" gives mantissa 325, exponent -2 and
                                            // digitCount 3.
                                            exponent = fractionStart - fractionEnd;
                                            digitCount -= exponent;
                                            ch = fractionChar;
                                            break;
                                        }
                                        fractionChar = '\0';
                                        hasChar = 1;
                                    }
                                } else {
                                    fractionEnd = position;
                                    fractionStart = fractionEnd;
                                    exponent = 0;
                                }
                                // No digit on either side of the point, as in "." or "-.", gives
                                // NaN.
                                if (digitCount != 0) {
                                    int numberEnd;
                                    int explicitExponent;
                                    // An 'e' or 'E' right after the digits starts an exponent with
                                    // an optional sign: "1e3" adds 3 to exponent and "2E-1" adds
                                    // -1.
                                    if ((ch | 0x20) == 101) {
                                        numberEnd = fractionEnd + 1;
                                        char expChar;
                                        if (numberEnd < textLength) {
                                            expChar = pathData.charAt(numberEnd);
                                        } else {
                                            expChar = '\0';
                                        }
                                        int negativeExponent;
                                        if (expChar == '-') {
                                            negativeExponent = 1;
                                        } else {
                                            negativeExponent = 0;
                                        }
                                        if (negativeExponent != 0 || expChar == '+') {
                                            numberEnd = fractionEnd + 2;
                                        }
                                        int expDigit = pathData.charAt(numberEnd);
                                        explicitExponent = 0;
                                        while (numberEnd != end) {
                                            expDigit -= 48;
                                            if ((char) expDigit >= '\n') {
                                                break;
                                            }
                                            // Digits are still consumed after explicitExponent
                                            // reaches 1024, but it stops growing, so a very long
                                            // exponent cannot overflow int.
                                            if (explicitExponent < 1024) {
                                                explicitExponent = explicitExponent * 10 + expDigit;
                                            }
                                            if (++numberEnd < textLength) {
                                                expDigit = pathData.charAt(numberEnd);
                                            } else {
                                                expDigit = 0;
                                            }
                                        }
                                        if (negativeExponent != 0) {
                                            explicitExponent = -explicitExponent;
                                        }
                                        exponent += explicitExponent;
                                    } else {
                                        numberEnd = fractionEnd;
                                        explicitExponent = 0;
                                    }
                                    int truncated;
                                    // With more than 19 digits the mantissa may have overflowed.
                                    // Leading zeros and the point are not counted; if more than 19
                                    // digits still remain, the mantissa is rebuilt from the first
                                    // digits until it reaches 10^18, and exponent counts the
                                    // digits left out.
                                    if (digitCount > 19) {
                                        char leading = pathData.charAt(digitsStart);
                                        int leadingIndex = digitsStart;
                                        while (numberEnd != end && (leading == '0' || leading == '.')) {
                                            if (leading == '0') {
                                                digitCount--;
                                            }
                                            if (++leadingIndex < textLength) {
                                                leading = pathData.charAt(leadingIndex);
                                                continue;
                                            }
                                            leading = '\0';
                                        }
                                        if (digitCount > 19) {
                                            int digit = pathData.charAt(digitsStart);
                                            mantissa = 0L;
                                            while (digitsStart != position && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                digit -= 48;
                                                mantissa = mantissa * 10L + digit;
                                                if (++digitsStart < textLength) {
                                                    digit = pathData.charAt(digitsStart);
                                                } else {
                                                    digit = 0;
                                                }
                                            }
                                            if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                exponent = position - digitsStart + explicitExponent;
                                            } else {
                                                int fractionDigit = pathData.charAt(fractionStart);
                                                int fractionIndex = fractionStart;
                                                while (fractionIndex != fractionEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    fractionDigit -= 48;
                                                    mantissa = mantissa * 10L + fractionDigit;
                                                    if (++fractionIndex < textLength) {
                                                        fractionDigit = pathData.charAt(fractionIndex);
                                                        continue;
                                                    }
                                                    fractionDigit = 0;
                                                }
                                                exponent = fractionStart - fractionIndex + explicitExponent;
                                            }
                                            // truncated set to 1 rules out the fast path below.
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long positionPart;
                                    int floatBits;
                                    // Fast path: with exponent from -10 to 10 and a mantissa of at
                                    // most 2^24, both operands are exact floats, so a single
                                    // multiply or divide by the powersOfTen entry gives the value;
                                    // "3.25" becomes 325 divided by the entry at index 2.
                                    if (-10 <= exponent && exponent < 11 && truncated == 0 && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                        float value = mantissa;
                                        float[] powersOfTen = FloatTables.POWERS_OF_TEN;
                                        float scaled;
                                        if (exponent < 0) {
                                            scaled = value / powersOfTen[-exponent];
                                        } else {
                                            scaled = value * powersOfTen[exponent];
                                        }
                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }
                                        positionPart = (long) numberEnd << 32;
                                        floatBits = Float.floatToRawIntBits(scaled);
                                    } else if (mantissa == 0L) {
                                        positionPart = (long) numberEnd << 32;
                                        floatBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiplies by a 64-bit power-of-ten mantissa and rounds; falls back to parseFloat when ambiguous.
                                        long factor = FloatTables.MANTISSAS[exponent + 325];
                                        // The mantissa is shifted left until its top bit is set,
                                        // then the high 64 bits of its product with factor are
                                        // assembled from four 32-bit partial products.
                                        int shift = Long.numberOfLeadingZeros(mantissa);
                                        long normalized = mantissa << shift;
                                        long normalizedLow = normalized & 0xffffffffL;
                                        long normalizedHigh = normalized >>> 32;
                                        long factorLow = factor & 0xffffffffL;
                                        long factorHigh = factor >>> 32;
                                        long cross = factorHigh * normalizedLow;
                                        long product = normalizedHigh * factorHigh
                                                + (normalizedHigh * factorLow + (normalizedLow * factorLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                + (cross >>> 32);
                                        // The product's top bit picks a shift of 10 or 9, leaving
                                        // a 54-bit significand that one rounding step brings down
                                        // to 53 bits.
                                        int upperBit = (int) (product >>> 63);
                                        long significand = product >>> upperBit + 9;
                                        int leadingZeros = shift + (upperBit ^ 1);
                                        long lowerBits = product & 0x1ffL;
                                        // When the low nine bits are all ones, or all zeros with
                                        // the significand ending in binary 01, the result is too
                                        // close to a rounding boundary and parseFloat decides
                                        // instead.
                                        if (lowerBits != 511L && (lowerBits != 0L || (3L & significand) != 1L)) {
                                            long rounded = significand + 1L >>> 1;
                                            // Rounding up to 2^53 means the significand
                                            // overflowed; it is reset to 2^52 and the exponent
                                            // moves up by one.
                                            if (rounded >= 9007199254740992L) {
                                                leadingZeros--;
                                                rounded = 4503599627370496L;
                                            }
                                            long fraction = rounded & ~0x10000000000000L;
                                            // The biased binary exponent comes from a fixed-point
                                            // multiply of the decimal exponent plus fixed offsets;
                                            // values outside 1 to 2046 fall back to parseFloat.
                                            long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                long doubleBits = biasedExponent << 52 | fraction;
                                                if (negative != 0) {
                                                    signBit = Long.MIN_VALUE;
                                                }
                                                // The value is assembled as double bits, with the
                                                // sign bit added for negative input, then narrowed
                                                // to float.
                                                float value = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                positionPart = (long) numberEnd << 32;
                                                floatBits = Float.floatToRawIntBits(value);
                                            } else {
                                                // The fallback parses the text from next, which
                                                // includes any '-', up to the end of the number.
                                                String number = pathData.substring(next, numberEnd);
                                                cb.i_2.requireValue("this as java.lang.String\u2026ing(startIndex, endIndex)", number);
                                                float parsed = Float.parseFloat(number);
                                                positionPart = (long) numberEnd << 32;
                                                floatBits = Float.floatToRawIntBits(parsed);
                                            }
                                        } else {
                                            String number = pathData.substring(next, numberEnd);
                                            cb.i_2.requireValue("this as java.lang.String\u2026ing(startIndex, endIndex)", number);
                                            float parsed = Float.parseFloat(number);
                                            positionPart = (long) numberEnd << 32;
                                            floatBits = Float.floatToRawIntBits(parsed);
                                        }
                                    } else {
                                        // Exponents outside -126 to 127 also go to parseFloat;
                                        // "1e200" gives Infinity here.
                                        String number = pathData.substring(next, numberEnd);
                                        cb.i_2.requireValue("this as java.lang.String\u2026ing(startIndex, endIndex)", number);
                                        float parsed = Float.parseFloat(number);
                                        positionPart = (long) numberEnd << 32;
                                        floatBits = Float.floatToRawIntBits(parsed);
                                    }
                                    packed = positionPart | floatBits & 0xffffffffL;
                                } else {
                                    positionBits = (long) fractionEnd << 32;
                                    nanBits = Float.floatToRawIntBits(Float.NaN);
                                    packed = positionBits | nanBits & 0xffffffffL;
                                }
                            }
                        }
                        // next moves to where the scan stopped, whether or not a number was found.
                        next = (int) (packed >>> 32);
                        float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            float[] values = (float[]) this.holder;
                            argCount = count + 1;
                            values[count] = number;
                            // The buffer doubles once full: storing the 64th value into the
                            // initial float[64] makes argCount 64, so a float[128] receives the
                            // values and replaces holder.
                            if (argCount >= values.length) {
                                System.arraycopy(values, 0, this.holder = new float[argCount * 2], 0, values.length);
                            }
                        } else {
                            argCount = count;
                        }
                        for (; next < end && pathData.charAt(next) == ','; next++) {}
                        // The argument loop ends at the end of the text or at the first spot where
                        // no number parses, such as the next command letter.
                        if (next >= end || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                start = next;
                // The buffer is read from holder again because growth may have replaced the array
                // during parsing.
                float[] args = (float[]) this.holder;
                // Close is added without using any numbers; digits written after z or Z are passed
                // over by the next command-letter scan.
                if (command == 'z' || command == 'Z') {
                    nodes.add(Close.INSTANCE);
                    continue;
                }
                // For m and M the first pair is a move and each later pair a line: "m1 2 3 4"
                // gives RelativeMoveTo(1, 2) then RelativeLineTo(3, 4).
                if (command == 'm') {
                    int last = argCount - 2;
                    for (int index = 0; index <= last; index += 2) {
                        float x;
                        float y;
                        PathNode node = new RelativeMoveTo(x = args[index], y = args[index + 1]);
                        if (index > 0) {
                            node = new RelativeLineTo(x, y);
                        }
                        nodes.add(node);
                    }
                    continue;
                }
                if (command == 'M') {
                    int last = argCount - 2;
                    for (int index = 0; index <= last; index += 2) {
                        float x;
                        float y;
                        PathNode node = new MoveTo(x = args[index], y = args[index + 1]);
                        if (index > 0) {
                            node = new LineTo(x, y);
                        }
                        nodes.add(node);
                    }
                    continue;
                }
                // Each command consumes whole groups only; last = argCount minus the group size
                // drops an incomplete tail, so "L1 2 3" yields a single LineTo(1, 2).
                if (command == 'l') {
                    int last = argCount - 2;
                    for (int index = 0; index <= last; index += 2) {
                        nodes.add(new RelativeLineTo(args[index], args[index + 1]));
                    }
                    continue;
                }
                if (command == 'L') {
                    int last = argCount - 2;
                    for (int index = 0; index <= last; index += 2) {
                        nodes.add(new LineTo(args[index], args[index + 1]));
                    }
                    continue;
                }
                // h, H, v and V take one value per node, so every parsed number becomes its own
                // node.
                if (command == 'h') {
                    int last = argCount - 1;
                    for (int index = 0; index <= last; index++) {
                        nodes.add(new RelativeHorizontalTo(args[index]));
                    }
                    continue;
                }
                if (command == 'H') {
                    int last = argCount - 1;
                    for (int index = 0; index <= last; index++) {
                        nodes.add(new HorizontalTo(args[index]));
                    }
                    continue;
                }
                if (command == 'v') {
                    int last = argCount - 1;
                    for (int index = 0; index <= last; index++) {
                        nodes.add(new RelativeVerticalTo(args[index]));
                    }
                    continue;
                }
                if (command == 'V') {
                    int last = argCount - 1;
                    for (int index = 0; index <= last; index++) {
                        nodes.add(new VerticalTo(args[index]));
                    }
                    continue;
                }
                if (command == 'c') {
                    int last = argCount - 6;
                    for (int index = 0; index <= last; index += 6) {
                        nodes.add(new RelativeCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
                    }
                    continue;
                }
                if (command == 'C') {
                    int last = argCount - 6;
                    for (int index = 0; index <= last; index += 6) {
                        nodes.add(new CurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
                    }
                    continue;
                }
                if (command == 's') {
                    int last = argCount - 4;
                    for (int index = 0; index <= last; index += 4) {
                        nodes.add(new RelativeReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
                    }
                    continue;
                }
                if (command == 'S') {
                    int last = argCount - 4;
                    for (int index = 0; index <= last; index += 4) {
                        nodes.add(new ReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
                    }
                    continue;
                }
                if (command == 'q') {
                    int last = argCount - 4;
                    for (int index = 0; index <= last; index += 4) {
                        nodes.add(new RelativeQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
                    }
                    continue;
                }
                if (command == 'Q') {
                    int last = argCount - 4;
                    for (int index = 0; index <= last; index += 4) {
                        nodes.add(new QuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
                    }
                    continue;
                }
                if (command == 't') {
                    int last = argCount - 2;
                    for (int index = 0; index <= last; index += 2) {
                        nodes.add(new RelativeReflectiveQuadTo(args[index], args[index + 1]));
                    }
                    continue;
                }
                if (command == 'T') {
                    int last = argCount - 2;
                    for (int index = 0; index <= last; index += 2) {
                        nodes.add(new ReflectiveQuadTo(args[index], args[index + 1]));
                    }
                    continue;
                }
                // The arc flags are the fourth and fifth values in each group of seven; any value
                // other than zero counts as true.
                if (command == 'a') {
                    int last = argCount - 7;
                    for (int index = 0; index <= last; index += 7) {
                        nodes.add(new RelativeArcTo(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0F) != 0,
                                Float.compare(args[index + 4], 0.0F) != 0, args[index + 5], args[index + 6]));
                    }
                    continue;
                }
                // Every other letter reaches this check, so "x1" throws IllegalArgumentException
                // naming x.
                if (command != 'A') {
                    throw new IllegalArgumentException("Unknown command for: " + command);
                }
                int last = argCount - 7;
                for (int index = 0; index <= last; index += 7) {
                    nodes.add(new ArcTo(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0F) != 0,
                            Float.compare(args[index + 4], 0.0F) != 0, args[index + 5], args[index + 6]));
                }
                continue;
            }
            // Reached only when no command letter was found; start moves to the end of the scanned
            // text, which ends the outer loop.
            start = next;
        }
    }

    /**
     * Wraps the id in a StartWorkRunnable on the Processor in target, with false and the given
     * reason, and hands it to the WorkExecutor in holder (kind 8).
     */
    public void startWork(j workSpecId, int reason) {
        cb.i_2.requireArg("workSpecId", workSpecId);
        ((WorkExecutor) this.holder).run(new StartWorkRunnable((Processor) this.target, workSpecId, false, reason));
    }

    @Override
    public void release() {
        com.serenegiant.opengl.f_2 egl = (com.serenegiant.opengl.f_2) this.target;
        egl.p();
        EGLSurface surface = (EGLSurface) this.holder;
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        if (surface != noSurface) {
            egl.a.eglMakeCurrent(egl.b, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
            egl.a.eglDestroySurface(egl.b, surface);
        } else {
            egl.getClass();
        }
        // Resetting holder makes a second release skip the destroy step and makes isValid return
        // false afterwards.
        this.holder = noSurface;
    }

    @Override
    public String toString() {
        // Kinds 4, 13 and 21 format their slots; every other kind falls back to Object.toString.
        // For kind 13, lower comes from target and upper from holder.
        switch (this.kind) {
            case 4:
                return "AnimationResult(endReason=" + (EndReason) this.holder + ", endState=" + (AnimState) this.target + ")";
            case 13:
                return "Bounds{lower=" + (InsetValues) this.target + " upper=" + (InsetValues) this.holder + "}";
            // The hex identity hash of this dispatcher is followed by the class tag that DebugText
            // writes for the owner in target.
            case 21: {
                StringBuilder builder = new StringBuilder(128);
                builder.append("LoaderManager{");
                builder.append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" in ");
                DebugText.appendClassTag((androidx.lifecycle.w_2) this.target, builder);
                return builder.append("}}").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The boolean only tells this overload apart from the three-argument constructor and is not
     * stored.
     */
    public TaskDispatcher(Object target, boolean unused, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Kind 17: holder gets the name and target the launcher; the RunContext argument is not kept.
     */
    public TaskDispatcher(String name, WorkLauncher launcher, RunContext context) {
        this.kind = 17;
        this.holder = name;
        this.target = launcher;
    }

    /**
     * Kind 0: getLongPreference and runInTransaction run against this database and the
     * PreferenceWriter built on it.
     */
    public TaskDispatcher(WorkDatabase workDatabase) {
        this.kind = 0;
        this.target = workDatabase;
        this.holder = new PreferenceWriter(workDatabase);
    }

    public TaskDispatcher(androidx.lifecycle.w_2 owner, h1_2 store) {
        this.kind = 21;
        this.target = owner;
        cb.i_2.requireArg("store", store);
        EmptyExtras extras = EmptyExtras.INSTANCE;
        cb.i_2.requireArg("defaultCreationExtras", extras);
        // The LoaderStore is fetched from a ModelProvider over the given store,
        // LoaderStore.FACTORY and empty extras, under a key made of the default-key prefix and the
        // class's qualified name; a class with no qualified name is rejected before the fetch.
        ModelProvider provider = new ModelProvider(store, LoaderStore.FACTORY, extras);
        ClassRef modelClass = u_2.of(LoaderStore.class);
        String qualifiedName = android.support.v4.media.session.b_2.H(modelClass);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.holder = (LoaderStore) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    /**
     * Kind 15: holder is a new h0_2 whose first value, set with k, is a CLOSED camera state with
     * null as its second value.
     */
    public TaskDispatcher(androidx.camera.core.impl.n0_2 cameraInfo) {
        this.kind = 15;
        this.target = cameraInfo;
        androidx.lifecycle.h0_2 states = new androidx.lifecycle.h0_2();
        this.holder = states;
        CameraStateType type = CameraStateType.CLOSED;
        states.k(new CameraStateValue(type, null));
    }

    /**
     * Kinds 16, 19 and 20 set up their slots here; any other int gets a fresh h0_2 in target and
     * the observer HashMap that b and c lock and edit.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                return;
            // Kind 19 prepares parsePathData: an empty node list and a 64-slot argument buffer
            // that grows by doubling.
            case 19:
                this.target = new ArrayList<>();
                this.holder = new float[64];
                return;
            // Kind 20: target gets a kc.s_2 client and holder the value built from the JSON
            // content-type string, which postRequest reads back as kc.MediaType.
            case 20: {
                kc.s_2 client = new kc.s_2();
                this.target = client;
                Pattern pattern = kc.MediaType.PATTERN;
                this.holder = android.support.v4.media.session.b_2.F("application/json; charset=utf-8");
                return;
            }
            default:
                this.target = new androidx.lifecycle.h0_2();
                this.holder = new HashMap<>();
                return;
        }
    }

    /**
     * Kind 8, used by startWork: the processor runs the work and the executor schedules the
     * StartWorkRunnable.
     */
    public TaskDispatcher(Processor processor, WorkExecutor workTaskExecutor) {
        this.kind = 8;
        cb.i_2.requireArg("processor", processor);
        cb.i_2.requireArg("workTaskExecutor", workTaskExecutor);
        this.target = processor;
        this.holder = workTaskExecutor;
    }

    /**
     * Kind 23: an insertion-ordered queue keyed by signal id, which enqueue checks against the
     * given history.
     */
    public TaskDispatcher(HornHistory history) {
        this.kind = 23;
        this.target = history;
        this.holder = new LinkedHashMap<>();
        // pending and holder refer to one map, so signals queued through holder are seen through
        // pending.
        this.pending = this.holder;
    }

    /** The horn queue (holder of the horn dispatcher) under the name the horn's stop action reads it by. */
    public Object pending;

    /**
     * Kind 3 for a window surface: holder starts as EGL_NO_SURFACE and only takes the new surface
     * once creation and egl.o both succeed.
     */
    public TaskDispatcher(com.serenegiant.opengl.f_2 egl, Object nativeWindow) {
        this.kind = 3;
        EGLSurface noSurface = (EGLSurface) (this.holder = EGL10.EGL_NO_SURFACE);
        this.target = egl;
        // Only a Surface, SurfaceHolder, SurfaceTexture or SurfaceView is accepted; anything else
        // throws before any EGL call.
        if (!(nativeWindow instanceof Surface) && !(nativeWindow instanceof SurfaceHolder) && !(nativeWindow instanceof SurfaceTexture)
                && !(nativeWindow instanceof SurfaceView)) {
            throw new IllegalArgumentException("unsupported surface");
        }
        int[] attributes = {12344};
        EGLSurface eglSurface;
        try {
            eglSurface = egl.a.eglCreateWindowSurface(egl.b, (EGLConfig) egl.c.a, nativeWindow, attributes);
            // A null or no-surface result reads the EGL error, logs the bad-native-window case by
            // name and throws; the catch below logs that or any other failure and rethrows it
            // wrapped in IllegalArgumentException.
            if (eglSurface == null || eglSurface == noSurface) {
                int error = egl.a.eglGetError();
                if (error == 12299) {
                    Log.e("f", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
                }
                throw new RuntimeException("createWindowSurface failed error=" + error);
            }
            egl.o(eglSurface);
        } catch (Exception exception) {
            Log.e("f", "eglCreateWindowSurface", exception);
            throw new IllegalArgumentException(exception);
        }
        this.holder = eglSurface;
    }

    public TaskDispatcher(v_2 map, ArrayList listeners) {
        this.kind = 11;
        new WeakReference<>(this);
        new WeakReference<>(this);
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new org.maplibre.android.location.b_2(this);
        new org.maplibre.android.location.c_2(this);
        org.maplibre.android.location.a_2 listener = new org.maplibre.android.location.a_2(this);
        this.target = map;
        listeners.add(listener);
    }

    /**
     * Kind 3 for an off-screen surface: a zero or negative width or height falls back to 1 by 1,
     * so 0 by 480 becomes 1 by 1, and holder takes what f_2.h returns for that size.
     */
    public TaskDispatcher(com.serenegiant.opengl.f_2 egl, int width, int height) {
        this.kind = 3;
        this.holder = EGL10.EGL_NO_SURFACE;
        this.target = egl;
        if (width > 0 && height > 0) {
            this.holder = com.serenegiant.opengl.f_2.h(egl, width, height);
        } else {
            this.holder = com.serenegiant.opengl.f_2.h(egl, 1, 1);
        }
    }

    /**
     * Kind 9: attaches an EmojiTextWatcher, kept in holder, to the text field and installs the
     * shared EmojiEditableFactory on it.
     */
    public TaskDispatcher(AppEditText editText) {
        this.kind = 9;
        this.target = editText;
        EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText);
        this.holder = textWatcher;
        editText.addTextChangedListener(textWatcher);
        // The null check is repeated under LOCK, so two threads that both saw null do not each
        // create a factory.
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // If the DynamicLayout ChangeWatcher class cannot be loaded, watcherClass
                        // is left as it was and the factory is still stored.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable throwable) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Runs on every construction, so each text field wrapped this way gets the same shared
        // factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }
}
