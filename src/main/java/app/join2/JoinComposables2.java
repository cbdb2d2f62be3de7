/*
 * Builds the Compose pieces of the join flow: a bordered section card, a boat card that pairs the
 * sail number field with an icon picker, a three-tab switcher, a status-coloured mesh session
 * card, a merged list of discovered and mesh-heard sessions, and clickable action buttons. Every
 * method follows one shape: it tests the changed bits and may call composer.R() instead of
 * drawing, otherwise lays out its content and passes per-call data into content lambdas. At the
 * end it hands composer.w(), when non-null, a restart object holding the same arguments. Expansion
 * and tab state come from d0.k_2.F seeded with JoinStateInitializers entries.
 */
package app.join2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.buoy.ComposeWrapper2;
import app.buoy.ContentLambda;
import app.mesh.HeardSession;
import app.push.ComposeLambda2;
import app.race2.DiscoveredSession;
import app.race2.ComposeUtil;
import app.race2.Status2;
import app.race2.TextDefaults;
import app.race2.ViewCard;
import app.ui2.AuthTokenStore;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u3.u_2;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.p5_2;
import w1.z4_2;

/** Composables for the join flow. */
public abstract class JoinComposables2 {

    /** SVG path data for the selectable boat icons. */
    public static final List shapePaths = oa.m_2.V(new String[]{"M12 2 L18.5 20 L12 16 L5.5 20 Z", "M12 3 L20.5 21 L3.5 21 Z",
            "M12 2 L20 12 L12 22 L4 12 Z", "M12 2.5 L20.5 9 L17.2 21 L6.8 21 L3.5 9 Z",
            "M12 2 L20 7 L20 17 L12 22 L4 17 L4 7 Z",
            "M12 2.2 C16.6 7 19 12 19 15.6 A7 7 0 1 1 5 15.6 C5 12 7.4 7 12 2.2 Z",
            "M12 3 L21 19 L17.5 19 L12 9.5 L6.5 19 L3 19 Z",
            "M12 2 L20 6 L20 13 C20 18 16.5 21 12 22 C7.5 21 4 18 4 13 L4 6 Z"});

