/*
 * Keeps the bodies of many small two-argument UI callbacks in one class and picks the body by the
 * index fixed at construction. Most indices take a composer and a flags number. They skip when the
 * flags and the composer allow it, and otherwise emit one localized text or icon, coloured through
 * TextDefaults. Index 17 instead takes a String and a UiState and only checks them. The three
 * vector icons are built on first use and kept in static fields of AppHelpers classes, so later
 * calls and other compositions reuse the same ImageVector. Every call returns q_2.INSTANCE.
 */
package app.capture2;

import androidx.camera.core.impl.f2_2;
import androidx.compose.foundation.layout.a_2;
import na.q_2;
import coach.tack.app.R;
import z1.n_2;
import composition.ComposerKt;
import bb.e_2;
import graphics.SolidBrush;
import java.util.ArrayList;
import app.join.CoachJoinScreen;
import w1.g6_2;
import material.IconKt;
import l2.l_2;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import cb.i_2;
import cb.j;
import t3.s_2;
import app.race2.TextDefaults;
import vector.CurveNode;
import vector.ImageVector;
import vector.VectorBuilder;
import vector.VectorDefaults;

// Small composable lambdas of the sail capture screens, picked by index.
public final class SailCaptureContent extends j implements e_2 {
    /**
     * Each shared instance has arity 2 and an index from 0 to 17 that invoke switches on. Any
     * other index falls through to the showCapturePermissions call.
     */
    public static final SailCaptureContent BlankFirst = new SailCaptureContent(2, 0);
    public static final SailCaptureContent TestTagExample = new SailCaptureContent(2, 1);
    public static final SailCaptureContent StopOtherTitle = new SailCaptureContent(2, 2);
    public static final SailCaptureContent BlankThird = new SailCaptureContent(2, 3);
    public static final SailCaptureContent SinkWhere = new SailCaptureContent(2, 4);
    public static final SailCaptureContent VsOpening = new SailCaptureContent(2, 5);
    public static final SailCaptureContent AboutTipsIcon = new SailCaptureContent(2, 6);
    public static final SailCaptureContent MySailsIcon = new SailCaptureContent(2, 7);
    public static final SailCaptureContent ScienceSettingsIcon = new SailCaptureContent(2, 8);
    public static final SailCaptureContent SettingsTitle = new SailCaptureContent(2, 9);
    public static final SailCaptureContent LivePreviewNotSaved = new SailCaptureContent(2, 10);
    public static final SailCaptureContent TestTag = new SailCaptureContent(2, 11);
    public static final SailCaptureContent BlankTwelfth = new SailCaptureContent(2, 12);
    public static final SailCaptureContent HistDeleteTitle = new SailCaptureContent(2, 13);
    public static final SailCaptureContent HistDeleteBody = new SailCaptureContent(2, 14);
    public static final SailCaptureContent SsPlugFirst = new SailCaptureContent(2, 15);
    public static final SailCaptureContent SsConnected = new SailCaptureContent(2, 16);
    public static final SailCaptureContent AnonymousParams = new SailCaptureContent(2, 17);
    // Names under which ComposableLambdas picks its bodies, in case order (a plain guess).
    public static final SailCaptureContent lambda1 = BlankFirst;
    public static final SailCaptureContent lambda2 = TestTagExample;
    public static final SailCaptureContent lambda3 = StopOtherTitle;
    public static final SailCaptureContent lambda4 = BlankThird;
    public static final SailCaptureContent lambda5 = SinkWhere;
    public static final SailCaptureContent lambda6 = VsOpening;
    /**
     * The aliases hold the same objects, so lambda8 == AboutTipsIcon. Their numbering skips 7, 10
     * to 14 and 16 to 20, and indices 12 to 17 have no alias at all.
     */
    public static final SailCaptureContent lambda8 = AboutTipsIcon;
    public static final SailCaptureContent lambda9 = MySailsIcon;
    public static final SailCaptureContent lambda15 = ScienceSettingsIcon;
    public static final SailCaptureContent lambda21 = SettingsTitle;
    public static final SailCaptureContent lambda22 = LivePreviewNotSaved;
    public static final SailCaptureContent detachedLambda = TestTag;
    /**
     * The index is fixed at construction, so a given instance always runs the same switch case.
     */
    public final int index;

