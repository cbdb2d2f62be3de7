/*
 * Serves as one composable lambda class for three unrelated layouts, chosen by the mode each
 * constructor fixes. Every constructor stores its arguments in the same four generic fields and
 * the long durationMillis, and invoke casts those fields back to the types its branch expects.
 * Mode 0 forwards to SavedRunCard.RecordingCard. Mode 1 draws the science detail column for a run
 * with its upload state and report. Mode 2 draws a row that puts a progress indicator next to a
 * title and subtitle. A change to the field order of any constructor must be mirrored in the
 * matching case of invoke.
 */
package app.ui2;

import coach.tack.app.R;

import java.io.Serializable;

import app.capture4.RunMeta;
import app.race2.ActiveRunStore;
import app.race2.ArmCoachScreen;
import app.race2.ComposeUtil;
import app.race2.FileStatus;
import app.race2.PositionMode;
import app.race2.Report;
import app.race2.ServerRecord;
import app.race2.TextDefaults;
import app.race2.UploadState;
import app.survey.SciRecordingAction;
import bb.c_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import na.q_2;

public final class RecordingDetail extends j implements e_2 {
    /** 0: recording card, 1: science detail column, 2: titled row with a progress indicator. */
    public final int mode;
    /**
     * Holds the ServerRecord, the report state or the position mode, depending on mode.
     */
    public final Object payload;
    /**
     * Holds the elapsed seconds in modes 0 and 1. In mode 2 it holds the value passed as snr,
     * which feeds the progress indicator and, unless the position mode is RAW, the title color.
     */
    public final long durationMillis;
    /**
     * Holds the FileStatus, the RunMeta or the title string.
     */
    public final Object detail;
    /**
     * Holds the view-report launcher, the UploadState or the subtitle; the field is typed
     * Serializable, so each value stored here must be Serializable.
     */
    public final Serializable extra;
    /**
     * Holds the discard launcher, the update callback or the suffix.
     */
    public final Object extraInfo;
    /**
     * Sets mode to 0 whatever the int argument is, so an instance built here always takes the
     * recording card branch.
     */
    public RecordingDetail(ServerRecord currentRecording, FileStatus fileStatus, long elapsedSec, ScopedActionLauncher onViewReport, ScopedActionLauncher onDiscard, int mode) {
        super(2);
        this.mode = 0;
        this.payload = currentRecording;
        this.detail = fileStatus;
        this.durationMillis = elapsedSec;
        this.extra = onViewReport;
        this.extraInfo = onDiscard;
    }
    /**
     * Mode 2: the position mode and the long go to the progress indicator, and the three strings
     * become the title, the subtitle and the optional suffix.
     */
    public RecordingDetail(PositionMode welcomeMode, long snr, String onUseGps, String onEnableBestEffort, String onAskContinuous) {
        super(2);
        this.mode = 2;
        this.payload = welcomeMode;
        this.durationMillis = snr;
        this.detail = onUseGps;
        this.extra = onEnableBestEffort;
        this.extraInfo = onAskContinuous;
    }

