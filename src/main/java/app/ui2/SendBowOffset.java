/*
 * Sends boat settings for a session to the race server, with the task picked by variant. Variant 0
 * posts the antenna offset stored in clubState as boat config, and other variants pass the work to
 * PhoneKindStore.sendPhoneKind. Both first build a RaceApiClient for serverUrl and set its join
 * token for the session. invoke never runs the work on the instance it is called on. It makes a
 * copy through create, which keeps the variant and fields but takes the new completion, and runs
 * invokeSuspend on that copy.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import app.race2.AppLog;
import app.race2.CredentialStore;
import app.race2.PhoneKindStore;
import app.race2.RaceApiClient;
import app.race2.SessionTokens;
import ra.d_2;
import na.i_2;
import na.q_2;
import bb.e_2;
import app.core.ResultKt;

public final class SendBowOffset extends ta.i_2 implements e_2 {
    /**
     * 0 selects the antenna offset upload, and any other value selects the phone-kind upload.
     */
    public final int variant;
    public final Context context;
    public final String serverUrl;
    /**
     * Its first field is the session id, used both for the token lookup and as the session in the
     * request. Its second field is the boat id.
     */
    public final i_2 session;
    public final SharedPreferences clubState;

    public SendBowOffset(Context context, String serverUrl, i_2 session, SharedPreferences clubState,
            d_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.context = context;
        this.serverUrl = serverUrl;
        this.session = session;
        this.clubState = clubState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        d_2 continuation = (d_2) completion;
        switch (variant) {
            case 0:
                {
                    // Both branches do the same thing: build a fresh copy and run it with
                    // q_2.INSTANCE as its input.
                    SendBowOffset lambda = (SendBowOffset) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SendBowOffset lambda = (SendBowOffset) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        // The copy must keep this variant, or invokeSuspend would take the other branch.
        switch (variant) {
            case 0:
                {
                    SharedPreferences preferences = clubState;
                    return new SendBowOffset(context, serverUrl, session, preferences, completion, 0);
                }
            default:
                {
                    SharedPreferences preferences = clubState;
                    return new SendBowOffset(context, serverUrl, session, preferences, completion, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        String empty = "";
        switch (variant) {
            case 0:
                {
                    // A failed incoming result is rethrown here, before any client is built.
                    ResultKt.throwOnFailure(result);
                    Context context = this.context;
                    String serverUrl = this.serverUrl;
                    String sessionId = (String) session.first;
                    RaceApiClient client = new RaceApiClient(serverUrl);
                    // The token comes from SessionTokens first. Only an empty token falls back to
                    // the stored preference under tokenKey(sessionId), and a null stored value
                    // becomes "", so the token set on the client is never null.
                    String token = SessionTokens.tokenFor(sessionId);
                    if (token.length() == 0) {
                        String stored = CredentialStore.prefs(context).getString(SessionTokens.tokenKey(sessionId), "");
                        token = stored != null ? stored : empty;
                    }
                    client.joinToken = token;
                    SharedPreferences preferences = clubState;
                    i_2 ids = session;
                    String boatSessionId = (String) ids.first;
                    String boatId = (String) ids.second;
                    // The token lookup sits outside this try, so only reading the offset, building
                    // the body and posting are guarded.
                    try {
                        Number offset = PhoneKindStore.readAntennaOffset(preferences);
                        JSONObject body = new JSONObject();
                        Object antenna;
                        // With a stored offset of 1.2 the body is
                        // {"antenna":{"offset_m":[-1.2,0.0]}}. With no offset stored it is
                        // {"antenna":null}.
                        if (offset != null) {
                            double offsetValue = offset.doubleValue();
                            // The stored offset is sent negated on the first axis.
                            antenna = new JSONObject().put("offset_m", new JSONArray().put(0.0 - offsetValue).put(0.0));
                            if (antenna == null) {
                                antenna = JSONObject.NULL;
                            }
                        } else {
                            antenna = JSONObject.NULL;
                        }
                        JSONObject payload = body.put("antenna", antenna);
                        client.postBoatConfig(boatSessionId, boatId, payload);
                    } catch (Exception e) {
                        AppLog.log("phonekind", "bow not sent: " + e.getMessage());
                    }
                    return q_2.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    Context context = this.context;
                    String serverUrl = this.serverUrl;
                    String sessionId = (String) session.first;
                    RaceApiClient client = new RaceApiClient(serverUrl);
                    String token = SessionTokens.tokenFor(sessionId);
                    if (token.length() == 0) {
                        String stored = CredentialStore.prefs(context).getString(SessionTokens.tokenKey(sessionId), "");
                        token = stored != null ? stored : empty;
                    }
                    client.joinToken = token;
                    SharedPreferences preferences = clubState;
                    i_2 ids = session;
                    // Unlike variant 0, this method catches no failures from the call.
                    PhoneKindStore.sendPhoneKind(client, preferences, (String) ids.first, (String) ids.second);
                    return q_2.INSTANCE;
                }
        }
    }
}
