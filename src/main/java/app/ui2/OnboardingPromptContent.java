/*
 * Emits the onboarding and prompt UI pieces as two-argument callbacks that take a composer and a
 * changed flag. Each instance carries a fixed kind, and invoke switches on that kind to emit one
 * piece. Most kinds resolve a string resource through SurveyUi.getStringRes with the composer and
 * pass it to g6_2.b. Others call w1.l1_2.n with a CleanupAction, a modifier and a content callback
 * held by another class, and kind 25 lays out a literal glyph inline. All instances are built once
 * in the static initializer and shared, so invoke reads only kind and its two arguments.
 */
package app.ui2;

import coach.tack.app.R;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import cb.i_2;
import cb.j;
import bb.e_2;
import e3.i0_2;
import w1.g6_2;
import w1.h6_2;
import z1.n_2;
import z1.b1_2;
import z1.n1_2;
import na.q_2;

/**
 * Composable content lambdas for the onboarding prompts; {@code kind} selects which one is drawn.
 */
public final class OnboardingPromptContent extends j implements e_2 {
    /**
     * There is one shared instance per prompt piece. The kind each one carries is set in the
     * static initializer below, and that kind, not the field name, decides what invoke emits.
     */
    public static final OnboardingPromptContent BOAT_NAME_TITLE;
    public static final OnboardingPromptContent BOW_FIELD;
    public static final OnboardingPromptContent BOW_TITLE;
    public static final OnboardingPromptContent BUOY_SET_LOWHOME_BOAT;
    public static final OnboardingPromptContent BUOY_SET_LOWHOME_PHONE;
    public static final OnboardingPromptContent CHILD_JOIN_INVITE;
    public static final OnboardingPromptContent CHILD_JOIN_LIVE;
    public static final OnboardingPromptContent COACH_END_AS_COACH_BODY;
    public static final OnboardingPromptContent COACH_END_AS_COACH_TITLE;
    public static final OnboardingPromptContent GHOST_NAME;
    public static final OnboardingPromptContent LOCATION_EXPLAIN_CONTINUE;
    public static final OnboardingPromptContent LOCATION_EXPLAIN_NOT_NOW;
    public static final OnboardingPromptContent LOC_ASK_BODY;
    public static final OnboardingPromptContent LOC_ASK_TITLE;
    public static final OnboardingPromptContent MAP_EMOJI_LABEL;
    public static final OnboardingPromptContent PAIR_CODE_FIELD;
    public static final OnboardingPromptContent PAIR_CODE_HELP;
    public static final OnboardingPromptContent PAIR_DIST_FIELD;
    public static final OnboardingPromptContent PAIR_DIST_TITLE;
    public static final OnboardingPromptContent PAIR_ENTER_CODE;
    public static final OnboardingPromptContent PAIR_TITLE;
    public static final OnboardingPromptContent PARENT_CANCEL_BUTTON;
    public static final OnboardingPromptContent PARENT_NAME;
    public static final OnboardingPromptContent PARENT_TITLE;
    public static final OnboardingPromptContent PERMISSION_REASON_CONTINUE;
    public static final OnboardingPromptContent PERMISSION_REASON_NOT_NOW;
    public static final OnboardingPromptContent PHONE_KIND_TITLE;
    public static final OnboardingPromptContent UI_CJ_COACH_APPROVES;
    public static final OnboardingPromptContent UI_MAP_CLOSE;
    public static final OnboardingPromptContent UNNAMED_BUTTON;
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own case, and every
     * other value falls to the default branch, including 29, which PHONE_KIND_TITLE uses.
     */
    public final int kind;

