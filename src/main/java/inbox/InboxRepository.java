package inbox;

/** The inbox as the screens read it: the state loaded from GET /v1/inbox (app.push.InboxState). */
public final class InboxRepository {
    public static final ob.q0_2 STATE = app.push.InboxStore.inboxState;
    private static final java.util.concurrent.ExecutorService IO = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** GET /v1/inbox?device_id=.. (signed like the push worker does) and publishes the result. */
    public static void load(android.content.Context context) {
        android.content.Context appContext = context.getApplicationContext();
        IO.execute(() -> {
            try {
                String url = app.push.PushConfig.baseUrl(appContext) + "/v1/inbox?device_id="
                        + java.net.URLEncoder.encode(app.race2.DeviceIdentity.getDeviceId(appContext), "UTF-8");
                a0.o_2 builder = new a0.o_2(6);
                builder.L(url);
                builder.w();
                a0.o_2 signed = app.push.InboxStore.addAuthHeaders(appContext, builder);
                if (signed == null) {
                    return;
                }
                kc.Response response = app.race2.AppUtils.httpClient().b(signed.n()).f();
                try {
                    if (response.e() && response.V != null) {
                        String body = response.V.j();
                        STATE.setValue(app.push.InboxStore.parseInbox(new org.json.JSONObject(body == null || body.isEmpty() ? "{}" : body), System.currentTimeMillis()));
                    }
                } finally {
                    response.close();
                }
            } catch (Exception e) {
                app.race2.AppLog.error("push", "inbox load failed", e);
            }
        });
    }

    /** Marks every listed message read (POST /v1/inbox/read) and loads the inbox again. */
    public static void markAllRead(android.content.Context context) {
        android.content.Context appContext = context.getApplicationContext();
        IO.execute(() -> {
            try {
                org.json.JSONObject body = new org.json.JSONObject().put("all", true)
                        .put("device_id", app.race2.DeviceIdentity.getDeviceId(appContext));
                a0.o_2 builder = new a0.o_2(6);
                builder.L(app.push.PushConfig.baseUrl(appContext) + "/v1/inbox/read");
                builder.B("POST", compose.ToggleComposable.create(body.toString(), kc.MediaType.parse("application/json")));
                a0.o_2 signed = app.push.InboxStore.addAuthHeaders(appContext, builder);
                if (signed != null) {
                    app.race2.AppUtils.httpClient().b(signed.n()).f().close();
                }
            } catch (Exception e) {
                app.race2.AppLog.error("push", "inbox read failed", e);
            }
            load(appContext);
        });
    }
}
