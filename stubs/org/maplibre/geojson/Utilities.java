// Stand-in for a member of the merged helper org.maplibre.geojson.a_2: stringResource in a replaceable group.
package org.maplibre.geojson;

public final class Utilities {
    private Utilities() {}

    public static String stringResource(Object composer, int key, int res, Object composer2, boolean end) { return a_2.s(composer, key, res, composer2, end); }
}