    static {
        // Kinds run from 0 to 29 in assignment order with no gaps or repeats, and every instance
        // passes arity 2 to match the two parameters invoke takes. Changing a kind here compiles
        // without error but changes which branch that field draws, so a field, its kind and its
        // case must be changed together.
        CHILD_JOIN_INVITE = new OnboardingPromptContent(2, 0);
        PARENT_CANCEL_BUTTON = new OnboardingPromptContent(2, 1);
        PARENT_TITLE = new OnboardingPromptContent(2, 2);
        PARENT_NAME = new OnboardingPromptContent(2, 3);
        BOAT_NAME_TITLE = new OnboardingPromptContent(2, 4);
        PAIR_CODE_FIELD = new OnboardingPromptContent(2, 5);
        PAIR_DIST_TITLE = new OnboardingPromptContent(2, 6);
        PAIR_DIST_FIELD = new OnboardingPromptContent(2, 7);
        PAIR_TITLE = new OnboardingPromptContent(2, 8);
        PAIR_CODE_HELP = new OnboardingPromptContent(2, 9);
        PAIR_ENTER_CODE = new OnboardingPromptContent(2, 10);
        BOW_TITLE = new OnboardingPromptContent(2, 11);
        BOW_FIELD = new OnboardingPromptContent(2, 12);
        BUOY_SET_LOWHOME_PHONE = new OnboardingPromptContent(2, 13);
        BUOY_SET_LOWHOME_BOAT = new OnboardingPromptContent(2, 14);
        UNNAMED_BUTTON = new OnboardingPromptContent(2, 15);
        UI_CJ_COACH_APPROVES = new OnboardingPromptContent(2, 16);
        COACH_END_AS_COACH_TITLE = new OnboardingPromptContent(2, 17);
        COACH_END_AS_COACH_BODY = new OnboardingPromptContent(2, 18);
        CHILD_JOIN_LIVE = new OnboardingPromptContent(2, 19);
        GHOST_NAME = new OnboardingPromptContent(2, 20);
        LOCATION_EXPLAIN_CONTINUE = new OnboardingPromptContent(2, 21);
        LOCATION_EXPLAIN_NOT_NOW = new OnboardingPromptContent(2, 22);
        LOC_ASK_TITLE = new OnboardingPromptContent(2, 23);
        LOC_ASK_BODY = new OnboardingPromptContent(2, 24);
        MAP_EMOJI_LABEL = new OnboardingPromptContent(2, 25);
        UI_MAP_CLOSE = new OnboardingPromptContent(2, 26);
        PERMISSION_REASON_CONTINUE = new OnboardingPromptContent(2, 27);
        PERMISSION_REASON_NOT_NOW = new OnboardingPromptContent(2, 28);
        PHONE_KIND_TITLE = new OnboardingPromptContent(2, 29);
    }

    /**
     * The names the parent consent screen's lambdas (ComposeLambdas3) read: its title, the parent's
     * name (the name field's label), and, in kind order, the cancel button and the invite line.
     */
    public static final OnboardingPromptContent TITLE = PARENT_TITLE, BUTTON = PARENT_NAME, SUBTITLE = PARENT_CANCEL_BUTTON,
            BODY = CHILD_JOIN_INVITE;

    /** The names ControlOptions reads two of these instances by. */
    public static final OnboardingPromptContent eventContent = UNNAMED_BUTTON, coachApprovesContent = UI_CJ_COACH_APPROVES;

    /** The names UploadComposables reads the location prompt's buttons, title and body by. */
    public static final OnboardingPromptContent INSTANCE_2 = LOCATION_EXPLAIN_CONTINUE, INSTANCE_4 = LOCATION_EXPLAIN_NOT_NOW,
            INSTANCE_5 = LOC_ASK_TITLE, INSTANCE_6 = LOC_ASK_BODY;

