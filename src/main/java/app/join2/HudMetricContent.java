/*
 * Renders one of several text layouts from three strings (title, value and subtitle); kind picks
 * the layout when invoke runs with the composer as obj and change flags as obj2. Kind 0 builds a
 * padded row inline: title, a spacer, a weighted column holding value and subtitle, then a join
 * arrow. Kind 2 shows only the title. The remaining kinds forward the three strings to a screen or
 * card function with a fixed flags value.
 */
package app.join2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import android.support.v4.media.session.ComposeStub;

import coach.tack.app.R;

import cb.j;

import bb.e_2;

import lambdas.ComposableLambda;

import k1.x0_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;

import bb.e_2;
import bb.a_2;

import l2.g_2;
import l2.o_2;
import l2.l_2;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import t3.s_2;

import androidx.compose.foundation.layout.Spacer;

import app.race2.ComposeUtil;
import app.race2.TextDefaults;

import w1.j6_2;
import w1.g6_2;
import w1.h6_2;

import z1.n_2;
import app.runtime.ComposerKt;
import runtime.CompositionLocal;
import z1.b1_2;

import app.recording.AppHelpers;

import lt.velroren.app.screens.OnboardingScreenKt;

import o3.a0_2;

public final class HudMetricContent extends j implements e_2 {
    public final int kind;
    public final String subtitle;
    public final String title;
    public final String value;

