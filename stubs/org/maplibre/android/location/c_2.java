// Stand-in for one of the location component's internal listeners (made with its owner); no
// location updates arrive here.
package org.maplibre.android.location;

public class c_2 {
    public final Object owner;
    public c_2(Object owner) { this.owner = owner; }
}
