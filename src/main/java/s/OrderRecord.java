package s;

import org.json.JSONObject;

import app.race2.Race;
import app.race2.ReplayException;

/**
 * A race order handed to the network thread: its id, label, kind, body, the race built from it on
 * the mesh (or null) and the error that kept it off the mesh (or null).
 */
public final class OrderRecord {
    public String id;
    public String label;
    public String kind;
    public JSONObject body;
    public Race race;
    public ReplayException error;
}
