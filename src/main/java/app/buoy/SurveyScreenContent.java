/*
 * Draws one of several screen sections from a single function object. The constructor stores an
 * index, a flag and three untyped values, and invoke casts those values to the types its chosen
 * branch needs. Two branches only forward everything to another composable. The others build
 * layout nodes inline, each time in the same order: open a replaceable group, create or reuse a
 * node, set its measure policy, local map and key hash, emit children, then close the group. The
 * survey branch, the storage-warning row and the checklist card read shared location and survey
 * state while composing. The last branch hands its values to a heading renderer.
 */
package app.buoy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import t3.i_2;
import t3.i_2;
import e3.i0_2;
import lt.velroren.app.screens.ScreenActions;
import app.race2.AvgPoint;
import runtime.CompositionLocal;
import app.survey.LitposMark;

import coach.tack.app.R;

import java.util.Arrays;

/**
 * Composable content lambdas shared by several screens; {@code caseIndex} selects which body runs.
 */
public final class SurveyScreenContent extends cb.j implements bb.e_2 {
    /**
     * Chooses the branch invoke runs. The values 0 to 4 each have their own case, and any other
     * value, such as 5 or -1, falls through to the default heading branch. The four-argument
     * constructor always sets 1.
     */
    public final int caseIndex;
    /**
     * The meaning depends on the branch. In case 1 it marks averaging as running. In case 2 it
     * picks the full or the low storage text. In case 3 it picks the title prefix and colour.
     * Cases 0, 4 and the default branch pass it on unchanged as a boolean argument.
     */
    public final boolean flag;
    /**
     * Cast only inside invoke, to PairingAction, AvgPoint, a state holder, a String title, a click
     * callback or a flow, depending on caseIndex. A value of the wrong type therefore fails with
     * ClassCastException at composition, not at construction.
     */
    public final Object primary;
    /**
     * The second payload. Its type also depends on the branch: a callback, a state holder, a
     * MemoryLevel, an Iterable of check items or a status value.
     */
    public final Object secondary;
    /**
     * The third payload: a SurveyActionTask, a message state, an Android Context or a render
     * state, again decided by caseIndex.
     */
    public final Object tertiary;

    /**
     * Stores all five values without checks. The caller has to pair index with values of the types
     * that branch casts to.
     */
    public SurveyScreenContent(int index, Object primaryValue, Object secondaryValue, Object tertiaryValue, boolean flagValue) {
        super(2);
        caseIndex = index;
        flag = flagValue;
        primary = primaryValue;
        secondary = secondaryValue;
        tertiary = tertiaryValue;
    }

