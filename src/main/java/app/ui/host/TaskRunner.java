/*
 * Deferred action chosen by variant and applied to one target when run is called. ActionLambda
 * returns variant 0, which starts the launcher bound in AppHelpers, and variant 3, which tears
 * down the PopupHost it added. Other variants stop text-to-speech, cancel work, release
 * references, remove listeners, or detach popups. Each cast assumes the target type for its
 * variant, and any number outside 0..15 is treated as a PopupHost.
 */
package app.ui.host;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.lifecycle.y0_2;

import activity.Cancellable;
import app.camera.consent.AppUtils;
import app.capture2.CaptureUiState;
import app.capture2.SensorState;
import app.capture2.SessionStateKt;
import app.capture2.VisionHelper;
import popup.PopupHost;
import app.capture3.OverlayListener;
import app.race2.RecordingUploader;
import app.race2.RefreshLoop;
import app.race2.SensorHub;
import app.race2.TtsSpeaker;
import app.result.ResultLauncher;
import app.sync.SyncJob;
import app.ui.state.CacheEntry;
import app.ui.state.ReferenceHandle;
import bb.c_2;
import java.util.concurrent.CopyOnWriteArrayList;
import lt.velroren.app.capture.CaptureService;
import popup.PopupHost;
import popup.SheetDialog;
import popup.PopupHost;
import runtime.ResponseBody;
import storage.Flusher;

public final class TaskRunner implements ResponseBody {
    public final int variant;
    public final Object target;

    public TaskRunner(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AppHelpers helpers = (AppHelpers) this.target;
                ResultLauncher launcher = helpers.appComponent;
                // Throws IllegalStateException if run before ActionLambda variant 0 has stored a
                // launcher.
                if (launcher != null) {
                    launcher.start();
                    return;
                } else {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            case 1:
                // Cancels every Cancellable registered on the callback.
                for (Cancellable cancellable : ((EnabledCallback) this.target).callbacks) {
                    cancellable.cancel();
                }
                return;
            case 2:
                SheetDialog dialog = (SheetDialog) this.target;
                // The dialog is dismissed first, then its behavior is released.
                dialog.dismiss();
                dialog.behavior.release();
                return;
            case 3:
                PopupHost popup = (PopupHost) this.target;
                // Hides the popup, clears its y0_2 entry, then removes it from the window
                // synchronously, undoing ActionLambda variant 1.
                popup.hide();
                y0_2.k(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            case 4:
                TtsSpeaker speaker = (TtsSpeaker) this.target;
                // A null speaker does nothing. Exceptions from stop or shutdown are swallowed, so
                // this cleanup never throws.
                if (speaker == null) {
                    return;
                }
                TextToSpeech tts = speaker.tts;
                try {
                    tts.stop();
                    tts.shutdown();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                ((SyncJob) this.target).worker.cancel();
                return;
            case 6:
                RefreshLoop loop = (RefreshLoop) this.target;
                // Clears both flags; how the loop reacts to them is up to RefreshLoop.
                loop.connected = false;
                loop.running = false;
                return;
            case 7:
                ((c_2) this.target).invoke(Boolean.FALSE);
                return;
            case 8:
                ((CacheEntry) this.target).cached = null;
                return;
            case 9:
                ReferenceHandle handle = (ReferenceHandle) this.target;
                // size is read once before the loop, so release runs exactly as many times as
                // refCount held entries at the start, even if release changes the collection.
                int size = handle.refCount.size();
                for (int i = 0; i < size; i++) {
                    handle.release();
                }
                return;
            case 10:
                ((Flusher) this.target).flush();
                return;
            case 11:
                Activity activity = (Activity) this.target;
                // The shared count is floored at zero, so a run with count 0 goes to -1 and is
                // reset to 0. Lock-screen flags are then reapplied only when an activity was
                // given.
                RecordingUploader.activeSessionCount--;
                if (RecordingUploader.activeSessionCount < 0) {
                    RecordingUploader.activeSessionCount = 0;
                }
                if (activity != null) {
                    RecordingUploader.applyLockScreenFlags(activity);
                    return;
                }
                return;
            case 12:
                // Capture is stopped only when the shared session state reports it is not running.
                if (!((CaptureUiState) SessionStateKt.sessionStateAlias.getValue()).running) {
                    Object obj = CaptureService.stateLock;
                    VisionHelper.stopCapture((Context) this.target);
                    return;
                }
                return;
            case 13:
                SensorState state = (SensorState) this.target;
                state.getClass();
                // The state is unsubscribed from SensorHub before its session is cleared.
                SensorHub.INSTANCE.unsubscribe(state);
                state.session = null;
                return;
            case 14:
                OverlayListener listener = (OverlayListener) this.target;
                View view = listener.anchor;
                // The layout listener is removed only if it is registered. The attach listener is
                // removed every time.
                if (listener.listening) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.listening = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                return;
            case 15:
                PopupHost status = (PopupHost) this.target;
                status.hide();
                y0_2.k(status, null);
                // Unlike the default branch, this variant also clears the saved-state owner before
                // removing the layout listener from anchorView and taking the view out of the
                // window.
                AppUtils.setSavedStateOwner(status, null);
                status.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(status);
                status.windowManager.removeViewImmediate(status);
                return;
            default:
                PopupHost profile = (PopupHost) this.target;
                profile.hide();
                y0_2.k(profile, null);
                profile.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(profile);
                profile.windowManager.removeViewImmediate(profile);
                return;
        }
    }
}
