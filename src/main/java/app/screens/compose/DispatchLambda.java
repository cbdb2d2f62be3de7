/*
 * Provides two-argument bodies for scroll handlers and composer-driven rows. Variants 0 and 2 take
 * two float deltas, launch work through lb.d0_2.r on the stored scope and return Boolean.TRUE.
 * Variants 1, 3, 4, 6 and 7 call another function with the stored arguments, the composer and a
 * mask from z1.o_2.U. Variant 5 builds two nested nodes by hand, and any other value provides a
 * color chosen by enabled to the content. Several constructors fix the variant, while the others
 * take it as an argument.
 */
package app.screens.compose;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.ui2.l2_2;
import app.ui2.s3_2;
import app.ui2.z6_2;

import app.race2.ComposeUtil;

import app.capture2.e5_2;
import app.capture2.CaptureDashboardKt;
import app.capture2.AlertLevel;

import app.capture3.j2_2;

import z1.z1_2;

// Two-argument lambda shared by several call sites; variant picks the body.
public final class DispatchLambda extends cb.j implements bb.e_2 {
    /**
     * Variants 0 to 7 have their own cases, and any other value, negative ones included, takes the
     * default.
     */
    public final int variant;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    public DispatchLambda(Object primary, boolean enabled, Object secondary, int variant) {
        super(2);
        this.variant = variant;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * extra is ignored, and only the fields shared with the four-argument form are set.
     */
    public DispatchLambda(Object primary, boolean enabled, Object secondary, int extra, int variant) {
        super(2);
        this.variant = variant;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Fixes variant 6. onChange must be a cb.j instance or the cast here throws, and changed is
     * not stored.
     */
    public DispatchLambda(String text, boolean enabled, bb.c_2 onChange, int changed) {
        super(2);
        this.variant = 6;
        this.primary = text;
        this.enabled = enabled;
        this.secondary = (cb.j) onChange;
    }

    /**
     * Fixes variant 3, with modifier and item filling primary and secondary; changed is ignored.
     */
    public DispatchLambda(l2.o_2 modifier, s3_2 item, boolean enabled, int changed) {
        super(2);
        this.variant = 3;
        this.primary = modifier;
        this.secondary = item;
        this.enabled = enabled;
    }

    /**
     * Sets the same fields as the first constructor with enabled moved to the front, and the
     * caller still supplies the variant.
     */
    public DispatchLambda(boolean enabled, Object primary, Object secondary, int variant) {
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes variant 4; changed is ignored because case 4 computes its own mask.
     */
    public DispatchLambda(boolean enabled, z3.h_2 holder, s1.e0_2 e0, int changed) {
        super(2);
        this.variant = 4;
        this.enabled = enabled;
        this.primary = holder;
        this.secondary = e0;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                float deltaX = ((Number) p1).floatValue();
                float deltaY = ((Number) p2).floatValue();
                
                qb.e_2 appScope = (qb.e_2) primary;
                StopRequest stopRequest = (StopRequest) secondary;
                boolean isEnabled = enabled;
                
                // ActionResultLambda builds this variant from its scope, flag and StopRequest.
                // ScrollByLambda receives deltaY before deltaX, and the case returns TRUE whatever
                // the launched work does.
                lb.d0_2.r(appScope, null, null, new ScrollByLambda(isEnabled, stopRequest, deltaY, deltaX, null), 3);
                return Boolean.TRUE;
                }
            case 1:
                {
                z1.n_2 composer = (z1.n_2) p1;
                ((Number) p2).intValue();
                
                e5_2 frame = (e5_2) primary;
                bb.a_2 content = (bb.a_2) secondary;
                
                // z1.o_2.U(1) produces the mask passed to j1_2.o.
                int changed = z1.o_2.U(1);
                lt.velroren.app.screens.j1_2.o(frame, enabled, content, composer, changed);
                return na.q_2.a;
                }
            case 2:
                {
                float deltaX = ((Number) p1).floatValue();
                float deltaY = ((Number) p2).floatValue();
                
                // enabled picks the second delta, otherwise the first: for (3.0, 5.0), enabled
                // gives 5.0 and disabled gives 3.0.
                float currentDx = enabled ? deltaY : deltaX;
                
                qb.e_2 appScope = (qb.e_2) primary;
                l1.c_2 target = (l1.c_2) secondary;
                
                lb.d0_2.r(appScope, null, null, new m1.b0_2(target, currentDx, null, 0), 3);
                return Boolean.TRUE;
                }
            case 3:
                {
                z1.n_2 composer = (z1.n_2) p1;   
                ((Number) p2).intValue();           
                l2.o_2 modifier = (l2.o_2) primary;
                s3_2 profile = (s3_2) secondary;
                int changed = z1.o_2.U(1);
                a.a_2.j(modifier, profile, enabled, composer, changed);
                return na.q_2.a;
                }
            case 4:
                {
                z1.n_2 composer = (z1.n_2) p1;
                ((Number) p2).intValue();
                
                z3.h_2 holder = (z3.h_2) primary;
                s1.e0_2 e0 = (s1.e0_2) secondary;
                
                // This case passes a mask built from 519 rather than 1.
                int changed = z1.o_2.U(519);
                l6.r_2.c(enabled, holder, e0, composer, changed);
                return na.q_2.a;
                }
            case 5:
                {
                z1.n_2 composer = (z1.n_2) p1;
                int intValue = ((Number) p2).intValue();
                
                // The mask 0xb keeps bits 0x1, 0x2 and 0x8. Only a result of exactly 2, with
                // composer.E() true, skips: intValue 2 skips and 3 builds the layout.
                if ((intValue & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.d_2.c;
                    bb.a_2 content = (bb.a_2) primary;
                    h2.b_2 body = (h2.b_2) secondary;
                    
                    int paddingSpacing = 24;
                    
                    composer.W(-483455358);
                    
                    k1.b_2 alignment = k1.i_2.c;
                    l2.e_2 verticalAlign = l2.b_2.a0;
                    
                    // The measure result built from the alignment pair is set on the node created
                    // below.
                    e3.i0_2 measure = k1.q_2.a(alignment, verticalAlign, composer);
                    
                    composer.W(-1323940314);
                    int localCompositionKey = composer.P;
                    z1.b1_2 locals = composer.o();
                    
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 rowBody = e3.a1_2.h(fill);
                    
                    composer.Z();
                    // composer.O chooses between creating a node with the factory and reusing the
                    // current one through l0().
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasure = g3.i_2.e;
                    z1.o_2.T(setMeasure, measure, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, locals, composer);
                    g3.h_2 setKey = g3.i_2.f;
                    // The key setter runs when composer.O is true or when the remembered slot no
                    // longer equals the composition key, so an unchanged key is not written again.
                    if (composer.O || !cb.i_2.b(composer.M(), localCompositionKey)) {
                        android.support.v4.media.session.a_2.y(localCompositionKey, composer, localCompositionKey, setKey);
                    }
                    ComposeUtil.v(composer, rowBody, composer, 0, 2058660585);
                    
                    composer.W(1880057959);
                    l2.l_2 base = l2.l_2.a;
                    // The enabled element and the optional content both get the same a_2.m
                    // modifier with 24 and 8. A null content is skipped, but its group is still
                    // opened and closed.
                    if (enabled) {
                        z6_2.d0(0, 1, androidx.compose.foundation.layout.a_2.m(base, (float) paddingSpacing, 8, (float) paddingSpacing, 0.0F, 8), composer, false);
                    }
                    composer.s(false);
                    
                    composer.W(1880065563);
                    if (content != null) {
                        z6_2.A0(androidx.compose.foundation.layout.a_2.m(base, (float) paddingSpacing, 8, (float) paddingSpacing, 0.0F, 8), content, composer, 0, 0);
                    }
                    composer.s(false);
                    
                    l2.o_2 swipeColumn = l2_2.N(androidx.compose.foundation.layout.a_2.i(t6.f_2.J(androidx.compose.foundation.layout.d_2.e(k1.r_2.a(base),
                            1.0F), t6.f_2.H(composer)), paddingSpacing));
                    
                    // The inner node reuses the outer node's factory and setters and gets a policy
                    // built with spacing 16.
                    e3.i0_2 measureRow = ComposeUtil.spacedColumnPolicy(16, composer, -483455358, verticalAlign, composer);
                    composer.W(-1323940314);
                    int localCompositionKey2 = composer.P;
                    z1.b1_2 locals2 = composer.o();
                    h2.b_2 rowBody2 = e3.a1_2.h(swipeColumn);
                    
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasure, measureRow, composer);
                    z1.o_2.T(setLocals, locals2, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), localCompositionKey2)) {
                        android.support.v4.media.session.a_2.y(localCompositionKey2, composer, localCompositionKey2, setKey);
                    }
                    ComposeUtil.v(composer, rowBody2, composer, 0, 2058660585);
                    
                    // body is the only content the caller supplies to the inner node, and it
                    // receives k1.r_2.a with mask 6.
                    body.i(k1.r_2.a, composer, 6);
                    
                    // These closing calls end the inner node's groups and then the outer node's.
                    // Keep them matched to the W calls and node starts above.
                    composer.s(false);
                    android.support.v4.media.session.a_2.C(composer, true, false, false, false);
                    android.support.v4.media.session.a_2.B(composer, true, false, false);
                }
                return na.q_2.a;
                }
            case 6:
                {
                z1.n_2 composer = (z1.n_2) p1;
                ((Number) p2).intValue();
                String s = (String) primary;
                cb.j lambda = (cb.j) secondary;
                int changed = z1.o_2.U(1);
                CaptureDashboardKt.SettingsToggleRow(s, enabled, (bb.c_2) lambda, composer, changed);
                return na.q_2.a;
                }
            case 7:
                {
                z1.n_2 composer = (z1.n_2) p1;
                ((Number) p2).intValue();
                
                AlertLevel level = (AlertLevel) primary;
                List list = (List) secondary;
                // HeroCard gets a mask built from 513 rather than 1.
                int changed = z1.o_2.U(513);
                
                CaptureDashboardKt.HeroCard(level, enabled, list, composer, changed);
                return na.q_2.a;
                }
            default:
                {
                z1.n_2 composer = (z1.n_2) p1;
                int intValue = ((Number) p2).intValue();

                j2_2 colors = (j2_2) primary;

                // Here the mask is 3, and only a result of exactly 2 with composer.E() true skips.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    composer.W(1426260804); 
                    composer.s(false);

                    z1.d1_2 colorLocal = w1.k1_2.a;

                    colors.getClass();

                    composer.W(-1023108655); 
                    // enabled picks colors.a, otherwise colors.d. The chosen long is wrapped in
                    // r2.q_2 and passed to z1.o_2.P, and the resulting state value is provided
                    // through w1.k1_2.a.
                    long color = enabled ? colors.a : colors.d;
                    z1_2 state = z1.o_2.P(new r2.q_2(color), composer);
                    composer.s(false);
                    
                    z1.e1_2 provided = colorLocal.a(state.getValue());
                    h2.b_2 content = (h2.b_2) secondary;

                    int key = -1728894036;
                    // content runs through an m1.g0_2 built with 4 and a zero byte, under key
                    // -1728894036, with the provided value in effect.
                    z1.o_2.a(provided, h2.g_2.b(composer, key, new m1.g0_2(content, 4, (byte) 0)), composer, 48);
                }
                return na.q_2.a;
                }
        }
    }
}
