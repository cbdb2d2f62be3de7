/*
 * Supplies composable content as two-argument function objects whose single method j draws one
 * piece of content, chosen by a fixed index, into the composer passed as obj while reading obj2 as
 * an int of flags. Each shared instance below is built with arity 2 and its own index. Sixteen
 * indices draw one string resource, one draws nothing, several build a row with an emoji, a
 * spacer, a weighted title and subtitle column and a trailing arrow, and three hand off to
 * OnboardingScreenKt. Cases 20, 21 and 23 are long enough to live in private helpers, and every
 * path returns na.q_2.a.
 */
package lt.velroren.app.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.ui2.z6_2;

import app.race2.ComposeUtil;
import app.race2.vp;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/** Composable content lambdas; {@link #index} selects which content is drawn. */
public final class ScreenContentLambda2 extends cb.j implements bb.e_2 {
    /**
     * Indices 0 through 24 each get exactly one shared instance, in declaration order, and every
     * one passes arity 2 to match the two arguments j reads. Cases 25, 26 and 27 in j have no
     * field here, so they run only for an instance constructed directly with one of those indices.
     */
    public static final ScreenContentLambda2 accountCodeHintContent = new ScreenContentLambda2(2, 0);
    /**
     * Index 1 and index 4 (clubCodeAltHintContent) both draw R.string.gs_club_code_hint with
     * identical arguments, so the two instances render the same text; changing one case does not
     * change the other.
     */
    public static final ScreenContentLambda2 clubCodeHintContent = new ScreenContentLambda2(2, 1);
    public static final ScreenContentLambda2 accountEmailHintContent = new ScreenContentLambda2(2, 2);
    public static final ScreenContentLambda2 accountPasswordHintContent = new ScreenContentLambda2(2, 3);
    public static final ScreenContentLambda2 clubCodeAltHintContent = new ScreenContentLambda2(2, 4);
    /**
     * Index 5 emits no content in either branch; it calls composer.R() only under the same flag
     * and composer.E() condition the other cases test, and otherwise returns straight away.
     */
    public static final ScreenContentLambda2 emptyContent = new ScreenContentLambda2(2, 5);
    /**
     * Index 6 builds the emoji, spacer, title, subtitle and arrow row with padding 16, where most
     * rows here use 14.
     */
    public static final ScreenContentLambda2 gpsTestContent = new ScreenContentLambda2(2, 6);
    public static final ScreenContentLambda2 deleteTitleContent = new ScreenContentLambda2(2, 7);
    public static final ScreenContentLambda2 fingerprintPickContent = new ScreenContentLambda2(2, 8);
    public static final ScreenContentLambda2 recordAllContent = new ScreenContentLambda2(2, 9);
    public static final ScreenContentLambda2 recordScienceContent = new ScreenContentLambda2(2, 10);
    public static final ScreenContentLambda2 recordNoneContent = new ScreenContentLambda2(2, 11);
    public static final ScreenContentLambda2 recordDeleteQuestionContent = new ScreenContentLambda2(2, 12);
    public static final ScreenContentLambda2 recordCodeContent = new ScreenContentLambda2(2, 13);
    public static final ScreenContentLambda2 phoneZoneContent = new ScreenContentLambda2(2, 14);
    /**
     * Index 15 builds a row like index 6 but without an emoji or spacer, so its weighted column is
     * the row's first child.
     */
    public static final ScreenContentLambda2 debugContent = new ScreenContentLambda2(2, 15);
    public static final ScreenContentLambda2 cameraOptionsContent = new ScreenContentLambda2(2, 16);
    public static final ScreenContentLambda2 lithuaniaContent = new ScreenContentLambda2(2, 17);
    public static final ScreenContentLambda2 compatSensorContent = new ScreenContentLambda2(2, 18);
    /**
     * Index 19 is the one case that opens a column block with no row around it.
     */
    public static final ScreenContentLambda2 mapContent = new ScreenContentLambda2(2, 19);
    public static final ScreenContentLambda2 phoneSettingContent = new ScreenContentLambda2(2, 20);
    public static final ScreenContentLambda2 communityContent = new ScreenContentLambda2(2, 21);
    public static final ScreenContentLambda2 phoneNumberContent = new ScreenContentLambda2(2, 22);
    public static final ScreenContentLambda2 privacyPolicyContent = new ScreenContentLambda2(2, 23);
    public static final ScreenContentLambda2 serverUrlContent = new ScreenContentLambda2(2, 24);
    /**
     * The ScreenLambdaCache slots no screen reads. Their index is outside the cases, so each
     * draws the default body.
     */
    public static final ScreenContentLambda2 LAMBDA_ONE = new ScreenContentLambda2(2, -1);
    /**
     * Indices -2 and -4, like -1, match no case label in j; adding a case with one of these
     * negative labels would change what these slots draw.
     */
    public static final ScreenContentLambda2 LAMBDA_TWO = new ScreenContentLambda2(2, -2);
    public static final ScreenContentLambda2 LAMBDA_FOUR = new ScreenContentLambda2(2, -4);
    /**
     * Fixed at construction and read on every call to j; values 0 to 27 pick their own case, and
     * any other value, negative ones included, takes the default branch, which draws the same
     * thing as case 27.
     */
    public final int index;

