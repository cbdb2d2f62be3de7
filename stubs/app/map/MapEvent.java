// Stands for a map event handed from the map to its listener.
package app.map;

public class MapEvent {
    public final Object payload;

    public MapEvent(Object payload) { this.payload = payload; }
}
