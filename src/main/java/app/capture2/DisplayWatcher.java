/*
 * Reacts to display changes in one of two ways, chosen by the kind given at construction, which
 * also fixes what the target object must be. Kind 0 treats the target as a CameraSource: on each
 * change it passes the new display rotation to the capture and analysis use cases and keeps the
 * capture aspect ratio in step with the turn. Any other kind refreshes the target view, but only
 * for changes to the display that view sits on. Added and removed displays are ignored.
 */
package app.capture2;

import android.hardware.display.DisplayManager;
import android.util.Rational;
import android.view.Display;
import app.core.AppHelpers;
import app.join.CoachJoinScreen;
import app.audio.capture.AnalysisUseCase;
import app.audio.capture.CaptureUseCase;
import z0.i_2;

public final class DisplayWatcher implements DisplayManager.DisplayListener {
        /**
         * Selects the branch in each callback. Kind 0 expects a CameraSource target, and every
         * other value expects the view type cast in the default branch.
         */
        public final int kind;
        public final Object target;

        public DisplayWatcher(int i, Object obj) {
                this.kind = i;
                this.target = obj;
        }

        /**
         * Both branches are empty, so a new display does not trigger anything.
         */
        public final void onDisplayAdded(int i) {
                switch (this.kind) {
                        case 0:
                                break;
                        default:
                                break;
                }
        }

        public final void onDisplayChanged(int i) {
                switch (this.kind) {
                        case 0:
                                CameraSource cameraSource = (CameraSource) this.target;
                                // The new rotation is read once and used for both the capture and
                                // the analysis updates, so both see the same value.
                                int displayRotation = cameraSource.getDisplayRotation();
                                try {
                                        CaptureUseCase captureUseCase = cameraSource.getCameraProvider();
                                        if (captureUseCase != null) {
                                                // This is read before z is called and serves as the
                                                // old surface rotation when the size of the turn is
                                                // worked out.
                                                int iS = ((androidx.camera.core.impl.i1_2) captureUseCase.f).t(0);
                                                // The aspect ratio is touched only when z accepts
                                                // the new rotation and a ratio is already set.
                                                if (captureUseCase.z(displayRotation) && captureUseCase.s != null) {
                                                        int oldDegrees = CoachJoinScreen.surfaceRotationDegrees(iS);
                                                        // Both rotations are turned into degrees before they
                                                        // are compared. For example, going from 90 to 0
                                                        // degrees gives a delta of 90, and going from 270 to
                                                        // 0 gives 270; both count as a quarter turn.
                                                        int delta = Math.abs(CoachJoinScreen.surfaceRotationDegrees(displayRotation) - oldDegrees);
                                                        boolean quarterTurn = delta == 90 || delta == 270;
                                                        Rational rationalDr = captureUseCase.s;
                                                        // After a quarter turn, width and height trade
                                                        // places, so a 4/3 ratio becomes 3/4. A half turn
                                                        // (delta 180) or no turn keeps the same numbers in a
                                                        // new Rational.
                                                        if (quarterTurn) {
                                                                rationalDr = rationalDr != null ? new Rational(rationalDr.getDenominator(), rationalDr.getNumerator()) : null;
                                                        } else {
                                                                rationalDr = new Rational(rationalDr.getNumerator(), rationalDr.getDenominator());
                                                        }
                                                        captureUseCase.s = rationalDr;
                                                }
                                        }
                                        AnalysisUseCase analysisUseCase = cameraSource.getImageAnalysis();
                                        // The analysis update runs only when the capture step did
                                        // not throw, because both steps share one try block.
                                        if (analysisUseCase != null && analysisUseCase.z(displayRotation)) {
                                                androidx.camera.core.impl.i0_2 camera = analysisUseCase.c();
                                                if (camera != null) {
                                                        // This runs only when c() returns a camera; without
                                                        // one, the field keeps its value.
                                                        analysisUseCase.o.L = analysisUseCase.h(camera, false);
                                                }
                                        }
                                } catch (Throwable th) {
                                        // Any failure from either use case is passed on here
                                        // instead of escaping the display callback.
                                        AppHelpers.wrapException(th);
                                }
                                break;
                        default:
                                i_2 displayView = (i_2) this.target;
                                Display display = displayView.getDisplay();
                                // Changes to other displays are skipped, and a view that has no
                                // display yet (null) is skipped too.
                                if (display != null && display.getDisplayId() == i) {
                                        displayView.a();
                                }
                                break;
                }
        }

        /**
         * This does nothing for either kind.
         */
        public final void onDisplayRemoved(int i) {
                switch (this.kind) {
                        case 0:
                                break;
                        default:
                                break;
                }
        }
}
