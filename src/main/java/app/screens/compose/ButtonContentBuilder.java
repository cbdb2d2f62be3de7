/*
 * Provides three-argument bodies for several buttons and modifiers, and variant chooses which one
 * i runs. Variants 1, 2, 3 and 5 draw a text label through g6_2.b after a skip check on the
 * changed flags, taking the string from isRetry and the subject. Variants 0 and 4 return a
 * modifier instead. Variant 0 chains an ActionResultLambda modifier, clipping, an effect, a
 * scrollable and a ScrollingLayoutElement around one StopRequest, and variant 4 caches a draw
 * function. Any other variant hands a v4 item to w1.r1_2.b.c. Where this code opens a composer.W
 * group directly, it closes it with composer.s(false) before returning.
 */
package app.screens.compose;

import androidx.compose.foundation.ScrollingLayoutElement;

import coach.tack.app.R;

import app.ui2.s3_2;
import app.ui2.z6_2;

import app.race2.BoatClass;
import app.race2.BoatType;
import app.race2.vp;

import w1.g6_2;
import app.capture3.l4_2;
import app.capture3.v4;

public final class ButtonContentBuilder extends cb.j implements bb.f_2 {
    /**
     * Variants 0 to 5 have their own cases, and any other value takes the default.
     */
    public final int variant;
    public final Object subject;
    /**
     * It serves as the vertical flag in variant 0, the selected flag in variants 2, 3 and 4, and
     * the label switch in variants 1 and 5. The default variant passes it through.
     */
    public final boolean isRetry;

    public ButtonContentBuilder(boolean isRetry, Object subject, int variant) {
        super(3);
        this.variant = variant;
        this.isRetry = isRetry;
        this.subject = subject;
    }

