/*
 * Builds the voice settings HUD from the captured state holders, the voice preferences and
 * SailRecorder's static defaults, then calls HudKt.HudScreen with them and four callbacks held by
 * the composer. kind selects between two near-identical variants. Kind 0 wires StateToggleLambda
 * kinds 1 and 2, StateSwitchAction kinds 2 and 3, PreferenceActions kind 2, and a tag read from
 * SessionStateUtil.stateFlagAlias. Any other kind wires toggle kinds 25 and 26, switch kinds 5 and
 * 6, PreferenceActions kind 3, and a null tag. Both return na.q_2.a.
 */
package app.join2;

import android.content.SharedPreferences;

import java.util.List;

import app.core.AppHelpers;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SessionStateUtil;

public final class VoiceSettingsContent extends cb.j implements bb.e_2 {
    public final int kind;
    public final int $count;
    public final SharedPreferences $voicePrefs;
    public final boolean $hasMicPermission;
    public final z1.r0_2 $customVoicesState;
    public final z1.r0_2 $languageState;
    public final z1.r0_2 $readBackState;
    public final z1.r0_2 $learnModeState;
    public final z1.r0_2 $trainingState;
    public final z1.r0_2 $listeningState;
    public final z1.r0_2 $voiceJoinState;
    public final z1.r0_2 $extraState;

