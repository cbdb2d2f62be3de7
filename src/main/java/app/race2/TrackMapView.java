package app.race2;

import android.content.Context;

/**
 * The map of a track or survey: the GeoJSON layers in layersJson (see core.MapLayers) shown in a
 * box heightDp tall across the given modifier. The last three arguments before the composer are
 * optional: a tap callback (handed a tap's lat and lon), a replay's boats (BoatStates) and a position (a lat/lon Pair) that BackgroundTask 15 draws
 * on the play and tail layers; ⛶ in its box's corner (LanguageDropdownLambda 1) shows it full screen, Street map the street layer in place of the satellite one. A
 * MapLibre map view (MapHolder's) gets its style and route layers when the map is ready (MapStyleLoader, RouteStyler), follows the
 * owner's lifecycle (EffectBlock 0) and shows the layers once the style is in (MapSyncCoroutine 26).
 */
public final class TrackMapView {
    private TrackMapView() {
    }

    public static void render(String layersJson, Object modifier, int heightDp, Object onTap, Object play, Object position,
            z1.n_2 composer, int changed, int defaults) {
        composer.W(-1209834761);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            MapHolder holder = new MapHolder();
            z1.y0_2 rendered = z1.o_2.M(Boolean.FALSE);
            z1.y0_2 ready = z1.o_2.M(Boolean.FALSE);
            org.maplibre.android.maps.d0_2 mapView = new org.maplibre.android.maps.d0_2(context);
            mapView.getMapAsync(new MapStyleLoader(holder, context, rendered, ready));
            held = new Object[]{holder, ready, mapView, z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE), null, null};
            composer.i0(held);
        }
        MapHolder holder = (MapHolder) ((Object[]) held)[0];
        z1.y0_2 ready = (z1.y0_2) ((Object[]) held)[1];
        org.maplibre.android.maps.d0_2 mapView = (org.maplibre.android.maps.d0_2) ((Object[]) held)[2];
        // The map in its box, or full screen in a dialog (ComposableConstants' ⛶ and "Close the map").
        z1.y0_2 full = (z1.y0_2) ((Object[]) held)[3];
        // The street map in place of the satellite one (MapStyleLoader's two layers; MapSyncCoroutine 27 shows the chosen).
        z1.y0_2 street = (z1.y0_2) ((Object[]) held)[4];
        Runnable close = () -> full.setValue(Boolean.FALSE);
        // A tap on the map hands its point (lat, lon) to the latest onTap: the float plan's pin, the solo line's ends and mark.
        Object[] taps = (Object[]) held;
        taps[5] = onTap;
        if (holder.map != null && taps[6] == null) {
            taps[6] = holder.map;
            holder.map.addOnMapClickListener(p -> taps[5] instanceof bb.e_2 && ((bb.e_2) taps[5]).invoke(p.latitude, p.longitude) != null);
        }
        if ((Boolean) full.getValue()) {
            d0.k_2.b(close, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                d4.l_2.b(new app.ui.state.SwitchLambda(26, mapView), l2.l_2.a, null, c, 0, 0);
                w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, close, 7), "btn_map_close"), null,
                        0L, 0L, 0.0f, 0.0f, null, app.ui2.ComposableConstants.secondBrush, c, 12582912, 56);
                return na.q_2.a;
            }, composer, 0, 0);
        } else {
            // The map's box: the map view in its pane, ⛶ in the corner setting full (LanguageDropdownLambda 1).
            bb.e_2 map = new bb.e_2() {
                @Override
                public Object j(Object c, Object changedArg) {
                    d4.l_2.b(new app.ui.state.SwitchLambda(26, mapView), androidx.compose.foundation.layout.d_2.g(modifier,
                            (float) heightDp), null, c, 0, 0);
                    return na.q_2.a;
                }
            };
            eb.a_2.a(l2.l_2.a, null, h2.g_2.b(composer, -1209834763, new app.survey.LanguageDropdownLambda(map, layersJson,
                    (java.util.List) play, null, full)), composer, 0, 0);
            String label = sc.l_2.P(coach.tack.app.R.string.map_street, composer);
            app.capture3.ChipKt.c(street.getValue(), (Runnable) () -> street.setValue(!(Boolean) street.getValue()),
                    h2.g_2.b(composer, -1209834762, new lt.velroren.app.screens.ScreenContentLambda(label, 0)),
                    h3.l0_2.t(l2.l_2.a, "btn_map_street"), true, null, null, null, null, null, composer, 0, 0);
        }
        Object owner = composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        z1.o_2.d(owner, mapView, new EffectBlock(owner, 0, mapView), composer);
        z1.o_2.f(layersJson, ready.getValue(), new app.mesh.MapSyncCoroutine(holder, ready, layersJson, null, 26), composer);
        z1.o_2.f(ready.getValue(), street.getValue(), new app.mesh.MapSyncCoroutine(holder, ready, street, null, 27), composer);
        if (play != null || position != null) {
            z1.o_2.g(ready.getValue(), play, position, new app.buoy.BackgroundTask(holder, ready, (java.util.List) play,
                    (kotlin.Pair) position, null), composer);
        }
        composer.v();
    }
}
