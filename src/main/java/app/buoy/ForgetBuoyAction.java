/*
 * A no-argument action whose kind picks one of two jobs, using a context and three shared mutable
 * state holders. Kind 0 forgets the paired buoy: it stops the link, clears buoy keys from two
 * preference stores, logs the event and resets the states. Every other kind stops the raw GNSS
 * recorder and reports a cancellation through the same three holders.
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.AppLog;
import app.race2.ComposeUtil;
import app.race2.CredentialStore;
import app.race2.RawGnssRecorder;
import app.race2.SessionBuffer;
import coach.tack.app.R;

public final class ForgetBuoyAction extends cb.j implements bb.a_2 {
    public final Context context;
    /**
     * All three holders are written in both branches, but with different values: kind 0 writes
     * null, false and SignInMode.NONE, and the other branch writes false, false and a resource
     * text.
     */
    public final z1.r0_2 buoyState;
    public final z1.r0_2 linkState;
    public final z1.r0_2 modeState;
    public final int kind;
    public ForgetBuoyAction(Context context, z1.r0_2 buoyState, z1.r0_2 linkState, z1.r0_2 modeState, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.buoyState = buoyState;
        this.linkState = linkState;
        this.modeState = modeState;
    }

    @Override
    public final Object b() {
        na.q_2 unit = na.q_2.a;
        switch (kind) {
            case 0: {
                // Forget the paired buoy: drop its id, key, account and link settings.
                kb.g_2 buoyProperty = BuoyLink.ID_PATTERN;
                cb.i_2.f("ctx", context);
                // The link is stopped before any stored setting is removed.
                BuoyLink.stopLink(context);
                // robotBuoyId and robotBuoyKey are kept in the CredentialStore preferences, not in
                // BuoyLink.prefs, so both stores are edited. apply() updates memory at once
                // and writes to disk in the background.
                CredentialStore.getPreferences(context).edit().remove("robotBuoyId").remove("robotBuoyKey").apply();
                kb.g_2 credentialsProperty = AppSettings.NAME_PATTERN;
                SharedPreferences preferences = CredentialStore.getPreferences(context);
                SharedPreferences buoyPreferences = BuoyLink.prefs(context);
                AppSettings.clearBuoyToken(preferences);
                // The account and pairing keys are removed in one editor and the link keys in a
                // second editor below; each apply() stands alone.
                buoyPreferences.edit().remove("buoyClubName").remove("acctRefused").remove("acctRefusedAtMs")
                        .remove("preferPairing").apply();
                // linkOn is written as false rather than removed, while remoteArmUntilMs and
                // endpoints are removed.
                BuoyLink.prefs(context).edit().putBoolean("linkOn", false).remove("remoteArmUntilMs").remove("endpoints")
                        .apply();
                SessionBuffer logBuffer = AppLog.buffer;
                AppLog.log("robotbuoy", "buoy forgotten");
                // The states are reset only after both stores have been edited and the event has
                // been logged.
                buoyState.setValue(null);
                linkState.setValue(Boolean.FALSE);
                modeState.setValue(SignInMode.NONE);
                return unit;
            }
            default: {
                RawGnssRecorder.stop();
                Boolean off = Boolean.FALSE;
                buoyState.setValue(off);
                linkState.setValue(off);
                // The text of survey_sv_vrs_cancelled is fetched through context and goes into
                // modeState.
                ComposeUtil.setFromResource(R.string.survey_sv_vrs_cancelled, context, "getString(...)", modeState);
                return unit;
            }
        }
    }
}
