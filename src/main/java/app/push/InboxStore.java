/*
 * Holds the inbox state shared with other code, builds credentials for inbox requests and turns an
 * inbox JSON document into an InboxState. PushJob's inbox task chains these steps: addAuthHeaders
 * decides whether a request may be sent, parseInbox converts the reply, and the result is passed
 * to inboxState. sendAcks separately starts MapSyncCoroutine with the given context and list.
 */
package app.push;

import app.mesh.MapSyncCoroutine;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lb.l0_2;

import ob.g0_2;
import ob.q0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.race2.Prefs;
import app.race2.RaceApiClient;

public final class InboxStore {
    /**
     * Starts with oa.v_2.H as items, 0 unread and timestamp 0L until a parsed inbox is passed in.
     */
    public static final q0_2 inboxState = g0_2.b(new InboxState(oa.v_2.H, 0, 0L));
    /**
     * Same object as inboxState, not a copy, so both names see one value.
     */
    public static final q0_2 inbox = InboxStore.inboxState;

    /**
     * Returns null, leaving the request untouched, when neither a push key nor a user token
     * exists, and callers must then skip the request. RaceApiClient.bearerToken wins, and the
     * stored userToken is read only when that is empty.
     */
    public static final a0.o_2 addAuthHeaders(Context context, a0.o_2 request) {
        qb.e_2 serverScope = pushwork.PushScopes.scope;
        String push_key = Prefs.of(context).getString("pushKey", "");
        if (push_key == null) push_key = "";
        int generation = RaceApiClient.requestCounter;
        String user_token = RaceApiClient.bearerToken;
        if (user_token.length() == 0) {
            String string = Prefs.of(context).getString("userToken", "");
            if (string == null) string = "";
            user_token = string;
        }
        if (push_key.length() == 0 && user_token.length() == 0) {
            return null;
        }
        // Each credential is passed to request.A on its own: a token "abc" with no push key yields
        // only ("Authorization", "Bearer abc").
        if (push_key.length() > 0) {
            request.A("X-Push-Key", push_key);
        }
        if (user_token.length() > 0) {
            request.A("Authorization", "Bearer ".concat(user_token));
        }
        return request;
    }

    public static Object sendAcks(Context context, List list, ta.i_2 cb) {
        // A COROUTINE_SUSPENDED marker from lb.d0_2.A is returned as is, so the caller suspends;
        // any other outcome is reported as na.q_2.a.
        Object sending = lb.d0_2.A(l0_2.b, new MapSyncCoroutine(context, list, null, 1), cb);
        if (sending == sa.CoroutineSingletons.COROUTINE_SUSPENDED) return sending;
        return na.q_2.a;
    }

    /**
     * The now argument becomes the state's timestamp, not a time from the document. A missing
     * items array gives no items and 0 unread.
     */
    public static InboxState parseInbox(JSONObject doc, long now) {
        JSONArray rawArray = doc.optJSONArray("items");
        if (rawArray == null) rawArray = new JSONArray();

        hb.c_2 indexRange = z.c_2.C(0, rawArray.length());
        List items = new ArrayList<>();
        Iterator it = indexRange.iterator();
        while (((hb.d_2) it).M) {
            InboxItem curItem = null;
            JSONObject obj = rawArray.optJSONObject(((hb.d_2) it).nextInt());
            if (obj != null) {
                long rawId = obj.optLong("id", -1L);
                Long itemId = rawId;
                // Entries that are not objects, or whose id is missing, non-numeric, zero or
                // negative, are dropped.
                if (rawId <= 0L) {
                    itemId = null;
                }
                if (itemId != null) {
                    long itemId2 = itemId;
                    JSONObject params = obj.optJSONObject("params");
                    if (params == null) params = new JSONObject();
                    Iterator<String> keyIterator = params.keys();
                    cb.i_2.e("keys(...)", keyIterator);
                    app.sequence.Sequence paramKeys = jb.j.M(keyIterator);
                    Map paramMap = new LinkedHashMap<>();
                    Iterator kit = ((jb.a_2) paramKeys).iterator();
                    while (kit.hasNext()) {
                        Object param = kit.next();
                        String key = (String) param;
                        String valStr = "";
                        // A JSON null becomes "" rather than the text "null"; other values go
                        // through toString, so a number 3 becomes "3".
                        if (!params.isNull(key)) {
                            Object raw = params.opt(key);
                            String text = raw != null ? raw.toString() : null;
                            if (text != null) valStr = text;
                        }
                        paramMap.put(param, valStr);
                    }
                    Map paramFilter = new LinkedHashMap<>();
                    Iterator pit = paramMap.entrySet().iterator();
                    while (pit.hasNext()) {
                        Map.Entry e = (Map.Entry) pit.next();
                        // Empty values are dropped, so {"a":"x","b":null,"c":""} ends up as {a=x},
                        // in the order params.keys() gave.
                        if (((String) e.getValue()).length() > 0) {
                            paramFilter.put(e.getKey(), e.getValue());
                        }
                    }
                    // Missing text fields default to "", created_ms to 0 and read to false, so an
                    // item without a read flag counts as unread.
                    String noticeId = obj.optString("notice", "");
                    cb.i_2.e("optString(...)", noticeId);
                    String kindStr = obj.optString("kind", "");
                    cb.i_2.e("optString(...)", kindStr);
                    String titleStr = obj.optString("title", "");
                    cb.i_2.e("optString(...)", titleStr);
                    String bodyStr = obj.optString("body", "");
                    cb.i_2.e("optString(...)", bodyStr);
                    long createdMs = obj.optLong("created_ms", 0L);
                    boolean isRead = obj.optBoolean("read", false);
                    curItem = new InboxItem(itemId2, noticeId, kindStr, titleStr, bodyStr, paramFilter, createdMs, isRead);
                }
            }

            if (curItem != null) {
                items.add(curItem);
            }
        }

        // Counts kept items whose read flag is false; read values false, true, false give 2.
        int unread = 0;
        if (!items.isEmpty()) {
            Iterator<Object> uit = items.iterator();
            while (uit.hasNext()) {
                InboxItem item = (InboxItem) uit.next();
                if (!item.read && ++unread < 0) {
                    oa.m_2.Z();
                    throw null;
                }
            }
        }

        return new InboxState(items, unread, now);
    }
}