    /**
     * Takes the same fields as the other constructor, with subject and isRetry swapped in the
     * argument list; both constructors need the variant given explicitly.
     */
    public ButtonContentBuilder(Object subject, boolean isRetry, int variant) {
        super(3);
        this.variant = variant;
        this.subject = subject;
        this.isRetry = isRetry;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                StopRequest scrollState = (StopRequest) subject;
                l2.o_2 modifier = (l2.o_2) p1;
                z1.n_2 composer = (z1.n_2) p2;
                ((Number) p3).intValue();

                // Opens the first of three groups, and the three s(false) calls that follow close
                // them: two after the remembered scope and one before the return.
                composer.W(1478351300);

                ScrollEffect effect = i1.j0_2.i(composer);

                composer.W(773894976);
                composer.W(-492369756);
                Object remembered = composer.M();
                // Uses the slot value unless it is the z1.k_2.a sentinel. In that case a holder is
                // created from z1.o_2.z(composer), and its field H supplies the scope for
                // ActionResultLambda.
                Object scopeHolder = remembered == z1.k_2.a ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : remembered;
                composer.s(false);
                qb.e_2 appScope = ((z1.v_2) scopeHolder).H;
                composer.s(false);

                boolean vertical;
                // isRetry serves as the vertical flag here, so the range key chosen in
                // ActionResultLambda and the orientation below come from the same value.
                ActionResultLambda actionResult = new ActionResultLambda(vertical = isRetry, scrollState, appScope);

                l2.l_2 base = l2.l_2.a;
                l2.o_2 scrollModifier = m3.k_2.a(base, false, actionResult);

                i1.t0 orientation;
                if (vertical) {
                    orientation = i1.t0.Vertical;
                } else {
                    orientation = i1.t0.Horizontal;
                }
                // The boolean is true unless the value read from h3.g1_2.k is a4.l_2.Rtl and the
                // orientation is horizontal. For example, a horizontal state under Rtl gets false,
                // and a vertical one under Rtl gets true.
                l2.o_2 scrollable = androidx.compose.foundation.gestures.a_2.b(base, scrollState, orientation, effect, true,
                        (a4.l_2) composer.l(h3.g1_2.k) != a4.l_2.Rtl || orientation == i1.t0.Vertical, null, scrollState.interactionSource);

                ScrollingLayoutElement element = new ScrollingLayoutElement(scrollState, vertical);

                boolean isVertical = orientation == i1.t0.Vertical;

                // The chain runs in this order: the ActionResultLambda modifier, the clip matching
                // the orientation, the effect's modifier, the scrollable and then the layout
                // element. Reordering the calls changes the resulting chain.
                l2.o_2 result = scrollModifier.e(isVertical ? ClipBounds.vertical : ClipBounds.horizontal).e(effect.modifier()).e(scrollable).e(element);

                composer.s(false);
                return result;
                }
            case 1:
                {
                k1.y0_2 scope = (k1.y0_2) p1;
                z1.n_2 composer = (z1.n_2) p2;
                int intValue = ((Number) p3).intValue();
                cb.i_2.f("$this$TextButton", scope);
                // The mask 0x51 keeps bits 0x01, 0x10 and 0x40. Only a result of exactly 16,
                // together with composer.E() being true, skips through R(). For example, 16 skips
                // when E() is true, while 17 or 80 draw the label.
                if ((intValue & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    String label;
                    // When w8.b_2.c is true for the subject, the label is a single ellipsis, and
                    // an empty W/s group is still written in this branch.
                    if (w8.b_2.c((z1.r0_2) subject)) {
                        composer.W(-866197619);
                        composer.s(false);
                        label = "\u2026";
                    } else {
                        int stringRes;
                        int groupKey;
                        // Each string has its own group key, and isRetry picks the resend string
                        // and its key over the send string and its key.
                        if (isRetry) {
                            stringRes = R.string.scr_rec_resend_one;
                            groupKey = 1218984643;
                        } else {
                            stringRes = R.string.survey_sv_send;
                            groupKey = 1218986207;
                        }
                        label = org.maplibre.geojson.a_2.s(composer, groupKey, stringRes, composer, false);
                    }
                    g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return na.q_2.a;
                }
            case 2:
                {
                k1.y0_2 scope = (k1.y0_2) p1;
                z1.n_2 composer = (z1.n_2) p2;
                int intValue = ((Number) p3).intValue();
                BoatType level = (BoatType) subject;

                cb.i_2.f("$this$OutlinedButton", scope);
                if ((intValue & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    boolean selected = isRetry;

                    // A filled circle and a space mark the selected option, and an unselected
                    // option gets no prefix. selected also picks t3.s_2.W over t3.s_2.T for the
                    // label.
                    String marker = selected ? "\u25cf " : "";

                    String text;
                    // BoatType.NONE shows only the z6_2.p1 text. Any other type puts level.a() and
                    // a space before it, so a name X and text Y give "X Y".
                    if (level == BoatType.NONE) {
                        composer.W(1960873821);
                        String pn = z6_2.p1(level, composer);
                        text = pn;
                    } else {
                        composer.W(1960874381);
                        String name = level.a();

                        String pn1 = z6_2.p1(level, composer);
                        text = name + " " + pn1;
                    }
                    composer.s(false);

                    String textContent = android.support.v4.media.session.a_2.k(marker, text);

                    g6_2.b(textContent, null, 0L, 0L, selected ? t3.s_2.W : t3.s_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
                }
                return na.q_2.a;
                }
            case 3:
                {
                k1.y0_2 scope = (k1.y0_2) p1;
                z1.n_2 composer = (z1.n_2) p2;
                int intValue = ((Number) p3).intValue();

                cb.i_2.f("$this$OutlinedButton", scope);
                if ((intValue & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    boolean selected = isRetry;
                    String marker = selected ? "\u25cf " : "";

                    // Follows the same marker rule as variant 2, but the text comes from z6_2.a1
                    // for the BoatClass subject.
                    String pn = z6_2.a1((BoatClass) subject, composer);

                    String textContent = android.support.v4.media.session.a_2.k(marker, pn);

                    g6_2.b(textContent, null, 0L, 0L, selected ? t3.s_2.W : t3.s_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
                }
                return na.q_2.a;
                }
            case 4:
                {
                l2.o_2 modifier = (l2.o_2) p1;
                z1.n_2 composer = (z1.n_2) p2;
                ((Number) p3).intValue();

                composer.W(-196777734);

                // Together with profile and selected, this long decides whether the cached draw
                // function below is rebuilt.
                long localValue = ((s1.j0_2) composer.l(s1.k0_2.a)).a;
                composer.W(442417347);

                boolean changed = composer.f(localValue);

                s3_2 profile = (s3_2) subject;
                // The non-short-circuit | makes composer.f, composer.i and composer.h all run on
                // every call, even after one of them has already reported a change.
                boolean changedProfile = changed | composer.i(profile);

                boolean selected = isRetry;
                boolean recompute = changedProfile | composer.h(selected);

                Object cached = composer.M();
                // A new s1.d_2 is built only when an input changed or the slot holds the z1.k_2.a
                // sentinel; otherwise the cached value is reused.
                if (recompute || cached == z1.k_2.a) {
                    // Create the draw function
                    cached = new s1.d_2(localValue, profile, selected);
                    composer.i0(cached);
                }

                bb.c_2 drawer = (bb.c_2) cached;
                composer.s(false);

                // The modifier passed in is extended with the cached drawer, and both groups
                // opened at the start of this case are closed before the return.
                l2.o_2 drawn = androidx.compose.ui.draw.a_2.b(modifier, drawer);
                composer.s(false);
                return drawn;
                }
            case 5:
                {
                k1.y0_2 scope = (k1.y0_2) p1;
                z1.n_2 composer = (z1.n_2) p2;
                int intValue = ((Number) p3).intValue();

                cb.i_2.f("$this$TextButton", scope);
                if ((intValue & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    int stringRes;
                    // When isRetry is set, the stop string is shown whatever todayIsBest holds.
                    // Otherwise todayIsBest picks gr_vs_second over gr_vs_best.
                    if (isRetry) {
                        stringRes = R.string.gr_stop;
                    } else if (((app.race2.GhostChoice) subject).todayIsBest) {
                        stringRes = R.string.gr_vs_second;
                    } else {
                        stringRes = R.string.gr_vs_best;
                    }

                    String label = sc.l_2.P(stringRes, composer);
                    long textColor = vp.k();

                    // Unlike variants 1 to 3, this case takes the color from vp.k() and passes
                    // 196608 as the mask.
                    g6_2.b(label, null, textColor, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                }
                return na.q_2.a;
                }
            default:
                {
                v4 item = (v4) p1;
                z1.n_2 composer = (z1.n_2) p2;
                int intValue = ((Number) p3).intValue();

                int alignedInt = intValue;
                // When bits 0x06 are clear, the flags are filled in from composer.g(item): 4 if it
                // returns true, else 2. For intValue 0 with g true, alignedInt becomes 4.
                if ((alignedInt & 6) == 0) {
                    alignedInt |= composer.g(item) ? 4 : 2;
                }

                // With alignedInt 4, 4 & 0x13 is 0 rather than 18, so the item is drawn and the
                // call receives 4 & 0xe | 0x6000 = 0x6004.
                if ((alignedInt & 0x13) == 18 && composer.E()) {
                    composer.R();
                } else {
                    w1.r1_2.b.c(item, null, (l4_2) subject, isRetry, composer, alignedInt & 0xe | 0x6000);
                }
                return na.q_2.a;
                }
        }
    }
}
