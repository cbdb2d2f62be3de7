package sailing;

/** The map screen's model: the map that takes this phone's position, once it is up. */
public final class MapModel {
    /** What the map offers for the position marker. */
    public interface PositionTarget {
        void updatePosition(double lat, double lon);
    }

    public volatile PositionTarget api;

    /** The map, or null while it is not up. */
    public PositionTarget apiProvider() {
        return api;
    }
}
