// Stand-in for org.maplibre.android.maps.Style.Builder: d = the style JSON (fromJson).
package org.maplibre.android.maps;

public class q_2 {
    public String d;
    public q_2() {}
    public q_2 fromJson(String json) { d = json; return this; }
}