    /**
     * Mode 1: the report is kept as a state object and read at every invocation, so the column
     * shows its current value.
     */
    public RecordingDetail(z1.r0_2 currentReport, RunMeta currentRun, long elapsedSec, UploadState currentUploadState, c_2 onUpdate) {
        super(2);
        this.mode = 1;
        this.payload = currentReport;
        this.detail = currentRun;
        this.durationMillis = elapsedSec;
        this.extra = currentUploadState;
        this.extraInfo = onUpdate;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        long elapsedSec = this.durationMillis;
        l2.l_2 companion = l2.l_2.a;
        q_2 unit = q_2.a;
        switch (mode) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();

                ServerRecord currentRecording = (ServerRecord) this.payload;
                FileStatus fileStatus = (FileStatus) this.detail;

                ScopedActionLauncher onStop = (ScopedActionLauncher) this.extra;
                ScopedActionLauncher onStop2 = (ScopedActionLauncher) this.extraInfo;

                // Delegates the whole card to SavedRunCard.RecordingCard, with z1.o_2.U(1) as its
                // last argument.
                SavedRunCard.RecordingCard(currentRecording, fileStatus, elapsedSec, onStop, onStop2, composer, z1.o_2.U(1));
                return unit;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                // Same mask test as the other branches: a masked value of 2 with composer2.E()
                // true leaves only composer2.R().
                if ((($changed2 & 11) == 2) && composer2.E()) {
                    composer2.R();
                } else {
                    // The report is read before layout starts; a null report selects the no-log
                    // text further down.
                    Report rep = (Report) ((z1.r0_2) this.payload).getValue();
                    l2.e_2 horizontal = l2.b_2.a0;
                    k1.f_2 spacedBy = k1.i_2.g(3);

                    // The column's modifier carries the string "science_detail".
                    l2.o_2 modifier = h3.l0_2.t(companion, "science_detail");
                    RunMeta currentRun = (RunMeta) this.detail;
                    UploadState state = (UploadState) this.extra;
                    c_2 onUpdate = (c_2) this.extraInfo;
                    composer2.W(-483455358);
                    e3.i0_2 columnMeasurePolicy = k1.q_2.a(spacedBy, horizontal, composer2);
                    composer2.W(-1323940314);
                    int compositeKeyHash = composer2.P;
                    z1.b1_2 currentCompositionLocalscreen = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 materializerOf = e3.a1_2.h(modifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(factory);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnMeasurePolicy, composer2);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalscreen, composer2);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    if (composer2.O || !i_2.b(composer2.M(), compositeKeyHash)) {
                        android.support.v4.media.session.a_2.y(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new z1.n1_2(composer2), composer2, 2058660585);
                    // The first line names the run's boat through R.string.scr_rec_sci_boat.
                    w1.g6_2.b(sc.l_2.Q(R.string.scr_rec_sci_boat, new Object[]{currentRun.boatId}, composer2), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).k, composer2, 0, 0, 65530);
                    String dur;
                    int count = currentRun.count;
                    // With a positive elapsed time the seconds are converted to milliseconds for
                    // formatElapsedHms, so 90 becomes 90000, and the result is shown with the
                    // reading count; zero or negative time shows the count alone.
                    if (elapsedSec > 0) {
                        composer2.W(-193265102);
                        dur = sc.l_2.Q(R.string.scr_rec_sci_dur_readings, new Object[]{ActiveRunStore.instance.formatElapsedHms(elapsedSec * 1000), count}, composer2);
                        composer2.s(false);
                    } else {
                        composer2.W(-193261973);
                        dur = sc.l_2.Q(R.string.scr_rec_sci_readings, new Object[]{count}, composer2);
                        composer2.s(false);
                    }
                    w1.g6_2.b(dur, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).l, composer2, 0, 0, 65530);

