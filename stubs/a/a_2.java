// Stand-in for an R8-merged helper class: kotlin.ResultKt (o = createFailure, R = throwOnFailure),
// androidx.compose.ui.geometry.OffsetKt (g = Offset(x, y), packed as the library packs it: x bits high, y bits low)
// and an app drawing composable outline (j).
package a;

public final class a_2 {
    private a_2() {}

    /** ResultKt.createFailure: the failure value a Result holds for this exception. */
    public static Object o(Throwable exception) { return new na.k_2(exception); }

    /** ResultKt.throwOnFailure: throws the exception a failed Result holds (the app's na.k_2 or the library's own). */
    public static void R(Object result) { app.core.ResultKt.throwOnFailure(result); kotlin.ResultKt.throwOnFailure(result); }

    /** Offset(x, y) packed into a long. */
    public static long g(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A drawing composable (a canvas on the modifier): opens a canvas node carrying the modifier. */
    public static void j(l2.o_2 modifier, Object subject, boolean enabled, z1.n_2 composer, int changed) {
        composer.W(-1);
        z1.Node node = composer.openNode("Canvas");
        node.enabled = enabled;
        if (modifier != null) modifier.applyTo(node);
        composer.closeNode();
        composer.v();
    }

    /** IntOffset(x, y) packed into a long. */
    public static long g(int x, int y) { return ((long) x << 32) | (y & 0xFFFFFFFFL); }

    /** The distress alerts of a session's alert list (JSON objects) as the app's app.distress.DistressAlert values
     *  (reached by name: id, boat, name, kind, level, state, t_ms, text/why, lat, lon, pressed_ms, acc_m, src,
     *  closed_by, upright_ms, heel, confirmed_by); null for no list. */
    public static java.util.List<Object> E(org.json.JSONArray alerts) throws org.json.JSONException {
        if (alerts == null) return null;
        java.util.List<Object> out = new java.util.ArrayList<>();
        java.lang.reflect.Constructor<?> ctor;
        try {
            ctor = Class.forName("app.distress.DistressAlert").getConstructor(String.class, String.class, String.class, String.class,
                    String.class, String.class, long.class, String.class, Double.class, Double.class, long.class, Double.class, String.class,
                    String.class, Long.class, Integer.class, java.util.Set.class, java.util.List.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < alerts.length(); i++) {
            org.json.JSONObject o = alerts.optJSONObject(i);
            if (o == null) continue;
            String boat = o.optString("boat", o.optString("boat_id", ""));
            java.util.Set<String> confirms = new java.util.LinkedHashSet<>();
            org.json.JSONArray c = o.optJSONArray("confirmed_by");
            if (c != null) for (int k = 0; k < c.length(); k++) confirms.add(c.optString(k));
            long tMs = o.optLong("t_ms", o.optLong("first_ms", 0L));
            try {
                out.add(ctor.newInstance(o.optString("id"), boat, o.optString("name", boat), o.optString("kind", "sos"),
                        o.optString("level", "distress"), o.optString("state", "open"), tMs, o.optString("text", o.optString("why", "")),
                        num(o, "lat"), num(o, "lon"), o.optLong("pressed_ms", tMs), num(o, "acc_m"), str(o, "src"), str(o, "closed_by"),
                        o.isNull("upright_ms") ? null : (Long) o.optLong("upright_ms"), o.isNull("heel") ? null : (Integer) o.optInt("heel"),
                        confirms, new java.util.ArrayList<>(), false));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static Double num(org.json.JSONObject o, String k) { return o.has(k) && !o.isNull(k) ? o.optDouble(k) : null; }

    private static String str(org.json.JSONObject o, String k) { return o.has(k) && !o.isNull(k) ? o.optString(k) : null; }
}
