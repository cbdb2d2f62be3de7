// Stands for the map-event bridge: handleEvent(event) and its callback (a Kotlin function).
package app.map;

public class MapListener {
    public bb.c_2 callback;

    public MapListener() {}

    public boolean handleEvent(MapEvent event) { return callback != null; }
}
