package app.join2;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture2.CalibrationScreenKt;
import app.race2.ComposeUtil;
import app.race2.ExperimentScreenKtKt;
import app.race2.GnssInfo;
import app.race2.RawGnssRecorder;
import app.race2.TextDefaults;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import java.util.List;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * Dispatches on $r8$classId: 0 draws the boat icon rows, 1 the list section, 2 one item by index,
 * 3 the GNSS status column, and any other id the declination picker. Both fields are shared, so
 * what $proEnabled holds depends on the id.
 */
public final class ExperimentContent extends cb.j implements bb.e_2 {
    public final int $r8$classId;
    public final int $satelliteCount$delegate;
    public final Object $proEnabled;

    public ExperimentContent(int i, bb.c_2 function1) {
        super(2);
        this.$r8$classId = 0;
        this.$satelliteCount$delegate = i;
        this.$proEnabled = function1;
    }

    public ExperimentContent(List list, int i) {
        super(2);
        this.$r8$classId = 1;
        this.$proEnabled = list;
        this.$satelliteCount$delegate = i;
    }

    /**
     * The id comes from the caller and has to be 2 or 3 here. Any other value changes how
     * $proEnabled is cast in j, and ids above 3 go to the SharedPreferences branch.
     */
    public ExperimentContent(int i, int i2, Object obj) {
        super(2);
        this.$r8$classId = i2;
        this.$proEnabled = obj;
        this.$satelliteCount$delegate = i;
    }

