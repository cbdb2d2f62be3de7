/*
 * Supplies the text shown inside the TextButtons of the race-name prompt and of the
 * stop-other-session prompt, with one shared instance per kind. Each instance is built with arity
 * 3 and a kind from 0 to 5. invoke casts the receiver to RowScope, applies the skip check to the
 * changed flags, and otherwise emits one resource string through g6_2.b. Only kinds 2 and 4 pass
 * an explicit on-surface color; the others pass 0L for color.
 */
package app.join2;

import coach.tack.app.R;

import app.race2.TextDefaults;
import bb.f_2;
import cb.i_2;
import cb.j;
import k1.RowScope;
import na.q_2;
import w1.g6_2;
import z1.n_2;

/**
 * Text content of the text buttons in the join and race-name dialogs, selected by {@link #kind}.
 */
public final class SessionButtonContent extends j implements f_2 {
    /**
     * In each shared instance, the number after the arity is the kind that invoke switches on, so
     * each constant always draws the same text.
     */
    public static final SessionButtonContent raceNameJoin = new SessionButtonContent(3, 0);
    public static final SessionButtonContent raceNameSkip = new SessionButtonContent(3, 1);
    public static final SessionButtonContent joinStopOtherYes = new SessionButtonContent(3, 2);
    public static final SessionButtonContent joinStopOtherNo = new SessionButtonContent(3, 3);
    public static final SessionButtonContent soloStopOtherYes = new SessionButtonContent(3, 4);
    /**
     * Kind 5 draws the same join_stop_other_no text as kind 3 and as any kind without its own
     * case.
     */
    public static final SessionButtonContent joinStopOtherFallback = new SessionButtonContent(3, 5);
    public final int kind;

    /**
     * arity goes to the superclass unchanged. Every constant above uses 3, which matches the three
     * parameters of invoke.
     */
    public SessionButtonContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        n_2 composer;
        int changed;
        // Kinds 0 and 1 draw the race-name join and skip texts, and kinds 2 and 4 draw the two yes
        // texts. Kinds 3 and 5, and every other value, draw the join_stop_other_no text.
        switch (this.kind) {
            default: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                g6_2.b(sc.l_2.P(R.string.join_stop_other_no, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return q_2.INSTANCE;
            }
            case 5: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                g6_2.b(sc.l_2.P(R.string.join_stop_other_no, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return q_2.INSTANCE;
            }
            case 4: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                g6_2.b(sc.l_2.P(R.string.solo_stop_other_yes, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return q_2.INSTANCE;
            }
            case 3: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                g6_2.b(sc.l_2.P(R.string.join_stop_other_no, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return q_2.INSTANCE;
            }
            case 2: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                g6_2.b(sc.l_2.P(R.string.join_stop_other_yes, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return q_2.INSTANCE;
            }
            case 1: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                g6_2.b(sc.l_2.P(R.string.race_name_skip, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return q_2.INSTANCE;
            }
            case 0: 
        }
        i_2.f("$this$TextButton", (RowScope) scope);
        composer = (n_2) composerArg;
        changed = ((Number) changedArg).intValue();
        // This is the same test as in the branches above, held in a local. Of bits 0x01, 0x10 and
        // 0x40, only 0x10 may be set: 0x10 qualifies and 0x50 does not.
        boolean skip = (changed & 0x51) == 16 && composer.E();
        if (skip) {
            composer.R();
            return q_2.INSTANCE;
        }
        g6_2.b(sc.l_2.P(R.string.race_name_join, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return q_2.INSTANCE;
    }
}
