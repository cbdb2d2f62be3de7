/*
 * Provides two-argument composable content whose layout is chosen by kind: padded coloured text, a
 * race item, a water-statistic row or a styled padded block. Each constructor sets kind and fills
 * color, primary and secondary, and j() casts primary and secondary back to the types that kind
 * stored. The water-statistic row places a weighted column with the parameter name and min–max
 * range on the left. On the right it shows the average with its unit and a level word drawn in
 * color. Every branch returns unit.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import java.util.List;

import app.capture2.HistoryComposables;
import app.capture2.WaterParam;
import app.capture2.WaterQualities;
import app.capture2.WaterStat;
import app.dispatch.AppUtils;
import app.race2.ComposeUtil;
import app.race2.PaddedContent;
import app.race2.PrefsStore;
import app.race2.Race;
import app.race2.TextDefaults;
import app.screen.ScreenLambda;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

public final class HistogramContent extends cb.j implements bb.e_2 {
    public final int kind;
    public final long color;
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 3, handled by the default branch: color, padding values and the content lambda that
     * PaddedContent wraps.
     */
    public HistogramContent(long j, k1.r0_2 paddingValues, bb.f_2 content) {
        super(2);
        this.kind = 3;
        this.color = j;
        this.primary = paddingValues;
        this.secondary = content;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // These locals hold the same fields for every kind; only the casts in each branch differ.
        int i = this.kind;
        na.q_2 unit = na.q_2.a;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        long j = this.color;
        switch (i) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // Content is emitted unless the changed bits masked with 11 equal 2 and
                // composer.E() is true; then R() is called instead. For example, 6 & 11 = 2 can
                // skip, while 3 & 11 = 3 always emits.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    float padding = 10;
                    l2.o_2 textModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, padding);
                    // Kind 0 uses primary as the text, secondary as the text style and color as
                    // the text colour, with 10 padding on all sides.
                    w1.g6_2.b((String) obj4, textModifier, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (o3.a0_2) obj3, composer, 48, 0, 65528);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                int flags = z1.o_2.U(9);
                // Kind 1 renders through PrefsStore.raceItem with flags from z1.o_2.U(9); obj2 is
                // not read.
                PrefsStore.raceItem((Race) obj4, j, (ScreenLambda) obj3, composer2, flags);
                return unit;
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                int changed = ((Number) obj2).intValue();
                // Passed to every invokeContent call in this branch.
                Integer zero = 0;
                if ((changed & 11) != 2 || !composer3.E()) {
                    float rowPadding = 14;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, rowPadding);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    WaterParam waterParam = (WaterParam) obj4;
                    WaterStat waterStat = (WaterStat) obj3;
                    composer3.W(693286680);
                    k1.d_2 horizontally = k1.i_2.a;
                    // The outer row's measure policy comes from the horizontal arrangement and
                    // vertical alignment l2.b_2.Y.
                    e3.i0_2 rowPolicy = k1.x0_2.a(horizontally, verticalAlignment, composer3);
                    composer3.W(-1323940314);
                    int rowHash = composer3.P;
                    z1.b1_2 rowLocals = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer3.Z();
                    // composer3.O selects between creating a node with the factory and calling
                    // l0(); the same test recurs for each nested layout below.
                    if (composer3.O) {
                        composer3.n(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer3);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, rowLocals, composer3);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    // The composite key hash is written only when composer3.O is true or the
                    // stored value differs from rowHash.
                    if (composer3.O || !cb.i_2.b(composer3.M(), rowHash)) {
                        android.support.v4.media.session.a_2.y(rowHash, composer3, rowHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContent(composer3, rowContent, composer3, zero, 2058660585);
                    float weight = 1.0F;
                    // With the weight fixed at 1.0F, this check passes and the clamp below keeps
                    // 1.0F.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A weight of 1 with fill true makes the left column take all the width the
                    // right column leaves.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    composer3.W(-483455358);
                    k1.b_2 vertically = k1.i_2.c;
                    e3.i0_2 columnPolicy = k1.q_2.a(vertically, l2.b_2.a0, composer3);
                    composer3.W(-1323940314);
                    int columnHash = composer3.P;
                    z1.b1_2 columnLocals = composer3.o();
                    h2.b_2 columnContent = e3.a1_2.h(weightElement);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer3);
                    z1.o_2.T(setLocalMap, columnLocals, composer3);
                    if (composer3.O || !cb.i_2.b(composer3.M(), columnHash)) {
                        android.support.v4.media.session.a_2.y(columnHash, composer3, columnHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContent(composer3, columnContent, composer3, zero, 2058660585);
                    composer3.W(1534619292);
                    String label;
                    // With no WaterParam the label stays null, and the text below falls back to a
                    // space plus the stat key; for example, key "t" shows " t".
                    if (waterParam == null) {
                        label = null;
                    } else {
                        label = eb.a_2.F(waterParam, composer3, 1);
                    }
                    composer3.s(false);
                    w1.g6_2.b(label == null ? " ".concat(waterStat.key) : label, null, TextDefaults.textColor(), FilmUtils.packInt(14), t3.s_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    // Min and max are each formatted through formatReading with the same
                    // WaterParam, which may be null, and fill the two arguments of
                    // cap_hist_min_max.
                    Object[] range = new Object[2];
                    double min = waterStat.min;
                    // avg is read here but is only used later, for the large reading and the level
                    // word.
                    double avg = waterStat.avg;
                    range[0] = HistoryComposables.formatReading(waterParam, min);
                    range[1] = HistoryComposables.formatReading(waterParam, waterStat.max);
                    w1.g6_2.b(SurveyUi.getStringWithArgs(R.string.cap_hist_min_max, range, composer3), null, TextDefaults.mutedColor(), FilmUtils.packInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                    // The flags passed to this helper end the weighted column before the
                    // right-hand column begins.
                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                    l2.e_2 endAlignment = l2.b_2.c0;
                    composer3.W(-483455358);
                    // The right-hand column aligns its children to the end edge via l2.b_2.c0.
                    e3.i0_2 valuePolicy = k1.q_2.a(vertically, endAlignment, composer3);
                    composer3.W(-1323940314);
                    int valueHash = composer3.P;
                    z1.b1_2 valueLocals = composer3.o();
                    h2.b_2 valueContent = e3.a1_2.h(modifierCompanion);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, valuePolicy, composer3);
                    z1.o_2.T(setLocalMap, valueLocals, composer3);
                    if (composer3.O || !cb.i_2.b(composer3.M(), valueHash)) {
                        android.support.v4.media.session.a_2.y(valueHash, composer3, valueHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContent(composer3, valueContent, composer3, zero, 2058660585);
                    l2.f_2 bottomAlignment = l2.b_2.Z;
                    composer3.W(693286680);
                    // This inner row uses bottom alignment l2.b_2.Z, so the large average and the
                    // smaller unit line up along their bottoms.
                    e3.i0_2 readingPolicy = k1.x0_2.a(horizontally, bottomAlignment, composer3);
                    composer3.W(-1323940314);
                    int readingHash = composer3.P;
                    z1.b1_2 readingLocals = composer3.o();
                    h2.b_2 readingContent = e3.a1_2.h(modifierCompanion);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, readingPolicy, composer3);
                    z1.o_2.T(setLocalMap, readingLocals, composer3);
                    if (composer3.O || !cb.i_2.b(composer3.M(), readingHash)) {
                        android.support.v4.media.session.a_2.y(readingHash, composer3, readingHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContent(composer3, readingContent, composer3, zero, 2058660585);
                    // The average is drawn at size 20 with the shared font family, larger than the
                    // 14 and 11 used for the other text.
                    w1.g6_2.b(HistoryComposables.formatReading(waterParam, avg), null, TextDefaults.textColor(), FilmUtils.packInt(20), t3.s_2.W, TextDefaults.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130962);
                    composer3.W(1393597644);
                    if (waterParam != null) {
                        String unitLabel = waterParam.unit;
                        // The unit is shown only when WaterParam exists and its unit text is
                        // non-empty, after a spacer 3 wide; the unit text also gets 3 bottom
                        // padding.
                        if (unitLabel.length() > 0) {
                            float gap = 3;
                            AppUtils.addSpacer(androidx.compose.foundation.layout.d_2.p(modifierCompanion, gap), composer3);
                            long mutedColor = TextDefaults.mutedColor();
                            long unitSize = FilmUtils.packInt(11);
                            w1.g6_2.b(unitLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, gap, 7), mutedColor, unitSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131056);
                        }
                    }
                    android.support.v4.media.session.a_2.C(composer3, false, false, true, false);
                    composer3.s(false);
                    composer3.W(1534642656);
                    List sensorTypes = WaterQualities.sensorTypes;
                    String key = waterStat.key;
                    // The level word comes from classifying avg for this key and looking up its
                    // string resource; an id of 0 means no word, and an empty string is shown.
                    int wordResId = WaterQualities.wordResId(key, WaterQualities.levelOf(key, avg));
                    composer3.W(1534642840);
                    String word = wordResId != 0 ? SurveyUi.getStringRes(wordResId, composer3) : "";
                    composer3.s(false);
                    composer3.s(false);
                    long wordSize = FilmUtils.packInt(11);
                    // This is the only place kind 2 uses color: it tints the level word.
                    w1.g6_2.b(word, null, j, wordSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                } else {
                    composer3.R();
                }
                return unit;
            default:
                z1.n_2 composer4 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.E()) {
                    // Reads field m of the style object that composer4.l(w1.j6_2.a) returns and
                    // passes it to w1.l1_2.l with color.
                    o3.a0_2 textStyle = ((w1.h6_2) composer4.l(w1.j6_2.a)).m;
                    // The padding values and content are wrapped in PaddedContent, which is built
                    // under the fixed key 1327513942.
                    h2.b_2 content = h2.g_2.b(composer4, 1327513942, new PaddedContent((k1.r0_2) obj4, 13, (bb.f_2) obj3));
                    w1.l1_2.l(j, textStyle, content, composer4, 384);
                } else {
                    composer4.R();
                }
                return unit;
        }
    }

    public HistogramContent(String str, long j, o3.a0_2 textStyle) {
        super(2);
        this.kind = 0;
        this.primary = str;
        this.color = j;
        this.secondary = textStyle;
    }

    /**
     * The int argument is not stored.
     */
    public HistogramContent(Race race, long j, ScreenLambda screenLambda, int i) {
        super(2);
        this.kind = 1;
        this.primary = race;
        this.color = j;
        this.secondary = screenLambda;
    }

    /**
     * The colour comes last here, whereas the kind 0 and kind 1 constructors take it second.
     */
    public HistogramContent(WaterParam waterParam, WaterStat waterStat, long j) {
        super(2);
        this.kind = 2;
        this.primary = waterParam;
        this.secondary = waterStat;
        this.color = j;
    }
}