    /**
     * arity goes to the superclass unchanged. Every static instance passes 2, which matches the
     * two parameters of invoke.
     */
    public SailCaptureContent(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The arguments arrive untyped and each case casts them itself. A wrong argument type for
        // the chosen index throws ClassCastException, and a null flags argument throws
        // NullPointerException on unboxing in the composer cases.
        int index = this.index;
        l_2 companion = l_2.INSTANCE;
        q_2 unit = q_2.INSTANCE;
        switch (index) {
            // Case 0 emits nothing in either branch and only honours the skip request. Cases 3 and
            // 12 work the same way.
            case 0: {
                // The mask 0xb keeps bits 0, 1 and 3 of the flags, and skipping needs exactly bit
                // 1 of those. For example, flags 2 or 6 give 2 and may skip, while 3 gives 3 and
                // 10 gives 10, so those two render.
                n_2 composer = (n_2) first;
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text at size 12 from FilmUtils.packInt, with color 0L and a null
                    // modifier.
                    g6_2.Text(SurveyUi.getStringRes(R.string.cap_test_tag_example, composer), null, 0L,
                            FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 2: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title text in outlineColor with s_2.TITLE as the style argument. Case 4
                    // repeats this layout with the cap_sink_where string.
                    g6_2.Text(SurveyUi.getStringRes(R.string.cap_stop_other_title, composer), null,
                            TextDefaults.outlineColor(), 0L, s_2.TITLE, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 196608, 0, 131034);
                }
                return unit;
            }
            case 3: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    g6_2.Text(SurveyUi.getStringRes(R.string.cap_sink_where, composer), null,
                            TextDefaults.outlineColor(), 0L, s_2.TITLE, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 196608, 0, 131034);
                }
                return unit;
            }
            case 5: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // A warning-style line: errorColor, size 13 and a modifier built by a_2.i from
                    // companion and 20.
                    String str = SurveyUi.getStringRes(R.string.cap_vs_opening, composer);
                    long color = TextDefaults.errorColor();
                    long textSize = FilmUtils.packInt(13);
                    g6_2.Text(str, a_2.i(companion, 20), color, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return unit;
            }
            case 6: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the info icon once and cache it.
                    ImageVector icon = core.AppHelpers.appComponent;
                    if (icon == null) {
                        // Builder for a 24 by 24 icon named Filled.Info, filled with a SolidBrush
                        // of r2.q_2.DEFAULT_FILL.
                        VectorBuilder builder = new VectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(r2.q_2.DEFAULT_FILL);
                        f2_2 path = new f2_2(3);
                        path.n(12.0f, 2.0f);
                        path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.p(4.48f, 10.0f, 10.0f, 10.0f);
                        path.p(10.0f, -4.48f, 10.0f, -10.0f);
                        // This curve node goes straight into the node list rather than through a
                        // path method, so it lands after everything the list holds at this point.
                        CurveNode curve = new CurveNode(17.52f, 2.0f, 12.0f, 2.0f);
                        ArrayList nodes = path.a;
                        nodes.add(curve);
                        path.e();
                        path.n(13.0f, 17.0f);
                        path.k(-2.0f);
                        path.u(-6.0f);
                        path.k(2.0f);
                        path.u(6.0f);
                        path.e();
                        path.n(13.0f, 9.0f);
                        path.k(-2.0f);
                        path.l(11.0f, 7.0f);
                        path.k(2.0f);
                        path.u(2.0f);
                        path.e();
                        // addPath receives the same list, which now includes the hand-added curve
                        // node, together with the brush.
                        VectorBuilder.addPath(builder, nodes, brush);
                        icon = builder.build();
                        core.AppHelpers.appComponent = icon;
                    }
                    // The content description comes from cap_cd_about_tips and the tint is
                    // errorColor. Every later call uses the cached icon.
                    IconKt.Icon(icon, SurveyUi.getStringRes(R.string.cap_cd_about_tips, composer), null,
                            TextDefaults.errorColor(), composer, 0, 4);
                }
                return unit;
            }
            case 7: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the list icon once and cache it.
                    ImageVector icon = icons.AppHelpers.sharedSession;
                    if (icon == null) {
                        // Unlike the other two builders, this one passes true before the final 96,
                        // and its name is AutoMirrored.Filled.List.
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f,
                                24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(r2.q_2.DEFAULT_FILL);
                        f2_2 path = new f2_2(3);
                        path.n(3.0f, 13.0f);
                        path.k(2.0f);
                        path.u(-2.0f);
                        path.l(3.0f, 11.0f);
                        path.u(2.0f);
                        path.e();
                        path.n(3.0f, 17.0f);
                        path.k(2.0f);
                        path.u(-2.0f);
                        path.l(3.0f, 15.0f);
                        path.u(2.0f);
                        path.e();
                        path.n(3.0f, 9.0f);
                        path.k(2.0f);
                        path.l(5.0f, 7.0f);
                        path.l(3.0f, 7.0f);
                        path.u(2.0f);
                        path.e();
                        path.n(7.0f, 13.0f);
                        path.k(14.0f);
                        path.u(-2.0f);
                        path.l(7.0f, 11.0f);
                        path.u(2.0f);
                        path.e();
                        path.n(7.0f, 17.0f);
                        path.k(14.0f);
                        path.u(-2.0f);
                        path.l(7.0f, 15.0f);
                        path.u(2.0f);
                        path.e();
                        path.n(7.0f, 7.0f);
                        path.u(2.0f);
                        path.k(14.0f);
                        path.l(21.0f, 7.0f);
                        path.l(7.0f, 7.0f);
                        path.e();
                        VectorBuilder.addPath(builder, path.a, brush);
                        icon = builder.build();
                        icons.AppHelpers.sharedSession = icon;
                    }
                    // The description comes from cap_cd_my_sails, with the same errorColor tint as
                    // the other two built icons.
                    IconKt.Icon(icon, SurveyUi.getStringRes(R.string.cap_cd_my_sails, composer), null,
                            TextDefaults.errorColor(), composer, 0, 4);
                }
                return unit;
            }
            case 8: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the wrench icon once and cache it.
                    ImageVector icon = icons.AppHelpers.sessionHolder;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Build", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(r2.q_2.DEFAULT_FILL);
                        f2_2 path = new f2_2(3);
                        path.n(22.7f, 19.0f);
                        path.m(-9.1f, -9.1f);
                        path.h(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f);
                        path.h(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f);
                        path.l(9.0f, 6.0f);
                        path.l(6.0f, 9.0f);
                        path.l(1.6f, 4.7f);
                        path.g(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f);
                        path.h(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f);
                        path.m(9.1f, 9.1f);
                        path.h(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f);
                        path.m(2.3f, -2.3f);
                        path.h(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f);
                        path.e();
                        VectorBuilder.addPath(builder, path.a, brush);
                        icon = builder.build();
                        icons.AppHelpers.sessionHolder = icon;
                    }
                    // The description string is cap_cd_science_settings, and the icon is built
                    // only when the slot above was null.
                    IconKt.Icon(icon, SurveyUi.getStringRes(R.string.cap_cd_science_settings, composer), null,
                            TextDefaults.errorColor(), composer, 0, 4);
                }
                return unit;
            }
            case 9: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // The settings icon comes ready-made from CoachJoinScreen.getSettingsIcon(),
                    // so this case keeps no cache of its own. Its tint is outlineColor, whereas
                    // the three built icons use errorColor.
                    IconKt.Icon(CoachJoinScreen.getSettingsIcon(),
                            SurveyUi.getStringRes(R.string.ui_settings, composer), null,
                            TextDefaults.outlineColor(), composer, 0, 4);
                }
                return unit;
            }
            case 10: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // A note-style line: outlineColor, a fractional size of packDouble(12.5),
                    // s_2.NOTE as the style and a modifier from a_2.j(companion, 12, 8).
                    String str = SurveyUi.getStringRes(R.string.cap_live_preview_not_saved, composer);
                    long color = TextDefaults.outlineColor();
                    long textSize = FilmUtils.packDouble(12.5);
                    s_2 fontWeight = s_2.NOTE;
                    g6_2.Text(str, a_2.j(companion, 12, 8), color, textSize, fontWeight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                }
                return unit;
            }
            case 11: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same layout as case 1, but at size 11 with the cap_test_tag string.
                    g6_2.Text(SurveyUi.getStringRes(R.string.cap_test_tag, composer), null, 0L,
                            FilmUtils.packInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 12: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the colour is set here, so the size stays 0L, unlike the body text in
                    // case 14.
                    g6_2.Text(SurveyUi.getStringRes(R.string.cap_hist_delete_title, composer), null,
                            TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 14: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Body text for the same delete prompt as case 13, in errorColor at size 13.
                    g6_2.Text(SurveyUi.getStringRes(R.string.cap_hist_delete_body, composer), null,
                            TextDefaults.errorColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 15: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 15 and 16 share this layout, with modifier value 14, size 13 and
                    // outlineColor, and differ only in the string resource.
                    String str = SurveyUi.getStringRes(R.string.cap_ss_plug_first, composer);
                    long color = TextDefaults.outlineColor();
                    long textSize = FilmUtils.packInt(13);
                    g6_2.Text(str, a_2.i(companion, 14), color, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return unit;
            }
            case 16: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = SurveyUi.getStringRes(R.string.cap_ss_connected, composer);
                    long color = TextDefaults.outlineColor();
                    long textSize = FilmUtils.packInt(13);
                    g6_2.Text(str, a_2.i(companion, 14), color, textSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return unit;
            }
            case 17: {
                // Index 17 is a callback on a String and a UiState rather than a composable. It
                // checks both arguments and returns without any other effect.
                String text = (String) first;
                UiState uiState = (UiState) second;
                i_2.checkNotNullParameter("<anonymous parameter 0>", text);
                i_2.checkNotNullParameter("<anonymous parameter 1>", uiState);
                return unit;
            }
            case 18: {
                // The incoming flags are replaced by ComposerKt.changedFlags(1) before
                // showCapturePermissions is called.
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                CaptureDashboardKt.showCapturePermissions(ComposerKt.changedFlags(1), composer);
                return unit;
            }
            // This makes the same call as case 18, so any index above 18 or below 0 behaves like
            // 18.
            default: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                CaptureDashboardKt.showCapturePermissions(ComposerKt.changedFlags(1), composer);
                return unit;
            }
        }
    }


    /**
     * Passes 2 to the superclass whatever the arity argument is, and stores index. Instances from
     * either constructor therefore dispatch through invoke the same way.
     */
    public SailCaptureContent(int arity, int index, boolean z) {
        super(2);
        this.index = index;
    }
}