    /**
     * Stores kind for invoke and passes arity to the superclass j. Every static instance passes 2.
     */
    public OnboardingPromptContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The first argument is cast to n_2 and the second to Number, and a ClassCastException is
     * thrown if either has another type. Every branch ends with break and the method returns
     * q_2.INSTANCE, so callers get no result from the emission itself.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each branch skips recomposition when nothing changed and the composer allows skipping.
        switch (this.kind) {
            // Worked skip test shared by every branch. With changed = 2, 2 & 11 is 2, so only
            // composer.E() decides: when it returns true the branch calls composer.R() and emits
            // nothing. With changed = 3, 3 & 11 is 3, which is not 2, so the content is emitted
            // without calling E(). Mask 11 is binary 1011, so other bits are ignored and changed =
            // 6 behaves like 2.
            case 0: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Plain text shape: only the resource id and the composer vary, every other
                    // argument is null, zero or false, and the last flag is 131070. A new text
                    // prompt copied from this call needs only a new resource id.
                    g6_2.b(SurveyUi.getStringRes(R.string.child_join_invite, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 1: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Button shape: CleanupAction.noOpAction2 comes first. The modifier is
                    // l2.l_2.a passed with the literal "btn_parent_cancel" to h3.l0_2.t,
                    // ParentButtonLambdas.cancelContent supplies the inner content, and the flags
                    // are 805306422 and 508.
                    w1.l1_2.n(CleanupAction.noOpAction2, h3.l0_2.t(l2.l_2.a, "btn_parent_cancel"), false, null, null, null, null, ParentButtonLambdas.cancelContent, composer, 805306422, 508);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Kinds 2 through 8 repeat the text shape of kind 0 and differ only in the resource
            // id. The resources are, in order, parent title, parent name, boat name title, pair
            // code field, pair distance title, pair distance field and pair title.
            case 2: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.parent_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 3: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.parent_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 4: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.boat_name_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 5: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.pair_code_field, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 6: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.pair_dist_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 7: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.pair_dist_field, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 8: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.pair_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 9: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Unlike the neighbouring text branches, kind 9 reads composer.l(w1.j6_2.a),
                    // casts the result to h6_2 and passes its l field, and it uses 65534 as the
                    // last flag instead of 131070. The cast throws if that lookup yields another
                    // type.
                    g6_2.b(SurveyUi.getStringRes(R.string.pair_code_help, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(w1.j6_2.a)).l, composer, 0, 0, 65534);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Kinds 10 through 14 and 16 through 20 return to the plain text shape. Each differs
            // only in its resource id, from the pair entry code text to the ghost name.
            case 10: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.pair_enter_code, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 11: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.bow_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 12: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.bow_field, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 13: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.buoy_set_lowhome_phone, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 14: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.buoy_set_lowhome_boat, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 15: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Kind 15 is the only button branch that passes null instead of a tagged
                    // modifier. Its flags are 805306374 and 510 rather than 805306422 and 508. It
                    // uses CleanupAction.clearPendingAction and takes ControlOptions.decayOption
                    // as content.
                    w1.l1_2.n(CleanupAction.clearPendingAction, null, false, null, null, null, null, ControlOptions.decayOption, composer, 805306374, 510);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 16: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_cj_coach_approves, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 17: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.coach_end_as_coach_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 18: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.coach_end_as_coach_body, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 19: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.child_join_live, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 20: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ghost_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Kinds 21 and 22 are a pair of buttons for the location explanation. Each has its own
            // CleanupAction, literal tag and UploadComposables content callback, so editing one
            // branch leaves the other unchanged.
            case 21: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    w1.l1_2.n(CleanupAction.clearDraftAction, h3.l0_2.t(l2.l_2.a, "location_explain_continue"), false, null, null, null, null, UploadComposables.sectionHeaderLambda, composer, 805306422, 508);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 22: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    w1.l1_2.n(CleanupAction.clearTrackAction, h3.l0_2.t(l2.l_2.a, "location_explain_not_now"), false, null, null, null, null, UploadComposables.rowLambda, composer, 805306422, 508);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 23: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.loc_ask_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 24: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Kind 24 is the only resource-text branch with a non-null second argument.
                    // That argument is built by t6.f_2.J from l2.l_2.a and t6.f_2.H(composer), and
                    // the last flag is 131068 instead of 131070.
                    g6_2.b(SurveyUi.getStringRes(R.string.loc_ask_body, composer), t6.f_2.J(l2.l_2.a, t6.f_2.H(composer)), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 25: {
                n_2 composer = (n_2) composerArg;
                // Kind 25 is the only branch that drives the composer step by step instead of
                // making a single call. Every call from here to a_2.C runs in this fixed order
                // when the skip test passes.
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Box layout emitted inline around the map icon text.
                    l2.g_2 alignment = l2.b_2.T;
                    // The composer.W calls with fixed integer arguments, here, below and after the
                    // materializer, come before the glyph, and the a_2.C call after the glyph
                    // follows it. Change them only as a set with that closing call.
                    composer.W(733328855);
                    i0_2 measurePolicy = k1.n_2.c(alignment, false, composer);
                    composer.W(-1323940314);
                    // compositeKeyHash is captured from composer.P before composer.Z() and
                    // compared below with composer.M() to decide whether a_2.y runs. The local map
                    // is read from composer.o() at the same point.
                    int compositeKeyHash = composer.P;
                    b1_2 localMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeConstructor = g3.i_2.b;
                    h2.b_2 materializer = e3.a1_2.h(l2.l_2.a);
                    composer.Z();
                    // composer.O selects the path. When it is true, composer.n receives
                    // nodeConstructor; otherwise composer.l0() is called. The same flag also
                    // forces the key-hash branch below to run.
                    if (composer.O) {
                        composer.n(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    // a_2.y runs when composer.O is true or when i_2.b finds that composer.M()
                    // differs from the captured hash. For example, with O false, a stored 17 and a
                    // captured 17 skip it, while a stored 12 and a captured 17 run it.
                    if (composer.O || !i_2.b(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    // The materializer comes from l2.l_2.a and is applied to a new n1_2 wrapping
                    // the composer. This happens only after the measure policy, local map and key
                    // hash have been passed through z1.o_2.T and a_2.y.
                    materializer.i(new n1_2(composer), composer, 0);
                    composer.W(2058660585);
                    // The glyph is a literal rather than a string resource. It is drawn with
                    // TextDefaults.outlineColor() and field h of the same h6_2 lookup that kind 9
                    // uses, and its flags are 6 and 65530.
                    g6_2.b("⛶", null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(w1.j6_2.a)).h, composer, 6, 0, 65530);
                    // Ends what this branch opened after the glyph. The four boolean arguments are
                    // passed exactly as written.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 26: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Kind 26 passes a resource string together with l2.l_2.a run through a_2.j
                    // with 14 and 10. It also passes the outline colour and field h of the h6_2
                    // lookup, with flags 48 and 65528.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_map_close, composer), androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 14, 10), TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(w1.j6_2.a)).h, composer, 48, 0, 65528);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 27: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // Kinds 27 and 28 repeat the tagged button shape of kinds 21 and 22 for the
                    // permission reason prompt. Each has its own CleanupAction and literal tag,
                    // and ComposableLambdas.headerLambda and footerLambda supply the content.
                    w1.l1_2.n(CleanupAction.clearDialogAction, h3.l0_2.t(l2.l_2.a, "permission_reason_continue"), false, null, null, null, null, ComposableLambdas.headerLambda, composer, 805306422, 508);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            case 28: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    w1.l1_2.n(CleanupAction.clearTimerAction, h3.l0_2.t(l2.l_2.a, "permission_reason_not_now"), false, null, null, null, null, ComposableLambdas.footerLambda, composer, 805306422, 508);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // This branch handles kind 29 (PHONE_KIND_TITLE) and also any kind outside 0 to 29. A
            // mistyped kind therefore draws the phone kind title instead of failing.
            default: {
                n_2 composer = (n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.phone_kind_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
        }
        // Both the emitting path and the skipping path of every branch reach this single return.
        return q_2.INSTANCE;
    }
}
