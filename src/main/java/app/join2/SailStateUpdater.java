/*
 * Runs one of fourteen small state-sync steps as a coroutine body, chosen by stepIndex. Each step
 * reads sourceState and may write targetState, resultState or shared static fields in SailRecorder
 * and PairingLinks. invoke() builds a fresh copy through create() for the given continuation and
 * runs its invokeSuspend with unit, so each launch works on its own instance. The steps raise
 * boolean flags, mirror a position into two text fields, store line geometry and advance
 * onboarding. Others move to the camera, race or robot buoy screens when a number changes, or
 * screen join requests against the current sail. Every step finishes in one pass and returns unit.
 */
package app.join2;

import java.util.Arrays;

import app.core.AppHelpers;
import app.capture2.CaptureDashboardKt;
import app.buoy.PairingLinks;
import app.race2.AppLog;
import app.race2.ConnectRequest;
import app.race2.CrewMode;
import app.race2.LocationKt;
import app.race2.Screen;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SessionBuffer;

import bb.a_2;
import bb.e_2;

import lb.a0_2;

import lt.velroren.app.screens.OnboardingScreenKt;

import na.i_2;
import na.q_2;

import ob.q0_2;

import ra.d_2;

import sa.CoroutineSingletons;

import z1.r0_2;

public final class SailStateUpdater extends ta.i_2 implements e_2 {
    /**
     * Selects the step. Values 0 to 12 name their own branch, and any other value takes the
     * default branch, which create() turns into 13.
     */
    public final int stepIndex;
    /**
     * The type of sourceState depends on the step: Boolean for 0, 1 and 13, a position or null for
     * 2, a callback or null for 4, a connect request or null for 8 and 9, and a Number for 5, 6,
     * 7, 10, 11 and 12. Any other type fails its cast in invokeSuspend.
     */
    public final r0_2 sourceState;
    public final r0_2 targetState;
    public final r0_2 resultState;

