// Stand-in for org.maplibre.android.maps.MapLibreMap: a map that keeps its camera position, the style
// built from the style builder's JSON (its sources and layers) and the ones it is given, and draws
// nothing. b = UiSettings, e = the camera change dispatcher (e.d = camera-move-started listeners),
// f = the map's holder (f.a = the MapView); c() = getCameraPosition, a(update) = moveCamera,
// f(builder, callback) = setStyle (callback's method taking the style runs once it is built);
// addOnMapClickListener, and tap(point) handing a tap's point to those listeners.
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    /** Camera change dispatcher: d = listeners told a(reason) when the camera starts to move. */
    public static class Dispatcher {
        public final List<t_2> d = new ArrayList<>();
        public boolean moving;
        public void a(int reason) { moving = true; for (t_2 l : new ArrayList<>(d)) l.a(reason); }
        public void idle() { moving = false; }
    }
    public static class Holder { public Object a; }

    /** OnMapClickListener: onMapClick(point), a tap's point on the map; true when the tap is taken. */
    public interface OnMapClickListener { boolean onMapClick(org.maplibre.android.geometry.LatLng point); }
    public final List<OnMapClickListener> clickListeners = new ArrayList<>();

    public final k0_2 b = new k0_2();
    public final Dispatcher e = new Dispatcher();
    public final Holder f = new Holder();
    public org.maplibre.android.camera.CameraPosition position =
            new org.maplibre.android.camera.CameraPosition(new org.maplibre.android.geometry.LatLng(0, 0), 0, 0, 0);
    public final List<Object> cameraUpdates = new ArrayList<>();
    public h0_2 style;

    public v_2(Object mapView) { f.a = mapView; }
    public v_2() { this(null); }

    public org.maplibre.android.camera.CameraPosition c() { return position; }

    /** moveCamera(update): the update is kept; where it carries a CameraPosition, that becomes the position. */
    public void a(Object update) {
        cameraUpdates.add(update);
        if (update instanceof org.maplibre.android.camera.CameraPosition) position = (org.maplibre.android.camera.CameraPosition) update;
    }

    /** setStyle(builder, onStyleLoaded) */
    public void f(q_2 builder, Object callback) {
        h0_2 s = new h0_2();
        s.json = builder.d;
        if (builder.d != null) {
            try {
                org.json.JSONObject root = new org.json.JSONObject(builder.d);
                org.json.JSONObject sources = root.optJSONObject("sources");
                if (sources != null) {
                    for (java.util.Iterator<String> it = sources.keys(); it.hasNext(); ) {
                        String id = it.next();
                        s.addSource(sources.getJSONObject(id), id);
                    }
                }
                org.json.JSONArray layers = root.optJSONArray("layers");
                if (layers != null) {
                    for (int i = 0; i < layers.length(); i++) {
                        org.json.JSONObject l = layers.getJSONObject(i);
                        org.maplibre.android.style.layers.Layer layer = new org.maplibre.android.style.layers.Layer(l.getString("id"), l.optString("source", null));
                        org.json.JSONObject layout = l.optJSONObject("layout");
                        if (layout != null) for (java.util.Iterator<String> it = layout.keys(); it.hasNext(); ) { String k = it.next(); layer.properties.put(k, layout.get(k)); }
                        org.json.JSONObject paint = l.optJSONObject("paint");
                        if (paint != null) for (java.util.Iterator<String> it = paint.keys(); it.hasNext(); ) { String k = it.next(); layer.properties.put(k, paint.get(k)); }
                        s.addLayer(layer);
                    }
                }
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException("invalid style JSON", e);
            }
        }
        style = s;
        if (callback != null) callOne(callback, s);
    }

    public h0_2 getStyle() { return style; }

    /** addOnMapClickListener(listener) */
    public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }

    /** A tap at point, as the map's gesture detector hands it: the listeners in turn until one takes it. */
    public void tap(org.maplibre.android.geometry.LatLng point) {
        for (OnMapClickListener l : new ArrayList<>(clickListeners)) if (l.onMapClick(point)) return;
    }

    /** Calls the callback's one public method that takes a style. */
    static void callOne(Object callback, Object style) {
        for (java.lang.reflect.Method m : callback.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1 && p[0].isInstance(style) && p[0] != Object.class && m.getDeclaringClass() != Object.class) {
                invoke(m, callback, style);
                return;
            }
        }
    }

    static void call(Object target, String name, Object arg) {
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) { invoke(m, target, arg); return; }
        }
    }

    static void invoke(java.lang.reflect.Method m, Object target, Object arg) {
        try { m.invoke(target, arg); } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new IllegalStateException(c);
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