    /**
     * Forwards arity to the superclass unchanged; every static instance passes 2, the number of
     * arguments j takes.
     */
    public ScreenContentLambda2(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * Index 20: a padded row holding the 🆔 emoji, a 10-wide spacer and a weighted column with the
     * R.string.set_this_phone title followed by whatever z6_2.Z emits. The row block is built
     * first, the column block nested inside it, and the two closing calls at the end run in
     * reverse order of opening. obj must be a z1.n_2 and obj2 a Number, or the casts throw
     * ClassCastException.
     */
    private final Object buildPhoneSettingContent(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        Integer integer = 0;
        // The mask 0xb keeps bits 0, 1 and 3 of the flags; only when the result is exactly 2 and
        // composer.E() is true is composer.R() called instead of building the row. For example
        // flags 2 and 6 both give 2 (bit 2 is dropped), while 3 gives 3 and 10 gives 10, so those
        // always build.
        if ((intValue & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            // Padding of 14 is applied to the bare l2.l_2.a modifier; the same bare modifier is
            // reused later for the spacer, so the spacer gets no padding.
            float spacing = 14;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, spacing);
            l2.f_2 rowAlignment = l2.b_2.Y;
            // The row block opens with keys 693286680 and -1323940314; the nested column block
            // below uses -483455358 followed by the same -1323940314, so changing one key pair
            // does not affect the other.
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
            composer.W(-1323940314);
            // keyHash is read from composer.P before the node branch runs and is the value
            // compared and passed on in the key-hash step below.
            int keyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            // Touches g3.j.I only through getClass(), which throws NullPointerException if that
            // field is null, before the node factory is read.
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            // rowContent is derived from the padded modifier here but only used later, when
            // ComposeUtil.v runs after the policy, locals and key hash are applied.
            h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
            composer.Z();
            // The same composer.O flag drives this branch and the key-hash step below: when it is
            // set the factory goes to composer.n and the key hash is passed on without the
            // comparison.
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            // The policy and the local map go through z1.o_2.T with the setters from g3.i_2.e and
            // g3.i_2.d; these setter locals are reused by the column block, so they are read once
            // per call.
            z1.o_2.T(setPolicy, rowPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            // With composer.O false, a_2.y receives keyHash only when cb.i_2.b(composer.M(),
            // keyHash) returns false; otherwise nothing is written.
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            // Every block in this class finishes its setup with the constant 2058660585, here via
            // ComposeUtil.v with a boxed 0; buildPrivacyContent and case 19 pass the same constant
            // through a different call.
            ComposeUtil.v(composer, rowContent, composer, integer, 2058660585);
            // The emoji is the row's first child and gets no modifier or color, only the value
            // from sc.d_2.I(20).
            g6_2.b("🆔", null, 0L, sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131062);
            // The bare modifier passed through d_2.p with 10 separates the emoji from the column.
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
            float weight = 1.0F;
            // The weight is fixed at 1.0, which passes this greater-than-zero check, so the
            // exception is never built here; changing the weight to 0 or a negative value would
            // make every call throw IllegalArgumentException.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Values above Float.MAX_VALUE are clamped to it; with 1.0 the element gets weight 1.0
            // and fill true, so the column takes the row's remaining width after the emoji and
            // spacer.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            composer.W(-483455358);
            k1.b_2 columnArrangement = k1.i_2.c;
            l2.e_2 startAlignment = l2.b_2.a0;
            // The column policy comes from k1.q_2.a with k1.i_2.c and startAlignment;
            // startAlignment is reused as an argument to z6_2.Z below.
            e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, startAlignment, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            z1.b1_2 columnLocalMap = composer.o();
            // columnContent is built from the weight element, not from the padded modifier, so the
            // padding stays on the row and the weight goes to the column.
            h2.b_2 columnContent = e3.a1_2.h(weightElement);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocalMap, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtil.v(composer, columnContent, composer, integer, 2058660585);
            // The title reads its style from field o of the h6_2 held in j6_2.a and its color from
            // vp.g(); the other row titles here use field h and vp.f().
            g6_2.b(sc.l_2.P(R.string.set_this_phone, composer), null, vp.g(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((h6_2) composer.l(j6_2.a)).o, composer, 0, 0, 65530);
            // z6_2.Z runs inside the column, after the title, so it comes second in that column.
            z6_2.Z(null, 16, startAlignment, composer, 432, 1);
            // These two identical a_2.C calls, with the same false, true, false, false sequence
            // the inline cases pass to composer.s, close the column and then the row; this helper
            // has no trailing arrow between them.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        // Both the composer.R() path and the build path end here with na.q_2.a, which j returns
        // unchanged.
        return na.q_2.a;
    }

    /**
     * Index 21: the same row, spacer and weighted column as buildPhoneSettingContent, but with the
     * 🤝 emoji, a title and subtitle in the column, and a › arrow added to the row after the column
     * is closed.
     */
    private final Object buildCommunityContent(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        Integer integer = 0;
        if ((intValue & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float spacing = 14;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, spacing);
            l2.f_2 rowAlignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, rowPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.v(composer, rowContent, composer, integer, 2058660585);
            g6_2.b("🤝", null, 0L, sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131062);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            composer.W(-483455358);
            // Uses the same k1.i_2.c and l2.b_2.a0 arguments buildPhoneSettingContent names as
            // locals, just inline.
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            z1.b1_2 columnLocalMap = composer.o();
            h2.b_2 columnContent = e3.a1_2.h(weightElement);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocalMap, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtil.v(composer, columnContent, composer, integer, 2058660585);
            String title = sc.l_2.P(R.string.scr_comm_title, composer);
            // The typography local is read once and used for two lookups: field h for the title
            // and field l for the subtitle.
            z1.a2_2 typographyLocal = j6_2.a;
            o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).h;
            g6_2.b(title, null, vp.f(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // The subtitle uses vp.g() for color, against vp.f() for the title just above.
            g6_2.b(sc.l_2.P(R.string.set_community_sub, composer), null, vp.g(), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
            // Closing the column here, before the arrow, puts the arrow after the column rather
            // than inside it.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The arrow gets sc.d_2.I(22), against 20 for the emoji.
            long arrowSize = sc.d_2.I(22);
            g6_2.b("›", null, vp.g(), arrowSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                    131058);
            // This second close ends the row opened at the top of the build path.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * Index 23: a single row with no nested column, holding the 🔒 emoji, the 10-wide spacer, the
     * weighted privacy-policy title and a ↗ mark, so only one closing call is needed.
     */
    private final Object buildPrivacyContent(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        // Same 0xb mask and composer.E() test as the other cases, with the cast done inline; a
        // null obj2 makes intValue() throw NullPointerException.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float spacing = 14;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, spacing);
            l2.f_2 rowAlignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            // Unlike the other rows, the row content goes to org.maplibre.geojson.a_2.z with a
            // fresh z1.n1_2 wrapping the composer, and the boxed 0 comes first, rather than
            // through ComposeUtil.v; the constant 2058660585 is the same.
            org.maplibre.geojson.a_2.z(0, rowContent, new z1.n1_2(composer), composer, 2058660585);
            g6_2.b("🔒", null, 0L, sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131062);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
            String title = sc.l_2.P(R.string.privacy_policy, composer);
            o3.a0_2 titleStyle = ((h6_2) composer.l(j6_2.a)).h;
            long titleColor = vp.f();
            float weight = 1.0F;
            // Same fixed 1.0 weight check as the column rows; here the element is passed straight
            // to the title text instead of to a column.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The title is the weighted child, so it fills the space between the spacer and the ↗
            // mark; its style is field h and its color vp.f().
            g6_2.b(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), titleColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            // The ↗ mark uses vp.k() and sc.d_2.I(18), smaller than the 20 used for the emoji.
            g6_2.b("↗", null, vp.k(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            // One close here matches the single row block opened above.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * obj must be a z1.n_2 and obj2 a Number for every case, or the cast throws
     * ClassCastException. Cases 0 to 24 test the flags with the 0xb mask and composer.E() before
     * drawing, while cases 25 to 27 and the default draw without that test. Each branch returns
     * na.q_2.a.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        switch (index) {
            // Cases 0 to 4, 7 to 14, 17, 22 and 24 share one shape: look up a string resource
            // through sc.l_2.P and pass it to g6_2.b with no modifier or style. Only case 11 also
            // passes a modifier and a style.
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    // With the mask 0xb, flags 2 or 6 give 2, so composer.R() runs if composer.E()
                    // is true; flags such as 0, 3 or 10 give other values and always draw the
                    // text.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_acct_code_hint, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws R.string.gs_club_code_hint, the same text as case 4.
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.gs_club_code_hint, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the account email hint string.
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_acct_email_hint, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the account password hint string.
            case 3:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_acct_pw_hint, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Identical to case 1, so both club code instances render the same hint.
            case 4:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.gs_club_code_hint, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws nothing; the only effect is the composer.R() call when the flag condition
            // holds.
            case 5:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    }
                    return na.q_2.a;
                }
            // Index 6 builds the full row: 🧪 emoji, 10-wide spacer, weighted title and subtitle
            // column, and a → arrow. Its padding is 16 and its emoji gets sc.d_2.I(22), where the
            // helper rows use 14 and 20.
            case 6:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    Integer integer = 0;
                    if ((intValue & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float spacing = 16;
                        l2.l_2 modifier = l2.l_2.a;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, spacing);
                        l2.f_2 rowAlignment = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, rowPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, rowContent, composer, integer, 2058660585);
                        g6_2.b("🧪", null, 0L, sc.d_2.I(22), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131062);
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
                        float weight = 1.0F;
                        // The weight stays 1.0, so this check passes and the row always reaches
                        // the column block.
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnKeyHash = composer.P;
                        z1.b1_2 columnLocalMap = composer.o();
                        h2.b_2 columnContent = e3.a1_2.h(weightElement);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        z1.o_2.T(setLocals, columnLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, columnContent, composer, integer, 2058660585);
                        // This title passes t3.s_2.W in the fifth argument with 196608 as its flag
                        // value and no typography style, unlike the other row titles here, which
                        // take field h from j6_2.a.
                        g6_2.b(sc.l_2.P(R.string.scr_debug_gps_test, composer), null, vp.f(), 0L, t3.s_2.W, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                        // The subtitle uses field l of the typography and vp.g(), as the other
                        // rows do.
                        g6_2.b(sc.l_2.P(R.string.scr_debug_gps_test_sub, composer), null, vp.g(), 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                        // These four composer.s calls use the same false, true, false, false
                        // sequence the helpers pass to a_2.C, and they run before the arrow, so
                        // the column is closed first.
                        composer.s(false);
                        composer.s(true);
                        composer.s(false);
                        composer.s(false);
                        // The → arrow takes vp.k() and sc.d_2.I(20), whereas the rows in cases 15,
                        // 16 and 18 use › with vp.g() and 22.
                        g6_2.b("→", null, vp.k(), sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                        // This close ends the row opened at the top of case 6.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.del_title string.
            case 7:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.del_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.scr_fp_pick string.
            case 8:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_fp_pick, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.scr_rec_all string.
            case 9:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_all, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.scr_rec_science string.
            case 10:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_science, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // The one single-text case with layout: the string gets padding 16 around the bare
            // modifier, color vp.g() and field k of the typography, and its flag value is 48 where
            // the others pass 0.
            case 11:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        String stringRes = sc.l_2.P(R.string.scr_rec_none, composer);
                        l2.o_2 padding = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 16);
                        o3.a0_2 bodyStyle = ((h6_2) composer.l(j6_2.a)).k;
                        g6_2.b(stringRes, padding, vp.g(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0,
                                65528);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.scr_rec_delete_q string.
            case 12:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_delete_q, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.scr_rec_code string.
            case 13:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_code, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.set_phone_zone string.
            case 14:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.set_phone_zone, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Index 15: padding 16, no emoji and no spacer, so the weighted title and subtitle
            // column comes first in the row and the › arrow follows it.
            case 15:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    Integer integer = 0;
                    if ((intValue & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float spacing = 16;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, spacing);
                        l2.f_2 rowAlignment = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, rowPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, rowContent, composer, integer, 2058660585);
                        float weight = 1.0F;
                        // The fixed weight of 1.0 passes; with no emoji or spacer the column
                        // shares the row only with the arrow.
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnKeyHash = composer.P;
                        z1.b1_2 columnLocalMap = composer.o();
                        h2.b_2 columnContent = e3.a1_2.h(weightElement);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        z1.o_2.T(setLocals, columnLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, columnContent, composer, integer, 2058660585);
                        // The title uses R.string.scr_debug_title, and the subtitle below uses
                        // R.string.set_debug_sub; both read the same typography local.
                        String title = sc.l_2.P(R.string.scr_debug_title, composer);
                        z1.a2_2 typographyLocal = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).h;
                        g6_2.b(title, null, vp.f(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65530);
                        String subtitle = sc.l_2.P(R.string.set_debug_sub, composer);
                        o3.a0_2 subtitleStyle = ((h6_2) composer.l(typographyLocal)).l;
                        g6_2.b(subtitle, null, vp.g(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                                65530);
                        // Closing the column before the arrow puts the › after the text; the
                        // second close below ends the row.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        long arrowSize = sc.d_2.I(22);
                        g6_2.b("›", null, vp.g(), arrowSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3078, 0, 131058);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            // Index 16 matches case 15 except for padding 14 instead of 16 and the camera options
            // strings.
            case 16:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    Integer integer = 0;
                    if ((intValue & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float spacing = 14;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, spacing);
                        l2.f_2 rowAlignment = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, rowPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, rowContent, composer, integer, 2058660585);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnKeyHash = composer.P;
                        z1.b1_2 columnLocalMap = composer.o();
                        h2.b_2 columnContent = e3.a1_2.h(weightElement);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        z1.o_2.T(setLocals, columnLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, columnContent, composer, integer, 2058660585);
                        // The title is R.string.set_cam_options with field h and vp.f(); the
                        // subtitle below is R.string.set_cam_options_sub with field l and vp.g().
                        String title = sc.l_2.P(R.string.set_cam_options, composer);
                        z1.a2_2 typographyLocal = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).h;
                        g6_2.b(title, null, vp.f(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65530);
                        String subtitle = sc.l_2.P(R.string.set_cam_options_sub, composer);
                        o3.a0_2 subtitleStyle = ((h6_2) composer.l(typographyLocal)).l;
                        g6_2.b(subtitle, null, vp.g(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                                65530);
                        // The column closes here so the arrow follows it; the second close after
                        // the arrow ends the row.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        long arrowSize = sc.d_2.I(22);
                        g6_2.b("›", null, vp.g(), arrowSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3078, 0, 131058);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            // Draws the R.string.set_lithuania string.
            case 17:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.set_lithuania, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Index 18 has the same layout as case 16, padding 14 included, with the compat sensor
            // title and subtitle strings.
            case 18:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    Integer integer = 0;
                    if ((intValue & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float spacing = 14;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, spacing);
                        l2.f_2 rowAlignment = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, rowPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, rowContent, composer, integer, 2058660585);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnKeyHash = composer.P;
                        z1.b1_2 columnLocalMap = composer.o();
                        h2.b_2 columnContent = e3.a1_2.h(weightElement);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        z1.o_2.T(setLocals, columnLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUtil.v(composer, columnContent, composer, integer, 2058660585);
                        // Title and subtitle come from R.string.compat_sensor_btn and
                        // R.string.compat_sensor_sub.
                        String title = sc.l_2.P(R.string.compat_sensor_btn, composer);
                        z1.a2_2 typographyLocal = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).h;
                        g6_2.b(title, null, vp.f(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65530);
                        String subtitle = sc.l_2.P(R.string.compat_sensor_sub, composer);
                        o3.a0_2 subtitleStyle = ((h6_2) composer.l(typographyLocal)).l;
                        g6_2.b(subtitle, null, vp.g(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                                65530);
                        // The column closes before the › arrow and the row closes after it, as in
                        // cases 15 and 16.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        long arrowSize = sc.d_2.I(22);
                        g6_2.b("›", null, vp.g(), arrowSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3078, 0, 131058);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            // Index 19 opens only a column block, padded by 14, with no row, emoji, weight or
            // arrow; its one child is whatever z6_2.H0 emits.
            case 19:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        float spacing = 14;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, spacing);
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        // keyHash is read from composer.P before the node branch, as in the row
                        // blocks.
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        // Like buildPrivacyContent, this case hands the content to
                        // org.maplibre.geojson.a_2.z with a new z1.n1_2 instead of ComposeUtil.v.
                        org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
                        // z6_2.H0 gets a null first argument and 0 as its last, so any modifier or
                        // options come from inside that call.
                        z6_2.H0(null, composer, 0);
                        // The same four-call sequence case 6 uses to close its column; here it
                        // closes the only block this case opened.
                        composer.s(false);
                        composer.s(true);
                        composer.s(false);
                        composer.s(false);
                    }
                    return na.q_2.a;
                }
            // Cases 20, 21 and 23 delegate to the private helpers above, which take obj and obj2
            // unchanged and do their own flag check.
            case 20:
                return buildPhoneSettingContent(obj, obj2);
            case 21:
                return buildCommunityContent(obj, obj2);
            // Draws the R.string.set_phone_number string.
            case 22:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.set_phone_number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            case 23:
                return buildPrivacyContent(obj, obj2);
            // Draws the R.string.set_server_url string.
            case 24:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.set_server_url, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // Cases 25 to 27 have no flag check and always call into OnboardingScreenKt; the
            // intValue() result is discarded, but the call still throws if obj2 is null or not a
            // Number.
            case 25:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    // Passes the value of z1.o_2.U(1) and the composer; the same call with 1 is
                    // used by cases 26, 27 and the default.
                    OnboardingScreenKt.OnboardingScreen(z1.o_2.U(1), composer);
                    return na.q_2.a;
                }
            // Draws OnboardingScreenKt.UsePermissionsScreen with the same arguments as case 25.
            case 26:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    OnboardingScreenKt.UsePermissionsScreen(z1.o_2.U(1), composer);
                    return na.q_2.a;
                }
            // Draws OnboardingScreenKt.ArchiveDaysContent; the default branch below makes exactly
            // the same call.
            case 27:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    OnboardingScreenKt.ArchiveDaysContent(z1.o_2.U(1), composer);
                    return na.q_2.a;
                }
            // Reached for any index other than 0 to 27, including the -1, -2 and -4 slots and
            // anything above 27, and draws the same ArchiveDaysContent as case 27.
            default:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    OnboardingScreenKt.ArchiveDaysContent(z1.o_2.U(1), composer);
                    return na.q_2.a;
                }
        }
    }

    /**
     * Stores index the same way as the two-argument constructor, but the superclass always
     * receives 2, whatever arity and flag are passed.
     */
    public ScreenContentLambda2(int arity, int index, boolean flag) {
        // Fixing the arity at 2 matches the two arguments j always reads.
        super(2);
        this.index = index;
    }
}
