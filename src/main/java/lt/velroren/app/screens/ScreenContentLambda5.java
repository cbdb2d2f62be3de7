/*
 * Groups seven unrelated three-argument bodies in one class, and variant picks which one runs.
 * Variant 0 is a column item with action and text rows, 1 a time-zone dropdown, 2 a layout built
 * from a remembered item factory, 3 a cursor-drawing modifier, 4 the sailor join screen with a
 * toggle, 5 a replay chart sized from constraints, and any higher value a row of settings buttons.
 * The four Object fields hold different types per variant and each body casts them back, so a
 * constructor's argument order must match what its variant reads. Only variant 3 returns a
 * modifier.
 */
package lt.velroren.app.screens;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.widgets.ScreenWidgets;

import app.race2.Moment;
import app.race2.SailingHelpersKt;

/**
 * Composable content lambda shared by several screens; {@link #variant} selects which body runs.
 */
public final class ScreenContentLambda5 extends cb.j implements bb.f_2 {
    public final int variant;
    /**
     * The meanings of first through fourth change per variant: variant 1 keeps the Context in
     * first, variant 3 keeps the brush there, and variant 5 keeps the Moment there.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Variant 2 stores the measure lambda in fourth and the state in third, which matches the
     * casts in case 2.
     */
    public ScreenContentLambda5(a2.a_2 prefetchState, l2.o_2 modifier, bb.e_2 measure, z1.r0_2 state) {
        super(3);
        variant = 2;
        first = prefetchState;
        second = modifier;
        fourth = measure;
        third = state;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    l1.b_2 itemScope = (l1.b_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$item", itemScope);
                    // When the masked change bits equal 16 and E() is true, only R() runs and the
                    // column is not built.
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // Variant 0 expects a String, a text-change callback and two states,
                        // placed in first to fourth by the constructor that takes an int variant.
                        String text = (String) first;
                        bb.c_2 onTextChange = (bb.c_2) second;
                        z1.r0_2 firstState = (z1.r0_2) third;
                        z1.r0_2 secondState = (z1.r0_2) fourth;
                        // Column layout node
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(l2.l_2.a);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        // The y call runs only when O is true or the value from M() differs from
                        // P, so an unchanged hash is not written again.
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                        ScreenWidgets.topSection(0, composer);
                        composer.W(1561165543);
                        Object remembered = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        if (remembered == empty) {
                            // This action is built only on the first run and stored with i0. Later
                            // runs reuse it, so it stays bound to the first two states it saw.
                            remembered = new app.buoy.StateUpdateLambda(firstState, secondState, 12);
                            composer.i0(remembered);
                        }
                        bb.c_2 onAction = (bb.c_2) remembered;
                        composer.s(false);
                        ScreenWidgets.actionRow(onAction, composer, 6);
                        ScreenWidgets.middleSection(0, composer);
                        composer.W(1561172168);
                        boolean callbackChanged = composer.g(onTextChange);
                        Object rememberedCallback = composer.M();
                        // Unlike the action above, this wrapper is rebuilt when g reports that
                        // onTextChange differs, so a new callback from the caller reaches textRow.
                        if (callbackChanged || rememberedCallback == empty) {
                            rememberedCallback = new j2.c_2(2, onTextChange);
                            composer.i0(rememberedCallback);
                        }
                        bb.c_2 onChange = (bb.c_2) rememberedCallback;
                        composer.s(false);
                        ScreenWidgets.textRow(text, null, onChange, composer, 0);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            case 1:
                {
                    k1.r_2 menuScope = (k1.r_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$DropdownMenu", menuScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        composer.W(-719502418);
                        Object zones = composer.M();
                        // The zone list is built only on the first run and stored with i0, so
                        // later openings of the menu reuse the same list.
                        if (zones == z1.k_2.a) {
                            // UTC is placed first, and the filtered IDs are appended after passing
                            // through G0 and D0.
                            List list = eb.a_2.I("UTC");
                            String[] availableIDs = TimeZone.getAvailableIDs();
                            cb.i_2.e("getAvailableIDs(...)", availableIDs);
                            ArrayList regionZones = new ArrayList<>();
                            for (String id : availableIDs) {
                                cb.i_2.c(id);
                                // Keep region based ids, skip the Etc/ and SystemV/ aliases
                                if (kb.j.m0(id, '/') && !kb.j.h0(id, "Etc/", false) && !kb.j.h0(id, "SystemV/", false)) {
                                    regionZones.add(id);
                                }
                            }
                            zones = oa.m_2.D0(list, oa.m_2.G0(regionZones));
                            composer.i0(zones);
                        }
                        Iterable zoneIds = (List) zones;
                        composer.s(false);
                        // Variant 1's constructor stores the Context in first and its third state
                        // in second, so these casts follow that mapping.
                        z1.r0_2 firstState = (z1.r0_2) third;
                        z1.r0_2 secondState = (z1.r0_2) fourth;
                        Context context = (Context) first;
                        z1.r0_2 thirdState = (z1.r0_2) second;
                        for (String zoneId : (Iterable<String>) zoneIds) {
                            // There is one menu item per zone. Its content shows the zone ID, and
                            // its click action receives the ID, the three states and the Context.
                            w1.l1_2.c(h2.g_2.b(composer, 542130546, new app.buoy.PanelContent(zoneId, 29)),
                                    new SendRecallAction(zoneId, firstState, secondState, context, thirdState, 0), null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return na.q_2.a;
                }
            case 2:
                {
                    i2.d_2 holder = (i2.d_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    ((Number) o2).intValue();
                    a2.a_2 prefetchState = (a2.a_2) first;
                    z1.r0_2 state = (z1.r0_2) third;
                    // Variant 2 ignores the changed argument and has no skip check, so its body
                    // runs on every call.
                    composer.W(-492369756);
                    Object rememberedFactory = composer.M();
                    z1.m0_2 empty = z1.k_2.a;
                    // The factory is built once, from the holder and a reset lambda over state, so
                    // holder or state objects passed on later runs are not picked up.
                    if (rememberedFactory == empty) {
                        rememberedFactory = new m1.p_2(holder, new app.ui.state.StateResetLambda(state, 0));
                        composer.i0(rememberedFactory);
                    }
                    composer.s(false);
                    m1.p_2 factory = (m1.p_2) rememberedFactory;
                    composer.W(-492369756);
                    Object rememberedLayoutState = composer.M();
                    if (rememberedLayoutState == empty) {
                        // The layout state wraps a t6.c_2 around that same factory and is also
                        // built only once.
                        rememberedLayoutState = new e3.d1_2(new t6.c_2(factory));
                        composer.i0(rememberedLayoutState);
                    }
                    composer.s(false);
                    e3.d1_2 layoutState = (e3.d1_2) rememberedLayoutState;
                    composer.W(-1523807258);
                    // The prefetch call runs only when the prefetch state is non-null; the W and s
                    // calls around it run either way.
                    if (prefetchState != null) {
                        c8.a_2.c(prefetchState, factory, layoutState, composer, 576);
                    }
                    composer.s(false);
                    l2.o_2 modifier = (l2.o_2) second;
                    bb.e_2 measure = (bb.e_2) fourth;
                    composer.W(511388516);
                    // The bitwise | makes both g calls run every time. The measure wrapper is
                    // rebuilt when either the factory or the measure lambda changes.
                    boolean inputsChanged = composer.g(factory) | composer.g(measure);
                    Object rememberedMeasure = composer.M();
                    if (inputsChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new bc.o_2(factory, 24, measure);
                        composer.i0(rememberedMeasure);
                    }
                    composer.s(false);
                    e3.a1_2.b(layoutState, modifier, (bb.e_2) rememberedMeasure, composer, 8);
                    return na.q_2.a;
                }
            case 3:
                {
                    // Variant 3 expects the brush in first, the field state in second, a u3.u_2
                    // value in third and a u3.o_2 in fourth. The incoming o is the modifier to
                    // decorate.
                    q1.h1_2 fieldState = (q1.h1_2) second;
                    r2.i0_2 brush = (r2.i0_2) first;
                    l2.o_2 modifier = (l2.o_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    ((Number) o2).intValue();
                    u3.u_2 value = (u3.u_2) third;
                    Object rememberedAlpha = android.support.v4.media.session.a_2.f(1634330012, -492369756, composer);
                    if (rememberedAlpha == z1.k_2.a) {
                        // The object from g1.d_2.a(1.0F) is created once and stored with i0, so
                        // the same instance carries across runs.
                        rememberedAlpha = g1.d_2.a(1.0F);
                        composer.i0(rememberedAlpha);
                    }
                    composer.s(false);
                    app.work.c_2 cursorAlpha = (app.work.c_2) rememberedAlpha;
                    // brushSpecified is 0 when the brush's a field is r2.q_2.g, and 1 for any
                    // other value.
                    int brushSpecified = brush.a == r2.q_2.g ? 0 : 1;
                    l2.o_2 result;
                    // Draw the cursor only when focused with a collapsed selection
                    if (fieldState.b() && o3.SelectionUtils.b(value.b) && brushSpecified != 0) {
                        o3.f_2 text = value.a;
                        long selection = value.b;
                        // f receives the text, the selection and a q1.t0 over cursorAlpha. The
                        // result wraps the incoming modifier with a draw step that reads the
                        // alpha, both u3 values, the field state and the brush.
                        z1.o_2.f(text, new o3.SelectionUtils(selection), new q1.t0(cursorAlpha, null, 1), composer);
                        result = androidx.compose.ui.draw.a_2.c(modifier, new e.c_2(cursorAlpha, (u3.o_2) fourth, (u3.u_2) third, fieldState, brush, 3));
                    } else {
                        // On this path the result is l2.l_2.a rather than the incoming modifier.
                        // The s(false) below runs on both paths.
                        result = l2.l_2.a;
                    }
                    composer.s(false);
                    return result;
                }
            case 4:
                {
                    k1.r_2 columnScope = (k1.r_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    // In variant 4, first is the text, second the lb.a0_2 scope, third the flag
                    // state read below and fourth a second state.
                    z1.r0_2 firstState = (z1.r0_2) third;
                    cb.i_2.f("$this$SailorSubScreen", columnScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        String text = (String) first;
                        lb.a0_2 scope = (lb.a0_2) second;
                        boolean booleanValue = (Boolean) firstState.getValue();
                        composer.W(-535340206);
                        z1.r0_2 secondState = (z1.r0_2) fourth;
                        Object remembered = composer.M();
                        // The switch action is created only once, while the toggle lambda for the
                        // button below is created anew on every run.
                        if (remembered == z1.k_2.a) {
                            remembered = new app.join2.StateSwitchAction(firstState, secondState, 12);
                            composer.i0(remembered);
                        }
                        bb.a_2 onAction = (bb.a_2) remembered;
                        composer.s(false);
                        // JoinScreen receives an empty string as its third argument and the flag
                        // value current at this run.
                        app.join.CoachJoinScreen.JoinScreen(text, scope, "", booleanValue, onAction, composer, 25024, 0);
                        // "Start a new session" opens the coach's form on the sailor's join page; "Hide" closes it.
                        w1.l1_2.n(new app.join2.StateToggleLambda(firstState, 10), h3.l0_2.t(l2.l_2.a, "join_create_toggle"), false, null,
                                null, null, null, h2.g_2.b(composer, -535340207, new app.join2.ActionButtonLambda(firstState, 0)), composer,
                                805306416, 508);
                    }
                    return na.q_2.a;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.c_2 constraintsScope = (androidx.compose.foundation.layout.c_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$BoxWithConstraints", constraintsScope);
                    // If bits 0xe of changed are zero, they are filled in from g: 4 when it
                    // reports a change and 2 otherwise. The body is skipped only when the result
                    // masked with 0x5b equals 18 and E() is true.
                    if ((((changed & 0xe) == 0 ? changed | (composer.g(constraintsScope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.E()) {
                        composer.R();
                    } else {
                        // The chart height is the available height minus 150, truncated to int,
                        // with a floor of 220. For example, b()=500 gives 350, b()=300 gives 150
                        // and so 220, and b()=370.9 gives 220.
                        int available = (int) (constraintsScope.b() - 150.0F);
                        int chartHeight = available < 220 ? 220 : available;
                        Moment moment = (Moment) first;
                        List list = (List) second;
                        List list1 = (List) third;
                        z1.w0_2 selection = (z1.w0_2) fourth;
                        // Column layout node
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(l2.l_2.a);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                        // The moment's span is passed to replayScreen twice, as its first and its
                        // eleventh argument.
                        hb.h_2 range = moment.span;
                        composer.W(1112612172);
                        boolean selectionChanged = composer.g(selection);
                        Object remembered = composer.M();
                        // The selection handler is rebuilt whenever g reports a different
                        // selection object, so it writes into the current one.
                        if (selectionChanged || remembered == z1.k_2.a) {
                            remembered = new app.ui.state.SwitchLambda(20, selection);
                            composer.i0(remembered);
                        }
                        bb.c_2 onSelect = (bb.c_2) remembered;
                        composer.s(false);
                        SailingHelpersKt.replayScreen(range, oa.v_2.H, list, null, null, null, null, null, chartHeight, null, range, true, true, list1, onSelect, composer,
                                568, 4536, 760);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    // For this body, first is the primary click, second the optional home-settings
                    // click, third the secondary click and fourth the science-settings click.
                    bb.a_2 onHomeSettings = (bb.a_2) second;
                    k1.y0_2 rowScope = (k1.y0_2) o;
                    z1.n_2 composer = (z1.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    cb.i_2.f("$this$null", rowScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        w1.l1_2.f((bb.a_2) first, null, false, null, null, app.settings.SettingsButtonLabels.primaryLabel, composer, 196608, 30);
                        composer.W(2057445050);
                        // The secondary button appears only when there is no home-settings
                        // callback, and the home button only when there is one, so each run shows
                        // exactly one of the two.
                        if (onHomeSettings == null) {
                            w1.l1_2.f((bb.a_2) third, null, false, null, null, app.settings.SettingsButtonLabels.secondaryLabel, composer, 196608, 30);
                        }
                        composer.s(false);
                        bb.a_2 onScienceSettings = (bb.a_2) fourth;
                        l2.l_2 modifier = l2.l_2.a;
                        // The science-settings button is shown on every run of this body and is
                        // tagged btn_science_settings.
                        w1.l1_2.f(onScienceSettings, h3.l0_2.t(modifier, "btn_science_settings"), false, null, null, app.settings.SettingsButtonLabels.scienceSettingsLabel, composer, 196656,
                                28);
                        if (onHomeSettings != null) {
                            w1.l1_2.f(onHomeSettings, h3.l0_2.t(modifier, "btn_home_settings"), false, null, null, app.settings.SettingsButtonLabels.homeSettingsLabel, composer, 196656,
                                    28);
                        }
                    }
                    return na.q_2.a;
                }
        }
    }

    /**
     * In this generic constructor, o, o1, o2 and o4 go to first, second, third and fourth in that
     * order.
     */
    public ScreenContentLambda5(Object o, Object o1, Object o2, Object o4, int variant) {
        super(3);
        this.variant = variant;
        first = o;
        second = o1;
        third = o2;
        fourth = o4;
    }

    /**
     * Variant 1 stores the Context in first, the third state in second, and the other two states
     * in third and fourth.
     */
    public ScreenContentLambda5(z1.r0_2 firstState, z1.r0_2 secondState, Context context, z1.r0_2 thirdState) {
        super(3);
        variant = 1;
        third = firstState;
        fourth = secondState;
        first = context;
        second = thirdState;
    }
}