    public ExperimentContent(int i, int i2, SharedPreferences sharedPreferences) {
        super(2);
        this.$r8$classId = 4;
        this.$satelliteCount$delegate = i;
        this.$proEnabled = sharedPreferences;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Cases 0, 2 and 3 skip their body and call R() when the flags masked with 11 equal 2 and
        // E() returns true. Case 1 and the default always draw.
        switch (this.$r8$classId) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    Iterable shapePaths = JoinComposables2.shapePaths;
                    int selectedIndex = this.$satelliteCount$delegate;
                    bb.c_2 onSelect = (bb.c_2) this.$proEnabled;
                    int i2 = 0;
                    for (Object obj3 : shapePaths) {
                        // i3 is the 1-based number used in the label, so item 0 is announced as
                        // icon 1.
                        int i3 = i2 + 1;
                        // i2 only goes negative after int overflow. The loop stops by throwing
                        // there rather than pass a negative index on.
                        if (i2 < 0) {
                            oa.m_2.a0();
                            throw null;
                        }
                        String str = (String) obj3;
                        // At most one row is selected, the one whose index equals selectedIndex.
                        // An index outside the list selects none.
                        boolean selected = selectedIndex == i2;
                        long color = TextDefaults.textColor();
                        String label = sc.l_2.Q(R.string.join_boat_icon_n, new Object[]{i3}, composer);
                        composer.W(492230206);
                        // The click action is rebuilt only when onSelect or the index has changed.
                        // Otherwise the remembered instance is handed to BoatRow again.
                        boolean changed = composer.g(onSelect) | composer.e(i2);
                        Object remembered = composer.M();
                        if (changed || remembered == z1.k_2.a) {
                            remembered = new IntSetterAction(onSelect, i2, 0);
                            composer.i0(remembered);
                        }
                        bb.a_2 onClick = (bb.a_2) remembered;
                        composer.s(false);
                        CoachScreensKt.BoatRow(str, selected, color, label, onClick, composer, 0);
                        i2 = i3;
                    }
                } else {
                    composer.R();
                }
                return na.q_2.a;
            }
            case 1: {
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // The stored int is forwarded with its lowest bit forced on.
                AuthTokenStore.ListSection((List) this.$proEnabled, composer2, z1.o_2.U(this.$satelliteCount$delegate | 1));
                return na.q_2.a;
            }
            case 2: {
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.E()) {
                    l1.k_2 itemScope = (l1.k_2) this.$proEnabled;
                    l1.f_2 intervals = itemScope.b;
                    int index = this.$satelliteCount$delegate;
                    beyond.IntervalEntry interval = intervals.a.f(index);
                    // The global index minus the interval's a gives the position inside that
                    // interval: a = 10 and index = 12 give 2.
                    int localIndex = index - interval.a;
                    ((h2.b_2) interval.c.Q).o(itemScope.c, localIndex, composer3, 0);
                } else {
                    composer3.R();
                }
                return na.q_2.a;
            }
            case 3: {
                z1.n_2 composer4 = (z1.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                Integer zero = 0;
                if ((intValue & 11) != 2 || !composer4.E()) {
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12);
                    GnssInfo gnssInfo = (GnssInfo) this.$proEnabled;
                    int satelliteCount = this.$satelliteCount$delegate;
                    composer4.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer4);
                    composer4.W(-1323940314);
                    int i8 = composer4.P;
                    z1.b1_2 localMap = composer4.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(paddedModifier);
                    composer4.Z();
                    if (composer4.O) {
                        composer4.n(nodeFactory);
                    } else {
                        composer4.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer4);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, localMap, composer4);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    // The composite key i8 is written on insertion or when the held value differs,
                    // not on every pass.
                    if (composer4.O || !cb.i_2.b(composer4.M(), i8)) {
                        android.support.v4.media.session.a_2.y(i8, composer4, i8, setCompositeKey);
                    }
                    ComposeUtil.startContent(composer4, content, composer4, zero, 2058660585);
                    // Sky quality label and its colour
                    na.i_2 status;
                    // With no GNSS info the status is a dash in the error colour, and the
                    // satellite line below falls back to the acquiring text.
                    if (gnssInfo == null) {
                        composer4.W(149580749);
                        composer4.s(false);
                        long errorColor = TextDefaults.errorColor();
                        r2.q_2 color = new r2.q_2(errorColor);
                        status = new na.i_2("—", color);
                    } else {
                        double signal = gnssInfo.signalStrength;
                        String label;
                        r2.q_2 color;
                        // Strong needs signal ≥ 38 and at least 8 satellites used. Usable needs
                        // only signal ≥ 30, so 40 with 6 satellites is usable, and so is 35 with
                        // 12.
                        if (signal >= 38.0 && gnssInfo.satellitesUsed >= 8) {
                            composer4.W(149582258);
                            label = sc.l_2.P(R.string.exp_sky_strong, composer4);
                            long textColor = TextDefaults.textColor();
                            color = new r2.q_2(textColor);
                        } else if (signal >= 30.0) {
                            composer4.W(149584434);
                            label = sc.l_2.P(R.string.exp_sky_usable, composer4);
                            long onSurfaceColor = TextDefaults.onSurfaceColor();
                            color = new r2.q_2(onSurfaceColor);
                        } else {
                            composer4.W(149586258);
                            label = sc.l_2.P(R.string.exp_sky_weak, composer4);
                            long backgroundColor = TextDefaults.backgroundColor();
                            color = new r2.q_2(backgroundColor);
                        }
                        // status carries the label in H and the colour in L. Both are read back
                        // when the status text is drawn.
                        status = org.maplibre.geojson.a_2.x(label, color, composer4, false);
                    }
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer4.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer4);
                    composer4.W(-1323940314);
                    int i9 = composer4.P;
                    z1.b1_2 localMap2 = composer4.o();
                    h2.b_2 content2 = e3.a1_2.h(modifierCompanion);
                    composer4.Z();
                    if (composer4.O) {
                        composer4.n(nodeFactory);
                    } else {
                        composer4.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer4);
                    z1.o_2.T(setLocalMap, localMap2, composer4);
                    if (composer4.O || !cb.i_2.b(composer4.M(), i9)) {
                        android.support.v4.media.session.a_2.y(i9, composer4, i9, setCompositeKey);
                    }
                    ComposeUtil.startContent(composer4, content2, composer4, zero, 2058660585);
                    g6_2.b(sc.l_2.P(R.string.exp_live_signal, composer4), null, TextDefaults.outlineColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131034);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    t6.f_2.d(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer4);
                    g6_2.b((String) status.H, null, ((r2.q_2) status.L).a, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131034);
                    android.support.v4.media.session.a_2.C(composer4, false, true, false, false);
                    composer4.W(149599093);
                    String satsLine;
                    if (gnssInfo == null) {
                        satsLine = null;
                    } else {
                        // Signal strength is cast to int, so 38.9 shows as 38 and is never rounded
                        // up.
                        satsLine = sc.l_2.Q(R.string.exp_sats_line,
                                new Object[]{gnssInfo.satellitesUsed, gnssInfo.satellitesInView, (int) gnssInfo.signalStrength, gnssInfo.detail, gnssInfo.describeSystems()}, composer4);
                    }
                    composer4.s(false);
                    composer4.W(149599042);
                    // A null satsLine, meaning no GNSS info, shows the acquiring text instead.
                    String bE = satsLine == null ? sc.l_2.P(R.string.exp_acquiring, composer4) : satsLine;
                    composer4.s(false);
                    long errorColor = TextDefaults.errorColor();
                    z1.a2_2 localTypography = j6_2.a;
                    o3.a0_2 textStyle = ((h6_2) composer4.l(localTypography)).l;
                    float topPadding = 4;
                    g6_2.b(bE, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 48, 0, 65528);
                    composer4.W(149608584);
                    // The recording line appears only while getActiveKey() is non-null. The key is
                    // read a second time below, and the fallback covers it being cleared between
                    // the two reads.
                    if (ExperimentScreenKtKt.getActiveKey() != null) {
                        String activeKey = ExperimentScreenKtKt.getActiveKey();
                        String str2 = activeKey == null ? "" : activeKey;
                        Object[] args = new Object[4];
                        args[0] = str2;
                        args[1] = satelliteCount;
                        RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                        args[2] = RawGnssRecorder.epochCount;
                        args[3] = RawGnssRecorder.droppedCount;
                        String recordingLine = sc.l_2.Q(R.string.exp_recording_line, args, composer4);
                        long textColor = TextDefaults.textColor();
                        o3.a0_2 recordingStyle = ((h6_2) composer4.l(localTypography)).l;
                        g6_2.b(recordingLine, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, recordingStyle, composer4, 48, 0, 65528);
                    }
                    android.support.v4.media.session.a_2.C(composer4, false, false, true, false);
                    composer4.s(false);
                } else {
                    composer4.R();
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer5 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CalibrationScreenKt.declinationPicker(this.$satelliteCount$delegate, (SharedPreferences) this.$proEnabled, composer5, z1.o_2.U(65));
                return na.q_2.a;
            }
        }
    }
}
