package sailing;

/** Phone status sent with a capture heartbeat. */
public final class StatusSnapshot {
    /** battery %, charging, the run id and whether the run is paused. */
    public static org.json.JSONObject create(android.content.Context context, String rec, boolean paused, long sinceMs, int defaults) {
        org.json.JSONObject o = new org.json.JSONObject();
        try {
            android.content.Intent battery = context.registerReceiver(null, new android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                int level = battery.getIntExtra("level", -1);
                int scale = battery.getIntExtra("scale", 100);
                if (level >= 0 && scale > 0) {
                    o.put("battery", level * 100 / scale);
                }
                o.put("charging", battery.getIntExtra("plugged", 0) != 0);
            }
            o.put("rec", rec);
            o.put("paused", paused);
            if (sinceMs > 0) {
                o.put("since_ms", sinceMs);
            }
        } catch (org.json.JSONException e) {
            // only non-finite numbers throw
        }
        return o;
    }
}