    /**
     * The step comes last in the argument list, and create() passes it through so that copies keep
     * their step.
     */
    public SailStateUpdater(r0_2 sourceState, r0_2 targetState, r0_2 resultState, d_2 continuation, int stepIndex) {
        super(2, continuation);
        this.stepIndex = stepIndex;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (stepIndex) {
            case 0: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
            default: {
                SailStateUpdater updater = (SailStateUpdater) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.a;
                updater.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        switch (stepIndex) {
            case 0:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 0);
            case 1:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 1);
            case 2:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 2);
            case 3:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 3);
            case 4:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 4);
            case 5:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 5);
            case 6:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 6);
            case 7:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 7);
            case 8:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 8);
            case 9:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 9);
            case 10:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 10);
            case 11:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 11);
            case 12:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 12);
            default:
                return new SailStateUpdater(this.sourceState, this.targetState, this.resultState, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stepIndex) {
            case 0:
                AppHelpers.throwOnFailure(result);
                // Steps 0, 1 and 13 share one rule: once the source flag is true, both other flags
                // become true. A false source leaves them as they are, so these steps never clear
                // them.
                if (((Boolean) this.sourceState.getValue()).booleanValue()) {
                    this.targetState.setValue(Boolean.TRUE);
                    this.resultState.setValue(Boolean.TRUE);
                }
                return q_2.a;
            case 1:
                AppHelpers.throwOnFailure(result);
                if (((Boolean) this.sourceState.getValue()).booleanValue()) {
                    this.targetState.setValue(Boolean.TRUE);
                    this.resultState.setValue(Boolean.TRUE);
                }
                return q_2.a;
            case 2: {
                AppHelpers.throwOnFailure(result);
                // Mirror the position into both text fields with six decimals
                i_2 pair = (i_2) this.sourceState.getValue();
                if (pair != null) {
                    r0_2 firstText = this.targetState;
                    r0_2 secondText = this.resultState;
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma; under a dot locale, 54.6872 gives 54.687200.
                    firstText.setValue(String.format("%.6f", Arrays.copyOf(new Object[]{pair.H}, 1)));
                    secondText.setValue(String.format("%.6f", Arrays.copyOf(new Object[]{pair.L}, 1)));
                }
                SailRecorder sailRecorder = SailRecorder.instance;
                // The position is stored even when it is null, so a cleared source also clears
                // SailRecorder.lastPosition while the text fields keep their last values.
                SailRecorder.lastPosition = (i_2) this.sourceState.getValue();
                return q_2.a;
            }
            case 3: {
                AppHelpers.throwOnFailure(result);
                SailRecorder sailRecorder = SailRecorder.instance;
                // The page keeps the line's ends as the line card reads them (SoloSessionScreen.lineEnd).
                i_2 start = SoloSessionScreen.lineEnd(this.sourceState.getValue());
                i_2 end = SoloSessionScreen.lineEnd(this.targetState.getValue());
                double distance = ((Number) this.resultState.getValue()).doubleValue();
                SailRecorder.startPoint = start;
                SailRecorder.endPoint = end;
                SailRecorder.distance = distance;
                // Each run stores the new line ends and distance and resets the peak speed to NaN,
                // so any earlier peak is dropped.
                SailRecorder.peakSpeed = Double.NaN;
                return q_2.a;
            }
            case 4:
                AppHelpers.throwOnFailure(result);
                // A present callback sets the flag to true. When the callback is gone and the flag
                // was set, the flag is cleared and the onboarding step moves from 2 to 3; any
                // other step stays as it is.
                if (((a_2) this.sourceState.getValue()) != null) {
                    this.targetState.setValue(Boolean.TRUE);
                } else if (((Boolean) this.targetState.getValue()).booleanValue()) {
                    this.targetState.setValue(Boolean.FALSE);
                    if (OnboardingScreenKt.readStep(this.resultState) == 2) {
                        this.resultState.setValue(3);
                    }
                }
                return q_2.a;
            case 5:
                AppHelpers.throwOnFailure(result);
                // Steps 5 and 10 act only on a change. With source 4 and target 3, the target
                // becomes 4 and the screen switches to CAMERA, while the next run sees 4 equal to
                // 4 and leaves the screen alone.
                if (((Number) this.sourceState.getValue()).intValue() != ((Number) this.targetState.getValue()).intValue()) {
                    this.targetState.setValue(((Number) this.sourceState.getValue()).intValue());
                    this.resultState.setValue(Screen.CAMERA);
                }
                return q_2.a;
            case 6:
                AppHelpers.throwOnFailure(result);
                // Uses the same change test as step 5 but goes to RACE, and step 11 repeats it.
                if (((Number) this.sourceState.getValue()).intValue() != ((Number) this.targetState.getValue()).intValue()) {
                    this.targetState.setValue(((Number) this.sourceState.getValue()).intValue());
                    this.resultState.setValue(Screen.RACE);
                }
                return q_2.a;
            case 7: {
                AppHelpers.throwOnFailure(result);
                // Uses the same change test as step 5, ending on ROBOT_BUOY.
                if (((Number) this.sourceState.getValue()).intValue() != ((Number) this.targetState.getValue()).intValue()) {
                    // buoyLaunched is reset before ROBOT_BUOY is opened, so the buoy screen starts
                    // with the flag false.
                    this.targetState.setValue(((Number) this.sourceState.getValue()).intValue());
                    q0_2 openCounter = PairingLinks.openCounter;
                    PairingLinks.buoyLaunched = false;
                    this.resultState.setValue(Screen.ROBOT_BUOY);
                }
                return q_2.a;
            }
            case 8: {
                AppHelpers.throwOnFailure(result);
                // A null request does nothing. Otherwise the snapshot in targetState must be
                // non-null, because its fields are read directly.
                if (((ConnectRequest) this.sourceState.getValue()) != null) {
                    SailSnapshot sailSnapshot = (SailSnapshot) this.targetState.getValue();
                    r0_2 screenState = this.resultState;
                    boolean recording = sailSnapshot.active;
                    CrewMode crewMode = sailSnapshot.mode;
                    // Only a group sail may give way to a join request
                    if (!recording || crewMode == CrewMode.GROUP) {
                        screenState.setValue(Screen.JOIN);
                    } else {
                        // While a non-group sail is recording, the screen is left as it is,
                        // LocationKt.takeCached() is called and the drop is logged with the crew
                        // mode in the message.
                        q0_2 cacheStore = LocationKt.cacheStore;
                        LocationKt.takeCached();
                        SessionBuffer buffer = AppLog.buffer;
                        // The log tag is startsail. The request itself stays in sourceState,
                        // because this step does not clear it.
                        AppLog.info("startsail", "request dropped: a " + crewMode + " sail is recording");
                    }
                }
                return q_2.a;
            }
            case 9: {
                AppHelpers.throwOnFailure(result);
                // Step 9 runs the same request screening as step 8.
                if (((ConnectRequest) this.sourceState.getValue()) != null) {
                    SailSnapshot sailSnapshot = (SailSnapshot) this.targetState.getValue();
                    r0_2 screenState = this.resultState;
                    boolean recording = sailSnapshot.active;
                    CrewMode crewMode = sailSnapshot.mode;
                    if (!recording || crewMode == CrewMode.GROUP) {
                        screenState.setValue(Screen.JOIN);
                    } else {
                        q0_2 cacheStore = LocationKt.cacheStore;
                        LocationKt.takeCached();
                        SessionBuffer buffer = AppLog.buffer;
                        AppLog.info("startsail", "request dropped: a " + crewMode + " sail is recording");
                    }
                }
                return q_2.a;
            }
            case 10:
                AppHelpers.throwOnFailure(result);
                // Repeats step 5: a changed number is copied and the screen moves to CAMERA.
                if (((Number) this.sourceState.getValue()).intValue() != ((Number) this.targetState.getValue()).intValue()) {
                    this.targetState.setValue(((Number) this.sourceState.getValue()).intValue());
                    this.resultState.setValue(Screen.CAMERA);
                }
                return q_2.a;
            case 11:
                AppHelpers.throwOnFailure(result);
                // Repeats step 6, ending on RACE.
                if (((Number) this.sourceState.getValue()).intValue() != ((Number) this.targetState.getValue()).intValue()) {
                    this.targetState.setValue(((Number) this.sourceState.getValue()).intValue());
                    this.resultState.setValue(Screen.RACE);
                }
                return q_2.a;
            case 12: {
                AppHelpers.throwOnFailure(result);
                // This body is identical to step 7, including the buoyLaunched reset.
                if (((Number) this.sourceState.getValue()).intValue() != ((Number) this.targetState.getValue()).intValue()) {
                    this.targetState.setValue(((Number) this.sourceState.getValue()).intValue());
                    q0_2 openCounter = PairingLinks.openCounter;
                    PairingLinks.buoyLaunched = false;
                    this.resultState.setValue(Screen.ROBOT_BUOY);
                }
                return q_2.a;
            }
            default: {
                AppHelpers.throwOnFailure(result);
                int weight = CaptureDashboardKt.defaultWeight;
                // Step 13 applies the same raise-only flag rule as steps 0 and 1.
                if (((Boolean) this.sourceState.getValue()).booleanValue()) {
                    this.targetState.setValue(Boolean.TRUE);
                    this.resultState.setValue(Boolean.TRUE);
                }
                return q_2.a;
            }
        }
    }
}