    /**
     * Draws one full-width card with the tertiary container colour, a spacing(16) shape and the
     * accent border; title, details and the expanded state all go to ComposeLambda2 (variant 1),
     * which draws the inside.
     */
    public static final void SectionTitle(String title, h2.b_2 details, z1.n_2 composer, int changed) {
        cb.i_2.f("title", title);
        composer.X(-1792355457);
        // Only title is probed, and a true answer adds 4, a bit outside the 0x2db mask, so it
        // never helps the match; with changed = 144 and g(title) false, (2 | 144) & 0x2db = 146,
        // and the R() path is taken only when composer.E() is also true.
        if ((((composer.g(title) ? 4 : 2) | changed) & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            // The expanded state is created here, not passed in, and is handed to the content
            // lambda, so toggling it is done inside that lambda.
            z1.r0_2 expanded = (z1.r0_2) d0.k_2.F(new Object[0], null, JoinStateInitializers.SECTION_EXPANDED, composer, 6);
            long containerColor = TextDefaults.tertiaryColor();
            p1.d_2 shape = TextDefaults.spacing(16);
            h1.o_2 border = TextDefaults.accentBrush();
            z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    h2.g_2.b(composer, 575154010, new ComposeLambda2(expanded, details, title, 1)), composer, 12582918, 56);
        }
        // When w() returns null, no restart object is stored and nothing else changes.
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new JoinCodeContent(title, details, changed);
        }
    }

    /**
     * Lays out the sail number field and the icon picker in one of three arrangements, chosen from
     * compact and a value read from composer.l(h3.g1_2.e); onIcon is used only by the picker
     * lambda, while onBoat and onSailAction go to the field.
     */
    public static final void JoinBoatCard(u_2 boat, bb.c_2 onBoat, int selectedIcon, bb.c_2 onIcon, boolean compact,
            bb.c_2 onSailAction, z1.n_2 composer, int changed) {
        l2.f_2 pickerAlignment = l2.b_2.X;
        Integer pickerFlags = 6;
        Integer noFlags = 0;
        cb.i_2.f("boat", boat);
        cb.i_2.f("onBoat", onBoat);
        cb.i_2.f("onIcon", onIcon);
        composer.X(2085881629);
        // Bits from changed are OR-ed with fresh probes of boat, selectedIcon and onSailAction;
        // onBoat, onIcon and compact are never probed here.
        int dirty = changed | (composer.g(boat) ? 4 : 2) | (composer.e(selectedIcon) ? 256 : 128)
                | (composer.i(onSailAction) ? 131072 : 65536);
        // The mask needs the three "not changed" probe answers (2, 128, 65536) plus bits 16, 1024
        // and 8192 from changed; for example changed = 9232 with all probes false gives 74898, and
        // R() runs only if composer.E() also holds.
        if ((0x5b6db & dirty) == 74898 && composer.E()) {
            composer.R();
        } else {
            // The picker lambda is built once, before the branch, and each of the three layouts
            // calls it with pickerFlags.
            h2.b_2 iconPicker = h2.g_2.b(composer, 1963247564, new ExperimentContent(selectedIcon, onIcon));
            // The read value must be strictly above 1.3; at 1.3 exactly largeFont stays 0, so a
            // compact card uses the row layout, while at 1.5 it switches to the column.
            int largeFont = ((a4.b_2) composer.l(h3.g1_2.e)).l() > 1.3F ? 1 : 0;
            l2.l_2 companion = l2.l_2.a;
            if (compact && largeFont != 0) {
                // Large font scale: sail number and icons stacked in a column
                composer.W(-112561866);
                l2.o_2 columnModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
                float gap = 8;
                k1.f_2 columnSpacing = k1.i_2.g(gap);
                composer.W(-483455358);
                e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                z1.b1_2 localMap = composer.o();
                g3.j.I.getClass();
                g3.n_2 constructor = g3.i_2.b;
                h2.b_2 columnContent = e3.a1_2.h(columnModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(constructor);
                } else {
                    composer.l0();
                }
                g3.h_2 setMeasurePolicy = g3.i_2.e;
                z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                g3.h_2 setLocals = g3.i_2.d;
                z1.o_2.T(setLocals, localMap, composer);
                g3.h_2 setKeyHash = g3.i_2.f;
                // The key hash is written when composer.O is true or when the value from
                // composer.M() is not equal to keyHash; otherwise the stored one is kept.
                if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUtil.beginContent(composer, columnContent, composer, noFlags, 2058660585);
                p1.d_2 shape = TextDefaults.spacing(8);
                // Flag math keeps boat's bits (dirty & 0xe) and moves onSailAction's probe bits
                // down nine places, e.g. 131072 >> 9 = 256 and 65536 >> 9 = 128, so both land
                // inside 0x380; 0xc06c30 is fixed for this layout.
                AuthTokenStore.sailNumberField(boat, onBoat, onSailAction, androidx.compose.foundation.layout.d_2.e(companion, 1.0F),
                        SailFieldOptions.STACKED, shape, null, "field_sail_number", composer,
                        dirty & 0xe | 0xc06c30 | dirty >> 9 & 0x380, 64);
                k1.f_2 iconSpacing = k1.i_2.g(gap);
                // The picker is tagged "icon_picker" in every layout, and the sail field
                // "field_sail_number", so tests can find either regardless of branch.
                l2.o_2 pickerModifier = h3.l0_2.t(t6.f_2.w(androidx.compose.foundation.layout.d_2.e(companion, 1.0F),
                        t6.f_2.H(composer)), "icon_picker");
                composer.W(693286680);
                e3.i0_2 pickerPolicy = k1.x0_2.a(iconSpacing, pickerAlignment, composer);
                composer.W(-1323940314);
                int pickerKeyHash = composer.P;
                z1.b1_2 pickerLocalMap = composer.o();
                h2.b_2 pickerContent = e3.a1_2.h(pickerModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(constructor);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setMeasurePolicy, pickerPolicy, composer);
                z1.o_2.T(setLocals, pickerLocalMap, composer);
                if (composer.O || !cb.i_2.b(composer.M(), pickerKeyHash)) {
                    android.support.v4.media.session.a_2.y(pickerKeyHash, composer, pickerKeyHash, setKeyHash);
                }
                ComposeUtil.beginContent(composer, pickerContent, composer, noFlags, 2058660585);
                iconPicker.j(composer, pickerFlags);
                // The column branch nests the picker row inside an outer column, so it ends with a
                // C and a B call on top of the two s calls; the label branch has only the picker
                // row and ends with B alone.
                composer.s(false);
                composer.s(true);
                android.support.v4.media.session.a_2.C(composer, false, false, false, true);
                android.support.v4.media.session.a_2.B(composer, false, false, false);
            } else if (compact) {
                // Sail number and icons side by side in one row
                composer.W(-112542784);
                l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
                k1.f_2 rowSpacing = k1.i_2.g(10);
                // The outer row uses alignment l2.b_2.Y while the inner picker row keeps l2.b_2.X
                // from pickerAlignment.
                l2.f_2 rowAlignment = l2.b_2.Y;
                composer.W(693286680);
                e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, rowAlignment, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                z1.b1_2 localMap = composer.o();
                g3.j.I.getClass();
                g3.n_2 constructor = g3.i_2.b;
                h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(constructor);
                } else {
                    composer.l0();
                }
                g3.h_2 setMeasurePolicy = g3.i_2.e;
                z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                g3.h_2 setLocals = g3.i_2.d;
                z1.o_2.T(setLocals, localMap, composer);
                g3.h_2 setKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUtil.beginContent(composer, rowContent, composer, noFlags, 2058660585);
                p1.d_2 shape = TextDefaults.spacing(8);
                k1.y0_2 rowScope = k1.y0_2.a;
                // Field and picker both get rowScope.a(1.0F, true), the same value, so neither
                // side is given more than the other; the flag constant here is 0xc06030 rather
                // than the column's 0xc06c30.
                AuthTokenStore.sailNumberField(boat, onBoat, onSailAction, rowScope.a(1.0F, true), SailFieldOptions.INLINE, shape,
                        null, "field_sail_number", composer, dirty & 0xe | 0xc06030 | dirty >> 9 & 0x380, 64);
                k1.f_2 iconSpacing = k1.i_2.g(8);
                l2.o_2 pickerModifier = h3.l0_2.t(t6.f_2.w(rowScope.a(1.0F, true), t6.f_2.H(composer)), "icon_picker");
                composer.W(693286680);
                e3.i0_2 pickerPolicy = k1.x0_2.a(iconSpacing, pickerAlignment, composer);
                composer.W(-1323940314);
                int pickerKeyHash = composer.P;
                z1.b1_2 pickerLocalMap = composer.o();
                h2.b_2 pickerContent = e3.a1_2.h(pickerModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(constructor);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setMeasurePolicy, pickerPolicy, composer);
                z1.o_2.T(setLocals, pickerLocalMap, composer);
                if (composer.O || !cb.i_2.b(composer.M(), pickerKeyHash)) {
                    android.support.v4.media.session.a_2.y(pickerKeyHash, composer, pickerKeyHash, setKeyHash);
                }
                ComposeUtil.beginContent(composer, pickerContent, composer, noFlags, 2058660585);
                iconPicker.j(composer, pickerFlags);
                composer.s(false);
                composer.s(true);
                android.support.v4.media.session.a_2.C(composer, false, false, false, true);
                android.support.v4.media.session.a_2.B(composer, false, false, false);
            } else {
                // Full layout with labels above the sail number field and the icons
                composer.W(806668521);
                // Both labels come from string resources and share the typography field o and the
                // error colour, so changing one style call without the other makes them differ.
                String sailLabel = sc.l_2.P(R.string.join_your_sail_number, composer);
                z1.a2_2 typographyLocal = j6_2.a;
                o3.a0_2 sailLabelStyle = ((h6_2) composer.l(typographyLocal)).o;
                g6_2.b(sailLabel, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        sailLabelStyle, composer, 0, 0, 65530);
                p1.d_2 shape = TextDefaults.spacing(12);
                AuthTokenStore.sailNumberField(boat, onBoat, onSailAction, androidx.compose.foundation.layout.d_2.e(companion, 1.0F),
                        null, shape, null, "field_sail_number", composer, dirty & 0xe | 0xc00c30 | dirty >> 9 & 0x380, 80);
                String iconLabel = sc.l_2.P(R.string.join_your_icon, composer);
                o3.a0_2 iconLabelStyle = ((h6_2) composer.l(typographyLocal)).o;
                g6_2.b(iconLabel, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        iconLabelStyle, composer, 0, 0, 65530);
                k1.f_2 iconSpacing = k1.i_2.g(8);
                l2.o_2 pickerModifier = h3.l0_2.t(t6.f_2.w(androidx.compose.foundation.layout.d_2.e(companion, 1.0F),
                        t6.f_2.H(composer)), "icon_picker");
                composer.W(693286680);
                e3.i0_2 pickerPolicy = k1.x0_2.a(iconSpacing, pickerAlignment, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                z1.b1_2 localMap = composer.o();
                g3.j.I.getClass();
                g3.n_2 constructor = g3.i_2.b;
                h2.b_2 pickerContent = e3.a1_2.h(pickerModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(constructor);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, pickerPolicy, composer);
                z1.o_2.T(g3.i_2.d, localMap, composer);
                g3.h_2 setKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUtil.beginContent(composer, pickerContent, composer, noFlags, 2058660585);
                iconPicker.j(composer, pickerFlags);
                composer.s(false);
                composer.s(true);
                android.support.v4.media.session.a_2.B(composer, false, false, false);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeWrapper2(boat, onBoat, selectedIcon, onIcon, compact, onSailAction, changed);
        }
    }

    /**
     * Shows a tab bar over a column and draws only one of the three caller-supplied contents,
     * chosen by the tab index held in selectedTab.
     */
    public static final void JoinTabs(h2.b_2 sailContent, h2.b_2 fleetContent, h2.b_2 detailsContent, z1.n_2 composer, int changed) {
        Integer contentFlags = 54;
        composer.X(-194010056);
        // No parameter is probed, so the R() path depends only on changed and composer.E().
        if ((changed & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            z1.v0_2 selectedTab = (z1.v0_2) d0.k_2.F(new Object[0], null, JoinStateInitializers.SELECTED_TAB, composer, 6);
            float fontScale = ((a4.b_2) composer.l(h3.g1_2.e)).l();
            // The order here must match the switch below: index 0 is sail, 1 is fleet, 2 is
            // details, each paired with its label resource and test tag.
            na.i_2[] tabs = new na.i_2[3];
            Integer sailLabel = R.string.join_tab_sail;
            tabs[0] = new na.i_2(sailLabel, "tab_sail");
            Integer fleetLabel = R.string.join_tab_fleet;
            tabs[1] = new na.i_2(fleetLabel, "tab_fleet");
            Integer detailsLabel = R.string.join_tab_details;
            tabs[2] = new na.i_2(detailsLabel, "tab_details");
            List tabList = oa.m_2.V(tabs);
            int selectedIndex = selectedTab.h();
            long containerColor = TextDefaults.tertiaryColor();
            long contentColor = TextDefaults.textColor();
            l2.l_2 companion = l2.l_2.a;
            // The bar gets the index read once here, while LabelList gets selectedTab itself along
            // with tabList and the value read from composer.l(h3.g1_2.e).
            p5_2.a(selectedIndex, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), "join_tabs"), containerColor,
                    contentColor, h2.g_2.b(composer, 1535108993, new app.ui2.RouteItemContent(selectedIndex, 1)), null,
                    h2.g_2.b(composer, 1535109024, new LabelList(tabList, fontScale, selectedTab)),
                    composer, 1572912);
            l2.o_2 columnModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            k1.f_2 columnSpacing = k1.i_2.g(8);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 constructor = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(constructor);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
            // The index is read again here rather than reusing selectedIndex, and only one of the
            // three contents is composed per pass, each inside its own W/s group.
            int tab = selectedTab.h();
            k1.r_2 columnScope = k1.r_2.a;
            // Any index other than 0 or 1 falls through to details, so for example 2, or an
            // unexpected 5, both show detailsContent.
            if (tab != 0) {
                if (tab != 1) {
                    composer.W(-1443585467);
                    detailsContent.i(columnScope, composer, contentFlags);
                    composer.s(false);
                } else {
                    composer.W(-1443586013);
                    fleetContent.i(columnScope, composer, contentFlags);
                    composer.s(false);
                }
            } else {
                composer.W(-1443586430);
                sailContent.i(columnScope, composer, contentFlags);
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeLambda2(sailContent, fleetContent, detailsContent, changed, 2);
        }
    }

    /**
     * Draws one mesh session card whose border, container and content all follow the colour picked
     * from sess.tone.
     */
    public static final void MeshJoinCard(ViewCard sess, z1.n_2 composer, int changed) {
        composer.X(-205336177);
        // Only changed is tested: bit 1 set with bits 0 and 3 clear, as in changed = 2, allows the
        // R() path when composer.E() holds.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Status2 tone = sess.tone;
            long toneColor;
            // Each of the three tones maps to one colour; any other value throws ad.c_2, so a
            // newly added tone must get a case here.
            switch (tone) {
                case OK:
                    toneColor = TextDefaults.textColor();
                    break;
                case WAIT:
                    toneColor = TextDefaults.onSurfaceColor();
                    break;
                case BAD:
                    toneColor = TextDefaults.backgroundColor();
                    break;
                default:
                    throw new ad.c_2();
            }
            // The container colour is derived from the same tone colour with 0.16 as the other
            // argument, which keeps fill and border tied to one tone.
            long containerColor = r2.q_2.b(0.16F, toneColor);
            p1.d_2 shape = TextDefaults.spacing(16);
            // The border takes width 2, the tone colour and a spacing(16) shape, matching the card
            // shape, then the card is tagged "mesh_join_card".
            z4_2.a(h3.l0_2.t(c8.a_2.k(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 2, toneColor, TextDefaults.spacing(16)),
                    "mesh_join_card"), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, 819880170, new ComposeBlock(sess, toneColor, 0)), composer, 12582912, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ContentLambda(changed, 4, sess);
        }
    }

    /**
     * Merges sessions from discovery and from mesh listening into one card, dropping mesh entries
     * whose code already appears among the discovered ones; this method has no skip check, so its
     * body runs on every call.
     */
    public static final void DiscoveredSessions(List discovered, List meshHeard, boolean refreshing, boolean meshActive,
            bb.a_2 onRefresh, SessionAction onSelect, SessionAction onSelectMesh, z1.n_2 composer, int changed) {
        List allDiscovered = discovered;
        cb.i_2.f("discovered", discovered);
        cb.i_2.f("meshHeard", meshHeard);
        cb.i_2.f("onRefresh", onRefresh);
        composer.X(2058586595);
        // The context is read here only to hand it to the content lambda.
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        z1.r0_2 expanded = (z1.r0_2) d0.k_2.F(new Object[0], null, JoinStateInitializers.LIST_EXPANDED, composer, 6);
        ArrayList meshOnly = new ArrayList<>();
        List shownMesh = meshOnly;
        Iterator iterator = meshHeard.iterator();
        // Keeps only mesh-heard sessions that are not already among the discovered ones
        heardLoop: while (iterator.hasNext()) {
            Object next = iterator.next();
            HeardSession heard = (HeardSession) next;
            if (!discovered.isEmpty()) {
                Iterator discoveredIterator = discovered.iterator();
                while (discoveredIterator.hasNext()) {
                    // Codes match ignoring case: with discovered "ABC" and "DEF" and heard "abc"
                    // and "XYZ", "abc" is skipped and only "XYZ" is added to meshOnly.
                    if (((DiscoveredSession) discoveredIterator.next()).joinCode.equalsIgnoreCase(heard.code)) {
                        continue heardLoop;
                    }
                }
            }
            meshOnly.add(next);
        }
        int meshOnlyCount = meshOnly.size();
        // The total counts every discovered session plus the mesh-only ones, whatever is shown; in
        // the example above, 2 + 1 = 3.
        int total = discovered.size() + meshOnlyCount;
        // Collapsed, at most three entries are shown, mesh-only sessions first
        if (!(Boolean) expanded.getValue()) {
            shownMesh = oa.m_2.I0(shownMesh, 3);
        }
        // The discovered list gets the slots left after the mesh list: with 2 mesh-only entries,
        // I0 receives 3 - 2 = 1; when expanded, the full discovered list is used unchanged.
        List shownDiscovered = ((Boolean) expanded.getValue()).booleanValue() ? allDiscovered
                : oa.m_2.I0(discovered, 3 - shownMesh.size());
        long containerColor = TextDefaults.tertiaryColor();
        p1.d_2 shape = TextDefaults.spacing(16);
        h1.o_2 border = TextDefaults.accentBrush();
        z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, border,
                h2.g_2.b(composer, 1543069032, new DiscoveredSessionsContent(total, meshActive, shownMesh, shownDiscovered, expanded,
                        discovered, onRefresh, refreshing, onSelect, context, onSelectMesh)), composer,
                12582918, 56);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart object keeps the raw input lists, not the filtered ones, so the merge is
            // redone on each run.
            scope.d = new DiscoveredSessionsRestarter(discovered, meshHeard, refreshing, meshActive, onRefresh, onSelect,
                    onSelectMesh, changed);
        }
    }

    /** ActionButton for a click action given as a plain Function0 (Lambda subclasses). */
    public static final void ActionButton(String titleText, String subtitle, String detail, String testTag,
            kotlin.jvm.functions.Function0<?> onClick, z1.n_2 composer, int changed) {
        // A listener that already is a bb.a_2 is passed on as is; any other Function0 is wrapped
        // so that b() returns the result of its invoke().
        ActionButton(titleText, subtitle, detail, testTag, onClick instanceof bb.a_2 ? (bb.a_2) onClick : new bb.a_2() {
            @Override
            public Object b() {
                return onClick.invoke();
            }
        }, composer, changed);
    }

    public static final void ActionButton(String titleText, String subtitle, String detail, String testTag, bb.a_2 onClick,
            z1.n_2 composer, int changed) {
        composer.X(-1418682887);
        int dirty;
        // Each parameter is probed only if its slot in changed is zero; a caller that already set
        // bits for a slot has those bits used as they are.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(titleText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(detail) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(testTag) ? 2048 : 1024;
        }
        // The onClick probe is OR-ed in only inside this test, and dirty itself is never updated;
        // with changed = 0 and every probe false, 2 | 16 | 128 | 1024 | 8192 = 9362 matches.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.i(onClick) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.E()) {
            composer.R();
        } else {
            long containerColor = TextDefaults.dividerColor();
            p1.d_2 shape = TextDefaults.spacing(12);
            // onClick and 7 go to androidx.compose.foundation.a_2.e on the full-width modifier,
            // and testTag is applied outside that, so the tagged node is the clickable one.
            z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F),
                    false, null, null, onClick, 7), testTag), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -406199490, new HudMetricContent(0, titleText, subtitle, detail)), composer, 12582912, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new HudContentWrapper(titleText, subtitle, detail, testTag, onClick, changed, 0);
        }
    }

    /**
     * Returns the same static list each time, not a new one.
     */
    public static final List shapePaths() {
        return shapePaths;
    }
}