    /**
     * Called with the composer first and the changed-bits Integer second. Every branch returns the
     * same na.q_2.INSTANCE object, so callers read no result from it.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Case 1 reads the two state holders through getValue while drawing. Case 3 walks the
        // whole item list on every pass that is not skipped.
        switch (caseIndex) {
            case 0: {
                // This branch does no skip check of its own. The changed value is read but not
                // used, and the call below gets a fresh group key instead.
                z1.n_2 composer = (z1.n_2) composerValue;
                ((Number) changedValue).intValue();
                PairingAction pairingAction = (PairingAction) primary;
                bb.a_2 callback = (bb.a_2) secondary;
                SurveyActionTask surveyTask = (SurveyActionTask) tertiary;
                // The key comes from runtime.ComposerKt.groupKey(1) and goes into the last
                // parameter of ConsentSection. It does not come from the incoming changed bits.
                int groupKey = runtime.ComposerKt.groupKey(1);
                RobotBuoyScreens.ConsentSection(flag, pairingAction, callback, surveyTask, composer, groupKey);
                return na.q_2.INSTANCE;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) composerValue;
                // The body is skipped only when the masked bits equal 2 and the composer also
                // reports skipping. For example, changed 2 or 6 gives 2 after the mask and may
                // skip, while 3 gives 3 and forces a redraw.
                if ((((Number) changedValue).intValue() & 0xb) == 2
                        && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Sixteen units of padding go on every side of the column, and its children
                    // are spaced 8 units apart.
                    float padding = 16;
                    l2.l_2 modifier = l2.l_2.INSTANCE;
                    l2.o_2 paddedModifier =
                            androidx.compose.foundation.layout.a_2.i(
                                    modifier, padding);
                    k1.f_2 spacing =
                            k1.i_2.spacedBy(8);
                    // The remaining casts match the four-argument constructor: primary holds the
                    // averaged point, secondary the litpos mark state and tertiary the message
                    // text state.
                    AvgPoint avgPoint = (AvgPoint) primary;
                    z1.z1_2 litposState = (z1.r0_2) secondary;
                    z1.z1_2 messageState = (z1.r0_2) tertiary;
                    // The group opened here is closed later, after both the status and the result
                    // sub-branches have finished. Each later start has to be matched by an end in
                    // the same order, or the group structure goes out of step.
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy =
                            k1.q_2
                                    .column(
                                            spacing,
                                            l2.b_2.START,
                                            composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and local map are read before startNode, so the node gets the
                    // values of its position in the tree.
                    int compoundKeyHash = composer.compoundKeyHash;
                    z1.b1_2 localMap = composer.currentCompositionLocalMap();
                    g3.i_2.INSTANCE.getClass();
                    bb.a_2 constructor = g3.i_2.CONSTRUCTOR;
                    h2.b_2 materialized =
                            app.ui.layout.LayoutHelper.materialize(
                                    paddedModifier);
                    // On the first composition, inserting is true and a new node is built with the
                    // constructor. On later passes the existing node is reused in place.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.set(
                            g3.i_2.SET_MEASURE_POLICY,
                            measurePolicy,
                            composer);
                    runtime.ComposerKt.set(
                            g3.i_2.SET_LOCAL_MAP,
                            localMap,
                            composer);
                    bb.e_2 setter = g3.i_2.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when inserting, or when the remembered value
                    // differs from the current hash. Otherwise an unchanged node is left alone.
                    if (composer.inserting
                            || !cb.i_2
                                    .areEqual(
                                            composer.rememberedValue(),
                                            compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(
                                compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    org.maplibre.geojson.a_2.z(
                            0,
                            materialized,
                            new z1.n1_2(composer),
                            composer,
                            2058660585);
                    // A group wraps the optional satellites row so its presence or absence does
                    // not shift the slots of what follows.
                    composer.startReplaceableGroup(1696831433);
                    z1.y0_2 satellitesUsedState = app.race2.LocationState.satellitesUsed;
                    int satellitesUsedCount = ((Number) satellitesUsedState.getValue()).intValue();
                    boolean flagSet = flag;
                    // The row is shown when at least one satellite is in use or averaging is
                    // running. With 0 satellites and the flag false it is left out.
                    if (satellitesUsedCount > 0 || flagSet) {
                        // The second value is built from survey_sv_acc_rej with two integer
                        // arguments, satellitesUsed and fixQuality, in that order.
                        app.ui2.CoachScreensKt.LabeledValueRow(
                                app.survey2.SurveyUi.getStringRes(
                                        R.string.survey_sv_averaging, composer),
                                app.survey2.SurveyUi.getStringWithArgs(
                                        R.string.survey_sv_acc_rej,
                                        new Object[] {
                                            ((Number) satellitesUsedState.getValue())
                                                    .intValue(),
                                            ((Number)
                                                            app.race2.LocationState
                                                                    .fixQuality
                                                                    .getValue())
                                                    .intValue()
                                        },
                                        composer),
                                composer,
                                0);
                    }
                    composer.endGroup(false);
                    // A null point means no averaged result exists yet, so only a status line is
                    // drawn. Otherwise the result block is drawn.
                    if (avgPoint == null) {
                        Object cached =
                                android.support.v4.media.session.a_2
                                        .f(1062423832, 1696846514, composer);
                        // The start time is remembered. It is created from
                        // System.currentTimeMillis only when the slot still holds EMPTY, so later
                        // recompositions keep the first value and do not reset the clock.
                        runtime.NeverEqualPolicy emptyMarker = z1.k_2.EMPTY;
                        if (cached == emptyMarker) {
                            // The state is created with the NeverEqualPolicy instance as its
                            // policy.
                            cached = runtime.ComposerKt.createState(System.currentTimeMillis(), runtime.NeverEqualPolicy.INSTANCE);
                            composer.updateRememberedValue(cached);
                        }
                        z1.r0_2 startMillisState = (z1.r0_2) cached;
                        composer.endGroup(false);
                        // The boxed flag is the key for the effect launched below, so the effect
                        // is tied to the averaging flag's current value.
                        Boolean flagKey = flagSet;
                        composer.startReplaceableGroup(1696849688);
                        boolean changedFlag = composer.changed(flagSet);
                        Object effectBlock = composer.rememberedValue();
                        // The ticker block is rebuilt only when the flag has changed or nothing is
                        // stored yet. It receives the flag and the start-time state.
                        if (changedFlag || effectBlock == emptyMarker) {
                            effectBlock = new app.join2.TickerCoroutine2(flagSet, startMillisState);
                            composer.updateRememberedValue(effectBlock);
                        }
                        bb.e_2 tickerBlock = (bb.e_2) effectBlock;
                        composer.endGroup(false);
                        // Launched with flagKey as its key, so flipping the flag supplies the
                        // effect with a new key.
                        runtime.ComposerKt.launchedEffect(tickerBlock, flagKey, composer);
                        // Averaging, but no satellites and no location update for more than 10 s.
                        boolean starving;
                        z1.y0_2 lastUpdateState;
                        // Every condition must hold together. For example, with the flag set, 0
                        // satellites, lastUpdateMs 5000 and a start value of 20000, the gap is
                        // 15000, which is over 10000, so starving becomes true. A lastUpdateMs of
                        // 0 never counts as starving.
                        if (flagSet
                                && ((Number) app.race2.LocationState.satellites.getValue())
                                        .intValue()
                                        == 0
                                && ((Number)
                                                (lastUpdateState = app.race2.LocationState
                                                        .lastUpdateMs)
                                                        .getValue())
                                                .longValue()
                                        > 0L
                                && ((Number) startMillisState.getValue()).longValue()
                                                - ((Number) lastUpdateState.getValue())
                                                        .longValue()
                                        > 10000L) {
                            starving = true;
                        } else {
                            starving = false;
                        }
                        // The text comes from one of three resources, checked in order: starving
                        // first, then averaging still running, then tap to start. Each choice
                        // carries its own group key.
                        String statusText =
                                starving
                                        ? org.maplibre.geojson.a_2.s(
                                                composer,
                                                1696859718,
                                                R.string.survey_sv_starving,
                                                composer,
                                                false)
                                        : (flagSet
                                                ? org.maplibre.geojson.a_2
                                                        .s(
                                                                composer,
                                                                1696862183,
                                                                R.string
                                                                        .survey_sv_avg_still,
                                                                composer,
                                                                false)
                                                : org.maplibre.geojson.a_2
                                                        .s(
                                                                composer,
                                                                1696864519,
                                                                R.string
                                                                        .survey_sv_tap_start,
                                                                composer,
                                                                false));
                        // Starving selects onSurfaceColor. Both other statuses select errorColor.
                        long statusColor =
                                starving
                                        ? app.race2.TextDefaults.onSurfaceColor()
                                        : app.race2.TextDefaults.errorColor();
                        o3.a0_2 bodyStyle =
                                ((w1.h6_2)
                                                composer.consume(
                                                        w1.j6_2
                                                                .LOCAL_TYPOGRAPHY))
                                        .body;
                        // The "survey_fix" test tag lets tests find this status line.
                        w1.g6_2.TextLine(
                                statusText,
                                h3.l0_2.testTag(modifier, "survey_fix"),
                                statusColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyStyle,
                                composer,
                                48,
                                0,
                                65528);
                        composer.endGroup(false);
                    } else {
                        // Both argument arrays are filled further down, just before the string
                        // lookups that use them.
                        Object[] sqrtnArgs = new Object[4];
                        Object[] estArgs = new Object[3];
                        int samples = avgPoint.samples;
                        double est95 = avgPoint.est95M;
                        composer.startReplaceableGroup(1063452567);
                        // Latitude and longitude are printed to seven decimals, for example
                        // 54.6872 and 25.2797 become "54.6872000, 25.2797000". String.format
                        // without a locale uses the default locale, so the decimal separator can
                        // differ.
                        String latLonText =
                                java.lang.String.format(
                                        "%.7f, %.7f",
                                        Arrays.copyOf(
                                                new Object[] {
                                                    Double.valueOf(avgPoint.lat),
                                                    Double.valueOf(avgPoint.lon)
                                                },
                                                2));
                        // The same typography local is consumed several times below to pick the
                        // subtitle, body and caption styles.
                        CompositionLocal typographyLocal =
                                w1.j6_2.LOCAL_TYPOGRAPHY;
                        o3.a0_2 subtitleStyle =
                                ((w1.h6_2) composer.consume(typographyLocal))
                                        .subtitle;
                        long outlineColor = app.race2.TextDefaults.outlineColor();
                        l2.o_2 posModifier =
                                h3.l0_2.testTag(modifier, "survey_pos");
                        // This font family is passed to both coordinate lines, the averaged
                        // position and the litpos position, so they are drawn the same way.
                        i_2 fontFamily = i_2.DEFAULT;
                        // Tagged "survey_pos" and coloured with outlineColor, in the subtitle
                        // style.
                        w1.g6_2.TextLine(
                                latLonText,
                                posModifier,
                                outlineColor,
                                0L,
                                null,
                                fontFamily,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                subtitleStyle,
                                composer,
                                48,
                                0,
                                65464);
                        // The array order is est95, scatterM, samples. It must match the
                        // placeholder order of survey_sv_est, or the values land in the wrong
                        // slots.
                        estArgs[0] = est95;
                        estArgs[1] = avgPoint.scatterM;
                        estArgs[2] = samples;
                        String estText =
                                app.survey2.SurveyUi.getStringWithArgs(
                                        R.string.survey_sv_est, estArgs, composer);
                        long textColor = app.race2.TextDefaults.textColor();
                        o3.a0_2 bodyStyle =
                                ((w1.h6_2)
                                                composer.consume(
                                                        w1.j6_2
                                                                .LOCAL_TYPOGRAPHY))
                                        .body;
                        w1.g6_2.TextLine(
                                estText,
                                h3.l0_2.testTag(modifier, "survey_est"),
                                textColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyStyle,
                                composer,
                                48,
                                0,
                                65528);
                        // The order here is meanAccM, samples, est95, altM, matching the
                        // survey_sv_sqrtn resource. est95 and samples are reused from the locals
                        // read above.
                        sqrtnArgs[0] = avgPoint.meanAccM;
                        sqrtnArgs[1] = samples;
                        sqrtnArgs[2] = est95;
                        sqrtnArgs[3] = avgPoint.altM;
                        // This line has no test tag, uses the caption style and errorColor, and is
                        // always drawn when a point exists.
                        w1.g6_2.TextLine(
                                app.survey2.SurveyUi.getStringWithArgs(
                                        R.string.survey_sv_sqrtn, sqrtnArgs, composer),
                                null,
                                app.race2.TextDefaults.errorColor(),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                ((w1.h6_2)
                                                composer.consume(typographyLocal))
                                        .caption,
                                composer,
                                0,
                                0,
                                65530);
                        // Reading the state value here decides whether the confirmed litpos block
                        // is composed at all.
                        LitposMark litpos = (LitposMark) litposState.getValue();
                        composer.startReplaceableGroup(1696892424);
                        // With no mark, only the empty group is recorded, and drawing continues
                        // with the message line.
                        if (litpos != null) {
                            // A Gap call with secondaryColor comes before the confirmed heading.
                            app.capture3.ButtonComposables.Gap(
                                    null,
                                    0.0F,
                                    app.race2.TextDefaults.secondaryColor(),
                                    composer,
                                    0,
                                    3);
                            w1.g6_2.TextLine(
                                    app.survey2.SurveyUi.getStringRes(
                                            R.string.survey_sv_bs_confirmed, composer),
                                    null,
                                    app.race2.TextDefaults.onSurfaceColor(),
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    ((w1.h6_2) composer.consume(
                                                    typographyLocal))
                                            .label,
                                    composer,
                                    0,
                                    0,
                                    65530);
                            // The litpos coordinates use the same seven-decimal format as the
                            // averaged point, shown below under the "survey_litpos" tag.
                            String litposLatLon =
                                    java.lang.String.format(
                                            "%.7f, %.7f",
                                            Arrays.copyOf(
                                                    new Object[] {
                                                        Double.valueOf(litpos.lat),
                                                        Double.valueOf(litpos.lon)
                                                    },
                                                    2));
                            o3.a0_2 litposSubtitleStyle =
                                    ((w1.h6_2)
                                                    composer.consume(
                                                            w1.j6_2
                                                                    .LOCAL_TYPOGRAPHY))
                                            .subtitle;
                            long litposColor = app.race2.TextDefaults.outlineColor();
                            w1.g6_2.TextLine(
                                    litposLatLon,
                                    h3.l0_2.testTag(modifier, "survey_litpos"),
                                    litposColor,
                                    0L,
                                    null,
                                    fontFamily,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    litposSubtitleStyle,
                                    composer,
                                    48,
                                    0,
                                    65464);
                            // The station name is printed with %s and the baseline distance with
                            // no decimals. For example, 12.6 km prints as 13, because Formatter
                            // rounds half up.
                            app.ui2.CoachScreensKt.LabeledValueRow(
                                    app.survey2.SurveyUi.getStringRes(
                                            R.string.survey_sv_station, composer),
                                    java.lang.String.format(
                                            "%s \u00b7 ~%.0f km",
                                            Arrays.copyOf(
                                                    new Object[] {litpos.station, Double.valueOf(litpos.baselineKm)},
                                                    2)),
                                    composer,
                                    0);
                            // The + flag prints a sign even on positive values. East 0.5 and north
                            // -1.234 give "+0.50, -1.23 m".
                            app.ui2.CoachScreensKt.LabeledValueRow(
                                    app.survey2.SurveyUi.getStringRes(
                                            R.string.survey_sv_corr_de, composer),
                                    java.lang.String.format(
                                            "%+.2f, %+.2f m",
                                            Arrays.copyOf(
                                                    new Object[] {
                                                        Double.valueOf(litpos.eastOffset),
                                                        Double.valueOf(litpos.northOffset)
                                                    },
                                                    2)),
                                    composer,
                                    0);
                            // The shift is printed to two decimals. For example, 0.125 prints as
                            // 0.13, since that double is exact and is rounded half up.
                            app.ui2.CoachScreensKt.LabeledValueRow(
                                    app.survey2.SurveyUi.getStringRes(
                                            R.string.survey_sv_shift, composer),
                                    java.lang.String.format(
                                            "%.2f m",
                                            Arrays.copyOf(
                                                    new Object[] {Double.valueOf(litpos.shift)},
                                                    1)),
                                    composer,
                                    0);
                            // The layer value comes from survey_sv_layer_val with three arguments:
                            // points, stepS and source, in that order.
                            app.ui2.CoachScreensKt.LabeledValueRow(
                                    app.survey2.SurveyUi.getStringRes(
                                            R.string.survey_sv_layer, composer),
                                    app.survey2.SurveyUi.getStringWithArgs(
                                            R.string.survey_sv_layer_val,
                                            new Object[] {
                                                litpos.points,
                                                litpos.stepS,
                                                litpos.source
                                            },
                                            composer),
                                    composer,
                                    0);
                            // Sigma is printed to one decimal. For example, 0.25 prints as 0.3
                            // under half-up rounding.
                            app.ui2.CoachScreensKt.LabeledValueRow(
                                    app.survey2.SurveyUi.getStringRes(
                                            R.string.survey_sv_est_acc, composer),
                                    java.lang.String.format(
                                            "\u00b1%.1f m",
                                            Arrays.copyOf(
                                                    new Object[] {Double.valueOf(litpos.sigma)},
                                                    1)),
                                    composer,
                                    0);
                        }
                        // Closes the optional litpos group whether or not the block was drawn, so
                        // the slot structure stays the same in both cases.
                        composer.endGroup(false);
                        // The message is shown only when its text is non-empty. A null value would
                        // throw NullPointerException at the length call.
                        if (((String) messageState.getValue()).length() > 0) {
                            w1.g6_2.TextLine(
                                    (String) messageState.getValue(),
                                    null,
                                    app.race2.TextDefaults.errorColor(),
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    ((w1.h6_2) composer.consume(typographyLocal))
                                            .caption,
                                    composer,
                                    0,
                                    0,
                                    65530);
                        }
                        // Ends the result branch's group. The status branch ends its own group
                        // before the else.
                        composer.endGroup(false);
                    }
                    android.support.v4.media.session.a_2.C(
                            composer, false, true, false, false);
                }
                // The skip path also reaches this return.
                return na.q_2.INSTANCE;
            }
            case 2: {
                z1.n_2 composer = (z1.n_2) composerValue;
                if ((((Number) changedValue).intValue() & 0xb) == 2
                        && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding is set on the horizontal sides only: 12 at the start and 4 at the
                    // end, with none vertically.
                    float paddingStart = 12;
                    float paddingEnd = 4;
                    l2.o_2 paddedModifier =
                            androidx.compose.foundation.layout.a_2.m(
                                    l2.l_2.INSTANCE,
                                    paddingStart, 0.0F, paddingEnd, 0.0F, 10);
                    l2.f_2 verticalAlignment =
                            l2.b_2.CENTER_VERTICAL;
                    // In this branch primary is a state holder, secondary a MemoryLevel and
                    // tertiary the Context used for the first button.
                    z1.r0_2 mutableState = (z1.r0_2) primary;
                    app.race2.MemoryLevel memoryLevel = (app.race2.MemoryLevel) secondary;
                    android.content.Context context = (android.content.Context) tertiary;
                    // The row's children are placed from the start edge and centred vertically.
                    composer.startReplaceableGroup(693286680);
                    i0_2 measurePolicy =
                            k1.x0_2.row(
                                    k1.i_2.START,
                                    verticalAlignment,
                                    composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer.compoundKeyHash;
                    z1.b1_2 localMap = composer.currentCompositionLocalMap();
                    g3.i_2.INSTANCE.getClass();
                    bb.a_2 constructor = g3.i_2.CONSTRUCTOR;
                    h2.b_2 materialized =
                            app.ui.layout.LayoutHelper.materialize(
                                    paddedModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.set(
                            g3.i_2.SET_MEASURE_POLICY,
                            measurePolicy,
                            composer);
                    runtime.ComposerKt.set(
                            g3.i_2.SET_LOCAL_MAP,
                            localMap,
                            composer);
                    bb.e_2 setCompositeKey = g3.i_2.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting
                            || !cb.i_2.areEqual(
                                    composer.rememberedValue(),
                                    compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKey);
                    }
                    org.maplibre.geojson.a_2.z(
                            0,
                            materialized,
                            new z1.n1_2(composer),
                            composer,
                            2058660585);
                    // The flag chooses between storage_full_line and storage_low_line.
                    String lineText =
                            app.survey2.SurveyUi.getStringRes(
                                    flag
                                            ? R.string.storage_full_line
                                            : R.string.storage_low_line,
                                    composer);
                    long outlineColor = app.race2.TextDefaults.outlineColor();
                    o3.a0_2 captionStyle =
                            ((w1.h6_2) composer.consume(w1.j6_2.LOCAL_TYPOGRAPHY)).caption;
                    // The guard compares constants, so with a weight of 1 it passes. The clamp
                    // against Float.MAX_VALUE also leaves 1 as it is.
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A weight of 1 with fill set to true lets the text take the width left over,
                    // which pushes the two buttons to the end of the row.
                    LayoutWeightElement weightElement =
                            new LayoutWeightElement(
                                    1.0F > Float.MAX_VALUE
                                            ? Float.MAX_VALUE
                                            : weight,
                                    true);
                    // The weighted modifier wraps the text, so the text shrinks first when the row
                    // is narrow.
                    w1.g6_2.TextLine(
                            lineText,
                            androidx.compose.foundation.layout.a_2.k(
                                    weightElement,
                                    0.0F, 8, 1),
                            outlineColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            captionStyle,
                            composer,
                            0,
                            0,
                            65528);
                    // The first button gets a ScreenActions built from the context with the
                    // argument 8, and uses the primary style.
                    app.capture3.ButtonComposables.FilledButton(
                            new ScreenActions(context, 8),
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            app.race2.ComposeStyles.primary,
                            composer,
                            805306368,
                            510);
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // input is compared every time even when the first has already changed.
                    composer.startReplaceableGroup(-1481091930);
                    boolean changed =
                            composer.changed(mutableState) | composer.changed(memoryLevel);
                    Object cachedCallback = composer.rememberedValue();
                    // The callback is rebuilt when the state holder or the memory level changes,
                    // or when the slot is still empty. Otherwise the stored CallbackTask is
                    // reused.
                    if (changed || cachedCallback == z1.k_2.EMPTY) {
                        cachedCallback = new app.ui2.CallbackTask(memoryLevel, 24, mutableState);
                        composer.updateRememberedValue(cachedCallback);
                    }
                    bb.a_2 callbackFn = (bb.a_2) cachedCallback;
                    composer.endGroup(false);
                    // The second button uses the secondary style, so the two actions look
                    // different.
                    app.capture3.ButtonComposables.FilledButton(
                            callbackFn,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            app.race2.ComposeStyles.secondary,
                            composer,
                            805306368,
                            510);
                    android.support.v4.media.session.a_2.C(
                            composer, false, true, false, false);
                }
                return na.q_2.INSTANCE;
            }
            case 3: {
                z1.n_2 composer = (z1.n_2) composerValue;
                // The bits are read once before the skip check. This branch uses the same 0xb mask
                // as cases 1 and 2.
                int changedBits = ((Number) changedValue).intValue();
                l2.g_2 startAlignment =
                        l2.b_2.START;
                // This zero key is passed to every invokeContentGroup call below: the outer
                // column, each row and each inner column.
                Integer zeroKey = 0;
                if ((changedBits & 0xb) == 2
                        && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 14 on all sides. The spacing value 10 is used both between column
                    // children and inside each item row.
                    float padding = 14;
                    l2.l_2 modifier = l2.l_2.INSTANCE;
                    l2.o_2 paddedModifier =
                            androidx.compose.foundation.layout.a_2.i(
                                    modifier, padding);
                    float spacingValue = 10;
                    k1.f_2 spacing =
                            k1.i_2.spacedBy(spacingValue);
                    // Primary is the card title, secondary the item collection and tertiary the
                    // Context passed to fix callbacks.
                    String title = (String) primary;
                    Iterable items = (Iterable) secondary;
                    android.content.Context context = (android.content.Context) tertiary;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy =
                            k1.q_2
                                    .column(
                                            spacing,
                                            startAlignment,
                                            composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer.compoundKeyHash;
                    z1.b1_2 localMap = composer.currentCompositionLocalMap();
                    g3.i_2.INSTANCE.getClass();
                    bb.a_2 constructor = g3.i_2.CONSTRUCTOR;
                    h2.b_2 materialized =
                            app.ui.layout.LayoutHelper.materialize(
                                    paddedModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    bb.e_2 setMeasurePolicy = g3.i_2.SET_MEASURE_POLICY;
                    runtime.ComposerKt.set(
                            setMeasurePolicy,
                            measurePolicy,
                            composer);
                    bb.e_2 setLocalMap = g3.i_2.SET_LOCAL_MAP;
                    runtime.ComposerKt.set(
                            setLocalMap,
                            localMap,
                            composer);
                    bb.e_2 setCompositeKey = g3.i_2.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting
                            || !cb.i_2
                                    .areEqual(
                                            composer.rememberedValue(),
                                            compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKey);
                    }
                    // The content group for the outer column opens here. Everything up to the
                    // final caption is its child.
                    app.race2.ComposeUtil.invokeContentGroup(
                            composer, materialized, composer, zeroKey, 2058660585);
                    boolean flagSet = flag;
                    // One of two prefix strings, chosen by the flag, is combined with the title.
                    // The same flag picks the title colour below.
                    String prefixedTitle =
                            android.support.v4.media.session.a_2.k(
                                    flagSet ? "\ud83d\udeab " : "\u26a0\ufe0f ", title);
                    // With the flag set the title uses backgroundColor, otherwise onSurfaceColor.
                    long titleColor =
                            flagSet
                                    ? app.race2.TextDefaults.backgroundColor()
                                    : app.race2.TextDefaults.onSurfaceColor();
                    o3.a0_2 headingStyle =
                            ((w1.h6_2)
                                            composer.consume(
                                                    w1.j6_2
                                                            .LOCAL_TYPOGRAPHY))
                                    .heading;
                    // The title uses the heading style with BOLD weight. The flags argument
                    // differs from the plain lines because a weight is passed.
                    w1.g6_2.TextLine(
                            prefixedTitle,
                            null,
                            titleColor,
                            0L,
                            t3.s_2.BOLD,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            headingStyle,
                            composer,
                            196608,
                            0,
                            65498);
                    // A single group wraps the whole loop. An empty collection leaves only the
                    // title and the closing caption.
                    composer.startReplaceableGroup(-1348737698);
                    // One row per item: a weighted title/detail column plus an optional fix button.
                    for (app.race2.CheckItem item : (Iterable<app.race2.CheckItem>) items) {
                        // Each row measures from the shared spacing value and centres its children
                        // vertically.
                        i0_2 rowPolicy =
                                org.maplibre.geojson.a_2.g(
                                        spacingValue,
                                        composer,
                                        693286680,
                                        l2.b_2.CENTER_VERTICAL,
                                        composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.compoundKeyHash;
                        z1.b1_2 rowLocalMap = composer.currentCompositionLocalMap();
                        g3.i_2.INSTANCE.getClass();
                        bb.a_2 rowConstructor = g3.i_2.CONSTRUCTOR;
                        // The row uses the bare modifier, so it has no padding of its own. Spacing
                        // comes only from the outer column.
                        h2.b_2 rowMaterialized =
                                app.ui.layout.LayoutHelper.materialize(
                                        modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        bb.e_2 rowSetMeasure = g3.i_2.SET_MEASURE_POLICY;
                        runtime.ComposerKt.set(
                                rowSetMeasure,
                                rowPolicy,
                                composer);
                        bb.e_2 rowSetLocalMap = g3.i_2.SET_LOCAL_MAP;
                        runtime.ComposerKt.set(
                                rowSetLocalMap,
                                rowLocalMap,
                                composer);
                        bb.e_2 rowSetCompositeKey = g3.i_2.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting
                                || !cb.i_2
                                        .areEqual(
                                                composer.rememberedValue(),
                                                rowKeyHash)) {
                            android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, rowSetCompositeKey);
                        }
                        app.race2.ComposeUtil.invokeContentGroup(
                                composer,
                                rowMaterialized,
                                composer,
                                zeroKey,
                                2058660585);
                        // The same weight setup as the storage row: weight 1 with fill, so the
                        // text column takes the space the fix button leaves.
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String weightMessage = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                            throw new IllegalArgumentException(weightMessage.toString());
                        }
                        LayoutWeightElement weightElement =
                                new LayoutWeightElement(
                                        1.0F > Float.MAX_VALUE
                                                ? Float.MAX_VALUE
                                                : weight,
                                        true);
                        // The inner column stacks the item title over its detail, starting at the
                        // top and aligned to the start edge.
                        composer.startReplaceableGroup(-483455358);
                        i0_2 columnPolicy =
                                k1.q_2
                                        .column(
                                                k1.i_2.TOP,
                                                startAlignment,
                                                composer);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = composer.compoundKeyHash;
                        z1.b1_2 columnLocalMap = composer.currentCompositionLocalMap();
                        h2.b_2 columnMaterialized =
                                app.ui.layout.LayoutHelper.materialize(
                                        weightElement);
                        composer.startNode();
                        if (composer.inserting) {
                            // The node constructor captured for the row is reused for the nested
                            // column. The measure-policy and local-map setters are shared too.
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerKt.set(
                                rowSetMeasure,
                                columnPolicy,
                                composer);
                        runtime.ComposerKt.set(
                                rowSetLocalMap,
                                columnLocalMap,
                                composer);
                        if (composer.inserting
                                || !cb.i_2
                                        .areEqual(
                                                composer.rememberedValue(),
                                                columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, rowSetCompositeKey);
                        }
                        app.race2.ComposeUtil.invokeContentGroup(
                                composer,
                                columnMaterialized,
                                composer,
                                zeroKey,
                                2058660585);
                        // Severity 2 or more gets the first marker prefix and backgroundColor.
                        // Lower values get the second marker and outlineColor. For example,
                        // severity 3 uses the first marker and severity 1 the second.
                        String itemTitle =
                                (item.severity >= 2 ? "\u25cf " : "\u25cb ")
                                        .concat(item.title);
                        long itemColor =
                                item.severity >= 2
                                        ? app.race2.TextDefaults.backgroundColor()
                                        : app.race2.TextDefaults.outlineColor();
                        CompositionLocal typographyLocal =
                                w1.j6_2.LOCAL_TYPOGRAPHY;
                        o3.a0_2 bodyStyle =
                                ((w1.h6_2)
                                                composer.consume(typographyLocal))
                                        .body;
                        // The item title uses the body style with MEDIUM weight.
                        w1.g6_2.TextLine(
                                itemTitle,
                                null,
                                itemColor,
                                0L,
                                t3.s_2.MEDIUM,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyStyle,
                                composer,
                                196608,
                                0,
                                65498);
                        // The detail line is drawn for every item in the caption style and
                        // errorColor.
                        w1.g6_2.TextLine(
                                item.detail,
                                null,
                                app.race2.TextDefaults.errorColor(),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                ((w1.h6_2)
                                                composer.consume(typographyLocal))
                                        .caption,
                                composer,
                                0,
                                0,
                                65530);
                        android.support.v4.media.session.a_2.C(
                                composer, false, true, false, false);
                        // The fix button gets its own group, so rows with and without a button
                        // keep matching slot structure.
                        composer.startReplaceableGroup(1098953045);
                        bb.c_2 fix = item.fix;
                        android.content.Context fixContext;
                        String fixLabel;
                        // Both a fix callback and a label are required. An item with a fix but a
                        // null label gets no button.
                        if (fix != null && (fixLabel = item.fixLabel) != null) {
                            // The ContextCallback wraps the item's fix together with the card's
                            // context and the constant 1.
                            app.ui2.CoachScreensKt.SmallTextButton(
                                    fixLabel,
                                    modifier,
                                    new app.race2.ContextCallback(
                                            fix, fixContext = context, 1),
                                    composer,
                                    48,
                                    0);
                        } else {
                            fixContext = context;
                        }
                        android.support.v4.media.session.a_2.C(
                                composer, false, false, true, false);
                        composer.endGroup(false);
                        // Both paths set fixContext to the current context, so the next item sees
                        // the same Context.
                        context = fixContext;
                    }
                    // Closes the loop group opened before the first row.
                    composer.endGroup(false);
                    // A final caption from pf_usual_cause is drawn after all items, even when the
                    // list is empty.
                    w1.g6_2.TextLine(
                            app.survey2.SurveyUi.getStringRes(
                                    R.string.pf_usual_cause, composer),
                            null,
                            app.race2.TextDefaults.errorColor(),
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((w1.h6_2)
                                            composer.consume(
                                                    w1.j6_2
                                                            .LOCAL_TYPOGRAPHY))
                                    .caption,
                            composer,
                            0,
                            0,
                            65530);
                    android.support.v4.media.session.a_2.C(
                            composer, false, true, false, false);
                }
                return na.q_2.INSTANCE;
            }
            case 4: {
                z1.n_2 composer = (z1.n_2) composerValue;
                ((Number) changedValue).intValue();
                // The click callback, modifier and content are handed to TaskButton unchanged,
                // together with the flag.
                bb.c_2 onClick = (bb.c_2) primary;
                l2.o_2 modifier = (l2.o_2) secondary;
                h2.b_2 content = (h2.b_2) tertiary;
                // The key comes from runtime.ComposerKt.groupKey(3505) and goes into the last
                // parameter of TaskButton.
                int groupKey = runtime.ComposerKt.groupKey(3505);
                app.capture3.ButtonComposables.TaskButton(
                        flag, onClick, modifier, content, composer, groupKey);
                return na.q_2.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) composerValue;
                // This branch masks with 3 instead of 0xb. For example, changed 2 or 6 may skip,
                // while 3 or 1 draws.
                if ((((Number) changedValue).intValue() & 3) == 2
                        && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The heading object is a shared static instance. The flag, flow, status and
                    // render state are passed to its render method, together with two zero floats.
                    w1.e3_2 heading = w1.e3_2.a;
                    j1.k_2 flow = (j1.k_2) primary;
                    w1.r5_2 status = (w1.r5_2) secondary;
                    r2.g0_2 renderState = (r2.g0_2) tertiary;
                    heading.render(
                            flag, false, flow, status, renderState,
                            0.0F, 0.0F, composer, 12582912, 96);
                }
                return na.q_2.INSTANCE;
            }
        }
    }

    /**
     * Used by the survey screen. It always selects case 1, so primary must be an AvgPoint or null,
     * and the two states must hold a mark and a message String.
     */
    public SurveyScreenContent(AvgPoint primaryValue, boolean flagValue, z1.r0_2 secondaryValue, z1.r0_2 tertiaryValue) {
        super(2);
        caseIndex = 1;
        primary = primaryValue;
        flag = flagValue;
        secondary = secondaryValue;
        tertiary = tertiaryValue;
    }

    /**
     * The branch comes from the last int argument. The int before it is not stored.
     */
    public SurveyScreenContent(boolean flagValue, base.ImageState primaryValue, Object secondaryValue, base.ImageState tertiaryValue, int unused, int index) {
        super(2);
        caseIndex = index;
        flag = flagValue;
        primary = primaryValue;
        secondary = secondaryValue;
        tertiary = tertiaryValue;
    }
}