                    String stateLabel;
                    // state must be non-null, because a Java switch on a null enum throws
                    // NullPointerException. RECORDING and INTERRUPTED each add a label in their
                    // own color, and any other value adds nothing.
                    switch (state) {
                        case RECORDING:
                            composer2.W(-1695959805);
                            stateLabel = sc.l_2.P(R.string.scr_rec_sci_live, composer2);
                            w1.g6_2.b(stateLabel, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).o, composer2, 0, 0, 65530);
                            composer2.s(false);
                            break;
                        case INTERRUPTED:
                            composer2.W(-1695813330);
                            stateLabel = sc.l_2.P(R.string.scr_rec_sci_ended, composer2);
                            w1.g6_2.b(stateLabel, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).o, composer2, 0, 0, 65530);
                            composer2.s(false);
                            break;
                        default:
                            composer2.W(-1695666421);
                            composer2.s(false);
                            break;
                    }

                    // A report card is shown only for a non-null report whose isEmpty2() is false,
                    // and its action wraps onUpdate and the report with mode 2; otherwise the
                    // no-log text is drawn in TextDefaults.errorColor().
                    if (rep != null && !rep.isEmpty2()) {
                        composer2.W(-193244355);
                        SavedRunCard.ReportCard(rep, new SciRecordingAction(onUpdate, rep, 2), composer2, 8);
                        composer2.s(false);
                    } else {
                        composer2.W(-1695548125);
                        stateLabel = sc.l_2.P(R.string.scr_rec_sci_nolog, composer2);
                        w1.g6_2.b(stateLabel, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer2.l(w1.j6_2.a)).o, composer2, 0, 0, 65530);
                        composer2.s(false);
                    }
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                }
                return unit;
            default:
                z1.n_2 composer3 = (z1.n_2) obj;
                int $changed3 = ((Number) obj2).intValue();
                Integer zero = 0;
                if ((($changed3 & 11) == 2) && composer3.E()) {
                    composer3.R();
                } else {
                    l2.o_2 paddingedModifier = androidx.compose.foundation.layout.a_2.j(companion, 12, 8);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    PositionMode welcomeMode = (PositionMode) this.payload;
                    String title = (String) this.detail;
                    String subtitle = (String) this.extra;
                    String suffix = (String) this.extraInfo;
                    composer3.W(693286680);
                    e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer3);
                    composer3.W(-1323940314);
                    int rowCompositeKeyHash = composer3.P;
                    z1.b1_2 rowCurrentCompositionLocals = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 factory2 = g3.i_2.b;
                    h2.b_2 materializerOf = e3.a1_2.h(paddingedModifier);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(factory2);
                    } else {
                        composer3.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowMeasurePolicy, composer3);
                    g3.h_2 setCompositionLocals = g3.i_2.d;
                    z1.o_2.T(setCompositionLocals, rowCurrentCompositionLocals, composer3);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    if (composer3.O || !i_2.b(composer3.M(), rowCompositeKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowCompositeKeyHash, composer3, rowCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer3, materializerOf, composer3, zero, 2058660585);

                    // The progress indicator is the row's first child and receives the position
                    // mode and the long field.
                    ArmCoachScreen.showProgressIndicator(welcomeMode, elapsedSec, composer3, 0);

                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(companion, 11), composer3);
                    composer3.W(-483455358);
                    e3.i0_2 columnMeasurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer3);
                    composer3.W(-1323940314);
                    int columnCompositeKeyHash = composer3.P;
                    z1.b1_2 columnCurrentCompositionLocals = composer3.o();
                    h2.b_2 materializerOf2 = e3.a1_2.h(companion);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(factory2);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnMeasurePolicy, composer3);
                    z1.o_2.T(setCompositionLocals, columnCurrentCompositionLocals, composer3);
                    if (composer3.O || !i_2.b(composer3.M(), columnCompositeKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnCompositeKeyHash, composer3, columnCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer3, materializerOf2, composer3, zero, 2058660585);

                    // RAW uses the outline color; for any other mode the long field itself is
                    // passed as the title's color argument, so mode 2 callers must supply a color
                    // value there.
                    long colorOverride = welcomeMode == PositionMode.RAW ? TextDefaults.outlineColor() : elapsedSec;
                    w1.g6_2.b(title, null, colorOverride, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer3.l(w1.j6_2.a)).k, composer3, 196608, 0, 65498);

                    String distanceInfo;
                    // The suffix is dropped when it is null or when kb.j.w0 accepts it. Otherwise
                    // it is prefixed with a spaced middle dot, so "2 km" becomes " · 2 km", and
                    // then combined with the subtitle by a_2.k.
                    if (suffix != null) {
                        if (kb.j.w0(suffix)) {
                            suffix = null;
                        }
                        if (suffix != null) {
                            distanceInfo = " \u00b7 ".concat(suffix);
                            if (distanceInfo == null) {
                                distanceInfo = "";
                            }
                        } else {
                            distanceInfo = "";
                        }
                    } else {
                        distanceInfo = "";
                    }
                    String text = android.support.v4.media.session.a_2.k(subtitle, distanceInfo);
                    w1.g6_2.b(text, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer3.l(w1.j6_2.a)).o, composer3, 0, 0, 65530);

                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);

                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                }
                return unit;
        }
    }
}