    /**
     * The leading int is not stored; title, value and subtitle are kept in argument order, exactly
     * as in the four-argument constructor.
     */
    public HudMetricContent(int i, int kind, String str, String str2, String str3) {
        super(2);
        this.kind = kind;
        this.title = str;
        this.value = str2;
        this.subtitle = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Locals are read in reverse field order: str is subtitle, str2 is value and str3 is
        // title, and every branch uses them under these names.
        String str = this.subtitle;
        String str2 = this.value;
        String str3 = this.title;
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) obj;
                // When obj2 masked with 11 equals 2 and the composer reports it is skipping, the
                // group is skipped and nothing is emitted. For example, flags 2 or 6 mask to 2 and
                // may skip, while flags 3 mask to 3 and always draw.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return na.q_2.INSTANCE;
                }
                l_2 modifierCompanion = l_2.INSTANCE;
                // The padding of 14 applies to the whole row, including the arrow at its end.
                o_2 paddingOf = PaddingKt.padding(modifierCompanion, 14);
                // Row: title, spacer, weighted column with value and subtitle, join arrow
                composer.startReplaceableGroup(693286680);
                i0_2 rowPolicyMeasurePolicy = x0_2.rowPolicyMeasurePolicy(k1.i_2.TOP, g_2.CENTER_VERTICALLY, composer);
                composer.startReplaceableGroup(-1323940314);
                int i = composer.compositeKeyHash;
                b1_2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
                g3.i_2.INSTANCE.getClass();
                a_2 constructor = g3.i_2.Constructor;
                ComposableLambda materializerOf = LayoutHelper.materializerOf(paddingOf);
                composer.startNode();
                // A new node is created with the shared constructor only while composer.inserting
                // is true; otherwise the existing node is reused. The inner column repeats the
                // same pattern.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                e_2 setMeasurePolicy = g3.i_2.SetMeasurePolicy;
                ComposerKt.set(setMeasurePolicy, rowPolicyMeasurePolicy, composer);
                e_2 setCompositionLocals = g3.i_2.SetCompositionLocals;
                ComposerKt.set(setCompositionLocals, currentCompositionLocalMap, composer);
                e_2 setCompositeKeyHash = g3.i_2.SetCompositeKeyHash;
                // The composite key hash is written when inserting or when the remembered value
                // differs from the current hash i, so an unchanged key is not rewritten.
                if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    ComposeStub.updateCompositeKey(i, composer, i, setCompositeKeyHash);
                }
                ComposeUtil.invokeContentGroup(composer, materializerOf, composer, 0, 2058660585);
                // The title is drawn first, at the row's start, followed by a spacer 10 wide.
                g6_2.text(str3, null, 0L, FilmUtils.packInt(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                Spacer.spacer(SizeKt.width(modifierCompanion, 10), composer);
                float weight = 1.0f;
                // With the constant weight 1 this check passes and the clamp below leaves the
                // weight at 1, so the column takes all the width left after the title, spacer and
                // arrow.
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException(ComposeStub.wrapFloat(1.0f, "invalid weight ", "; must be greater than zero").toString());
                }
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                composer.startReplaceableGroup(-483455358);
                i0_2 columnMeasurePolicy = k1.q_2.columnMeasurePolicy(k1.i_2.COLUMN_TOP, g_2.START, composer);
                composer.startReplaceableGroup(-1323940314);
                int i2 = composer.compositeKeyHash;
                b1_2 columnLocalMap = composer.currentCompositionLocalMap();
                ComposableLambda columnMaterializer = LayoutHelper.materializerOf(weightElement);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(setMeasurePolicy, columnMeasurePolicy, composer);
                ComposerKt.set(setCompositionLocals, columnLocalMap, composer);
                if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                    ComposeStub.updateCompositeKey(i2, composer, i2, setCompositeKeyHash);
                }
                ComposeUtil.invokeContentGroup(composer, columnMaterializer, composer, 0, 2058660585);
                CompositionLocal typographyLocal = j6_2.local;
                a0_2 valueStyle = ((h6_2) composer.consume(typographyLocal)).valueStyle;
                // value is bold in outlineColor with the typography's valueStyle. subtitle, below
                // it, uses errorColor with subtitleStyle. Both styles come from the same
                // composition local.
                g6_2.text(str2, null, TextDefaults.outlineColor(), 0L, s_2.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 196608, 0, 65498);
                a0_2 subtitleStyle = ((h6_2) composer.consume(typographyLocal)).subtitleStyle;
                g6_2.text(str, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                // This endGroups call closes the column, and the one after the arrow closes the
                // row, so the arrow sits outside the weighted column at the row's end.
                ComposeStub.endGroups(composer, false, true, false, false);
                g6_2.text(SurveyUi.getStringRes(R.string.join_join_arrow, composer), null, TextDefaults.textColor(), 0L, s_2.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3456, 118746);
                ComposeStub.endGroups(composer, false, true, false, false);
                return na.q_2.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                // This kind ignores the incoming flags and always passes updateChangedFlags(385)
                // along with title, value and subtitle.
                int updateChangedFlags = ComposerKt.updateChangedFlags(385);
                OnboardingScreenKt.SessionInfoCard(str3, str2, str, (n_2) obj, updateChangedFlags);
                return na.q_2.INSTANCE;
            }
            case 2: {
                n_2 composer2 = (n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return na.q_2.INSTANCE;
                }
                // The title is medium weight when value equals subtitle and normal otherwise, e.g.
                // value "B" with subtitle "B" gives medium.
                g6_2.text(str3, null, 0L, 0L, cb.i_2.areEqual(str2, str) ? s_2.MEDIUM : s_2.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131038);
                return na.q_2.INSTANCE;
            }
            case 3: {
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(1);
                // Kinds 3 and 4 both show FilmScreen with the three strings and the fixed flags
                // updateChangedFlags(1).
                FilmUtils.FilmScreen(str3, str2, str, (n_2) obj, updateChangedFlags2);
                return na.q_2.INSTANCE;
            }
            case 4: {
                ((Number) obj2).intValue();
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(1);
                FilmUtils.FilmScreen(str3, str2, str, (n_2) obj, updateChangedFlags3);
                return na.q_2.INSTANCE;
            }
            case 5: {
                ((Number) obj2).intValue();
                int updateChangedFlags4 = ComposerKt.updateChangedFlags(1);
                // Kind 5 and any other value, negatives included, render recordCard in the same
                // way.
                AppHelpers.recordCard(str3, str2, str, (n_2) obj, updateChangedFlags4);
                return na.q_2.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                int updateChangedFlags5 = ComposerKt.updateChangedFlags(1);
                AppHelpers.recordCard(str3, str2, str, (n_2) obj, updateChangedFlags5);
                return na.q_2.INSTANCE;
            }
        }
    }

    public HudMetricContent(int kind, String str, String str2, String str3) {
        super(2);
        this.kind = kind;
        this.title = str;
        this.value = str2;
        this.subtitle = str3;
    }
}
