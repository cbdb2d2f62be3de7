/*
 * Runs one of several small deferred actions against two untyped arguments, the action chosen by
 * the int kind fixed at construction. Each branch of b() casts value and second to the types it
 * needs, so the caller must pair the kind with matching objects or the cast fails when b() runs.
 * Kinds 1, 2 and 8 return their own result, and every other branch returns na.q_2.a.
 */
package app.race2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import app.capture2.CaptureSettings;
import app.capture2.Record;
import capture.RecordStability;
import app.capture2.UserRole;
import app.capture2.VisionIdentity;
import app.capture2.WaterParam;
import coach.tack.app.R;
import app.core.AppHelpers;
import app.dispatch.AppUtils;
import app.film.FilmUploadQueue;
import app.film.UploadException;
import app.capture4.RunMeta;
import lt.velroren.app.capture.CaptureService;
import lt.velroren.app.film.FilmUploadWorker;
import relay.RelayCrewManager;
import app.telemetry.TelemetryBridge;

import java.io.File;
import java.util.List;

public final class BackgroundAction extends cb.j implements bb.a_2 {
    /**
     * Cases exist for 0 to 10. Any other number, negative ones included, runs the upload checks in
     * the default branch.
     */
    public final int kind;
    public final Object value;
    public final Object second;

    public BackgroundAction(Object value, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.second = second;
    }

    // The kind chosen at construction selects which action runs
    @Override
    public final Object b() {
        // Catching every throwable and rethrowing it through sneakyThrow lets checked ones escape
        // even though b() declares no throws clause, such as the InterruptedException from
        // Thread.sleep.
        try {
            switch (this.kind) {
                case 3:
                    ((z1.r0_2) this.second).setValue((WaterParam) this.value);
                    return na.q_2.a;
                // toArray sizes a new String[] from the list, and an element that isn't a String
                // throws ArrayStoreException.
                case 4:
                    ((e.j) this.value).C(((List) this.second).toArray(new String[0]));
                    return na.q_2.a;
                case 5: {
                    int stable = RecordStability.stable;
                    ((z1.r0_2) this.second).setValue((Record) this.value);
                    return na.q_2.a;
                }
                case 7:
                    ((w1.j4_2) this.value).b = (a4.b_2) this.second;
                    return na.q_2.a;
                // Returns Boolean.TRUE whether or not the PartiallyExpanded test passes, and
                // lb.d0_2.r is called only when it does.
                case 8: {
                    w1.j4_2 sheet = (w1.j4_2) this.value;
                    if ((Boolean) ((bb.c_2) sheet.a.f).l(w1.k4_2.PartiallyExpanded)) {
                        lb.d0_2.r((qb.e_2) this.second, null, null, new w1.s2_2(sheet, null, 3), 3);
                    }
                    return Boolean.TRUE;
                }
                case 9: {
                    w1.f2_2 listener = (w1.f2_2) this.value;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                    // Throws NullPointerException for a null listener before either removal runs.
                    listener.getClass();
                    accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                    accessibilityManager.removeAccessibilityStateChangeListener(listener);
                    return na.q_2.a;
                }
                // The list in second is re-sorted by RelayScorer.sortByScore against status.probe.
                // endpointIndex is reset to 0 before connectNext, so the index refers to the start
                // of the new order rather than to a position in the old list.
                case 10:
                    ((TelemetryBridge) this.value).endpoints = app.scoring.RelayScorer.INSTANCE.sortByScore((List) this.second, ((TelemetryBridge) this.value).status.probe);
                    ((TelemetryBridge) this.value).endpointIndex = 0;
                    ((TelemetryBridge) this.value).connectNext();
                    return na.q_2.a;
                case 0: {
                    h3.y0_2 uriHandler = (h3.y0_2) this.value;
                    String address = (String) this.second;
                    try {
                        ((android.content.Context) uriHandler.a).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://" + address)));
                    } catch (Throwable error) {
                        AppHelpers.wrapException(error);
                    }
                    return na.q_2.a;
                }
                case 1: {
                    // A null sessionChainToken becomes an empty string in the VisionIdentity.
                    String sessionChainToken = RelayCrewManager.sessionChainToken;
                    if (sessionChainToken == null) {
                        sessionChainToken = "";
                    }
                    return new VisionIdentity(sessionChainToken, ((CaptureService) this.value).deviceLabel, (String) this.second, ((CaptureService) this.value).captureId);
                }
                case 2:
                    // The default passed for rtkLive is true only when the settings mode is
                    // RESEARCHER.
                    return AlarmHelper.getPrefs((CaptureService) this.value).getBoolean("rtkLive", ((CaptureSettings) this.second).mode == UserRole.RESEARCHER);
                case 6: {
                    Context context = (Context) this.value;
                    String runId = ((RunMeta) this.second).runId;
                    cb.i_2.f("ctx", context);
                    File runsDir = new File(context.getFilesDir(), "runs");
                    runsDir.mkdirs();
                    File runFile = new File(runsDir, runId.concat(".jsonl"));
                    File cachedCopy = new File(context.getCacheDir(), android.support.v4.media.session.a_2.D("run-", runId, ".jsonl"));
                    // ya.c_2.Q runs only when runFile exists, and its failures go to
                    // AppHelpers.wrapException, so shareFile is still called with cachedCopy
                    // either way.
                    try {
                        if (runFile.exists()) {
                            ya.c_2.Q(runFile, cachedCopy);
                        }
                    } catch (Throwable error) {
                        AppHelpers.wrapException(error);
                    }
                    String title = context.getString(R.string.cap_hist_share_raw_title);
                    cb.i_2.e("getString(...)", title);
                    AppHelpers.shareFile(context, cachedCopy, "application/json", title);
                    return na.q_2.a;
                }
                // The checks run in order, and the first failure throws UploadException: first any
                // stopCode other than -256, then low battery, then a network that is neither
                // allowed for mobile data nor unmetered. Either one of those two network
                // conditions is enough to pass. If SailRecorder is recording, it sleeps 300 ms
                // once and does not check again.
                default: {
                    Context context = (Context) this.second;
                    FilmUploadWorker filmUploadWorker = (FilmUploadWorker) this.value;
                    if (filmUploadWorker.stopCode != -256) {
                        throw new UploadException("stopped");
                    }
                    if (FilmUploadWorker.isBatteryLow(filmUploadWorker)) {
                        throw new UploadException("battery");
                    }
                    FilmUploadQueue queue = FilmUploadQueue.INSTANCE;
                    if (!FilmUploadQueue.isMobileDataAllowed(context) && !FilmUploadQueue.isUnmetered(context)) {
                        throw new UploadException("no Wi-Fi");
                    }
                    PendingWork.awaitPendingWork();
                    SailRecorder recorder = SailRecorder.INSTANCE;
                    if (SailRecorder.isRecording()) {
                        Thread.sleep(300L);
                    }
                    return na.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