    /**
     * The last int becomes kind. count matters only through count > 0, and z is kept as
     * $hasMicPermission and forwarded to HudScreen unchanged.
     */
    public VoiceSettingsContent(int count, SharedPreferences sharedPreferences, boolean z, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, z1.r0_2 mutableState8, int i) {
        super(2);
        this.kind = i;
        this.$count = count;
        this.$voicePrefs = sharedPreferences;
        this.$hasMicPermission = z;
        this.$customVoicesState = mutableState;
        this.$languageState = mutableState2;
        this.$readBackState = mutableState3;
        this.$learnModeState = mutableState4;
        this.$trainingState = mutableState5;
        this.$listeningState = mutableState6;
        this.$voiceJoinState = mutableState7;
        this.$extraState = mutableState8;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String strDefaultLabel;
        int i = this.kind;
        SharedPreferences sharedPreferences = this.$voicePrefs;
        switch (i) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // When the flag argument masked with 11 equals 2 and E() is true, only R() is
                // called and nothing is read or built.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    // The casts fix what the holders must contain: customVoicesState a List,
                    // languageState a String, readBackState a Double or null, learnModeState a
                    // non-null SailSnapshot, and trainingState a non-null Boolean. Anything else
                    // raises a ClassCastException or NullPointerException.
                    List list = (List) this.$customVoicesState.getValue();
                    String str = (String) this.$languageState.getValue();
                    z1.r0_2 mutableState5 = AppHelpers.rememberPrefsState(composer);
                    // A count of zero or below gives false, and any positive count gives true.
                    boolean z3 = this.$count > 0;
                    SailRecorder sailRecorder = SailRecorder.instance;
                    String str2 = SailRecorder.defaultLabel;
                    boolean z4 = SailRecorder.defaultFlagA;
                    boolean z5 = SailRecorder.defaultFlagB;
                    Number cached = SailRecorder.speedSource.current();
                    // A null current() leaves the hint null. Otherwise intValue() truncates, so a
                    // current value of 7.9 looks up the label for 7.
                    String string = cached != null ? SailRecorder.getString(cached.intValue()) : null;
                    Double d = (Double) this.$readBackState.getValue();
                    // The voice preference is false when the key is absent.
                    boolean z6 = sharedPreferences.getBoolean("voice", false);
                    String str3 = (String) z1.o_2.x(SessionStateUtil.stateFlagAlias, composer).getValue();
                    // A null value from stateFlagAlias becomes "", so this variant never passes a
                    // null tag.
                    String str4 = str3 == null ? "" : str3;
                    boolean z7 = ((SailSnapshot) this.$learnModeState.getValue()).levelMoved;
                    boolean zBooleanValue = ((Boolean) this.$trainingState.getValue()).booleanValue();
                    cb.i_2.c(str);
                    PreferenceActions preferenceActions = new PreferenceActions(sharedPreferences, this.$languageState, 2);
                    composer.W(-73098084);
                    // The callback is created only when M() returns the z1.k_2.a sentinel, and it
                    // is then handed to i0. Otherwise the object M() returns is used as is, so the
                    // lambda keeps the holders it first captured.
                    Object objRememberedValue = composer.M();
                    if (objRememberedValue == z1.k_2.a) {
                        objRememberedValue = new StateToggleLambda(this.$listeningState, 1);
                        composer.i0(objRememberedValue);
                    }
                    bb.a_2 function0 = (bb.a_2) objRememberedValue;
                    composer.s(false);
                    composer.W(-73097125);
                    Object objRememberedValue2 = composer.M();
                    if (objRememberedValue2 == z1.k_2.a) {
                        objRememberedValue2 = new StateToggleLambda(this.$voiceJoinState, 2);
                        composer.i0(objRememberedValue2);
                    }
                    bb.a_2 function02 = (bb.a_2) objRememberedValue2;
                    composer.s(false);
                    composer.W(-73094348);
                    Object objRememberedValue3 = composer.M();
                    if (objRememberedValue3 == z1.k_2.a) {
                        // Both switch callbacks act on voiceJoinState, paired with trainingState
                        // here and with extraState in the next block.
                        objRememberedValue3 = new StateSwitchAction(this.$voiceJoinState, this.$trainingState, 2);
                        composer.i0(objRememberedValue3);
                    }
                    bb.a_2 function03 = (bb.a_2) objRememberedValue3;
                    composer.s(false);
                    boolean z8 = this.$hasMicPermission;
                    composer.W(-73100047);
                    Object objRememberedValue4 = composer.M();
                    if (objRememberedValue4 == z1.k_2.a) {
                        objRememberedValue4 = new StateSwitchAction(this.$voiceJoinState, this.$extraState, 3);
                        composer.i0(objRememberedValue4);
                    }
                    bb.a_2 function04 = (bb.a_2) objRememberedValue4;
                    composer.s(false);
                    // In ScreenContent2's parameter names, the list is items and the language
                    // string is title. defaultLabel is subtitle, the speed label is hint, and
                    // readBackState's value is weight. The voice preference is enabledC, training
                    // is enabledD, mic permission is enabledE, str4 is tag and levelMoved is
                    // enabledF. map is null here.
                    HudKt.HudScreen(list, null, str, z3, mutableState5, str2, z4, z5, string, d, z6, preferenceActions, function0, function02, zBooleanValue, function03, z8, str4, z7, function04, composer, 8, 805506432, 2);
                } else {
                    composer.R();
                }
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.E()) {
                    List list2 = (List) this.$customVoicesState.getValue();
                    String str5 = (String) this.$languageState.getValue();
                    z1.r0_2 mutableState6 = AppHelpers.rememberPrefsState(composer2);
                    boolean z9 = this.$count > 0;
                    SailRecorder sailRecorder2 = SailRecorder.instance;
                    String str6 = SailRecorder.defaultLabel;
                    boolean z10 = SailRecorder.defaultFlagA;
                    boolean z11 = SailRecorder.defaultFlagB;
                    Number cached2 = SailRecorder.speedSource.current();
                    if (cached2 != null) {
                        strDefaultLabel = SailRecorder.getString(cached2.intValue());
                    } else {
                        strDefaultLabel = null;
                    }
                    Double d2 = (Double) this.$readBackState.getValue();
                    boolean z12 = sharedPreferences.getBoolean("voice", false);
                    // Unlike kind 0, this variant reads no stateFlagAlias value.
                    boolean z14 = ((SailSnapshot) this.$learnModeState.getValue()).levelMoved;
                    boolean zBooleanValue2 = ((Boolean) this.$trainingState.getValue()).booleanValue();
                    cb.i_2.c(str5);
                    PreferenceActions preferenceActions2 = new PreferenceActions(sharedPreferences, this.$languageState, 3);
                    composer2.W(910455198);
                    Object objRememberedValue5 = composer2.M();
                    if (objRememberedValue5 == z1.k_2.a) {
                        // Kind 25 sets listeningState to TRUE just as kind 1 does. Kind 26 on
                        // voiceJoinState goes through b_2.u instead of CoachJoinScreen.setFlag.
                        objRememberedValue5 = new StateToggleLambda(this.$listeningState, 25);
                        composer2.i0(objRememberedValue5);
                    }
                    composer2.s(false);
                    composer2.W(910456157);
                    Object objRememberedValue6 = composer2.M();
                    if (objRememberedValue6 == z1.k_2.a) {
                        objRememberedValue6 = new StateToggleLambda(this.$voiceJoinState, 26);
                        composer2.i0(objRememberedValue6);
                    }
                    composer2.s(false);
                    composer2.W(910458934);
                    Object objRememberedValue7 = composer2.M();
                    if (objRememberedValue7 == z1.k_2.a) {
                        objRememberedValue7 = new StateSwitchAction(this.$voiceJoinState, this.$trainingState, 5);
                        composer2.i0(objRememberedValue7);
                    }
                    composer2.s(false);
                    boolean z13 = this.$hasMicPermission;
                    composer2.W(910453235);
                    Object objRememberedValue8 = composer2.M();
                    if (objRememberedValue8 == z1.k_2.a) {
                        objRememberedValue8 = new StateSwitchAction(this.$voiceJoinState, this.$extraState, 6);
                        composer2.i0(objRememberedValue8);
                    }
                    composer2.s(false);
                    // The held objects are cast to bb.a_2 at the call rather than into locals.
                    // Apart from the null tag and the final 131074 instead of 2, the arguments
                    // match kind 0's call position by position.
                    HudKt.HudScreen(list2, null, str5, z9, mutableState6, str6, z10, z11, strDefaultLabel, d2, z12, preferenceActions2, (bb.a_2) objRememberedValue5, (bb.a_2) objRememberedValue6, zBooleanValue2, (bb.a_2) objRememberedValue7, z13, null, z14, (bb.a_2) objRememberedValue8, composer2, 8, 805506432, 131074);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
        }
    }
}
