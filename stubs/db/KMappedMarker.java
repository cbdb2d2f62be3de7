// Stands for kotlin.jvm.internal.markers.KMappedMarker.
package db;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
