package app.race2;

/**
 * Holds a deque buffer.
 */
public final class SessionBuffer implements LogTag {
    public final collections.Deque buffer;

    /** Starts the recording service again with the given title (a sail when {@code sail} is true). */
    public static void restart(android.content.Context context, String title, boolean sail) {
        context.startForegroundService(new android.content.Intent().setClassName(context, "lt.velroren.app.RecordingService")
                .putExtra("title", title).putExtra("text", (String) null).putExtra("sail", sail));
    }

    /**
     * The recording log files/water/<name>.jsonl read back into a buffer, one JSON line an
     * entry; an empty buffer when the file is missing. live and sinceMs are the call form's
     * defaulted arguments and do not change what is read.
     */
    public static SessionBuffer build(android.content.Context context, String name, boolean live, long sinceMs, int mask) {
        SessionBuffer out = new SessionBuffer(0);
        java.io.File file = new java.io.File(new java.io.File(context.getFilesDir(), "water"), name + ".jsonl");
        if (!file.isFile()) {
            return out;
        }
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    out.buffer.addLast(line);
                }
            }
        } catch (java.io.IOException e) {
            // What was read before the failure is kept.
        }
        return out;
    }

    /** The buffer as {"lines": [...]}: each entry parsed as a JSON object, or kept as text when it is not one. */
    public final org.json.JSONObject toJson() {
        org.json.JSONArray lines = new org.json.JSONArray();
        for (Object entry : buffer) {
            try {
                lines.put(new org.json.JSONObject(String.valueOf(entry)));
            } catch (org.json.JSONException e) {
                lines.put(String.valueOf(entry));
            }
        }
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("lines", lines);
        } catch (org.json.JSONException e) {
            // A JSONArray value is always accepted.
        }
        return json;
    }

    public SessionBuffer(int variant) {
        // Both branches create the same empty buffer, so the variant has no effect on the result.
        switch (variant) {
            case 1:
                buffer = new collections.Deque();
                return;
            default:
                buffer = new collections.Deque();
                return;
        }
    }
}
