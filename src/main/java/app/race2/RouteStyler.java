/*
 * Sets up the map style for a race view: it adds twelve empty GeoJSON sources, two boat icons and
 * the layers that draw rings, tracks, marks, laylines, the start line, a fading tail and a
 * playback boat. Each layer reads feature properties such as kind, q, sel, g, a and cog, so
 * whatever later fills these sources decides how each feature looks. Once the style is set up,
 * installLayers puts a StateHolder around the pending value into a list inside the map and then
 * sets ready to true, so observers of ready learn that the sources and layers are in place.
 */
package app.race2;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.FeatureCollection;

public final class RouteStyler {
    public final MapHolder holder;
    public final Context context;
    public final org.maplibre.android.maps.v_2 map;
    public final z1.r0_2 pending;
    public final z1.r0_2 ready;

    public RouteStyler(MapHolder holder, Context context, org.maplibre.android.maps.v_2 map, z1.r0_2 pending, z1.r0_2 ready) {
        this.holder = holder;
        this.context = context;
        this.map = map;
        this.pending = pending;
        this.ready = ready;
    }

    /**
     * Runs once per style. It stores the style on the holder, handles every source before any
     * layer is built, and sets ready last. Only the icon step catches errors, so an exception
     * anywhere else leaves ready unset.
     */
    public final void installLayers(org.maplibre.android.maps.h0_2 style) {
        this.holder.style = style;
        // Screen density scales the boat icon bitmaps so they keep the same apparent size on
        // different screens.
        float density = this.context.getResources().getDisplayMetrics().density;
        // Layer definitions below refer to these ids as their sources. The loop bound of 12 must
        // match the array length, or a source is skipped or the index runs past the end.
        String[] sourceIds = {"nida-rings", "nida-hl", "nida-lines", "nida-qtrack", "nida-raw", "nida-pts", "nida-marks", "nida-laylines", "nida-mark", "nida-startline", "nida-tail", "nida-play"};
        for (int i = 0; i < 12; i++) {
            String sourceId = sourceIds[i];
            GeoJsonSource geoJsonSource = new GeoJsonSource();
            geoJsonSource.checkThread();
            geoJsonSource.initialize(sourceId, null);
            // Every source starts with an empty feature collection, so nothing is drawn until data
            // is supplied.
            geoJsonSource.b(FeatureCollection.fromFeatures(new ArrayList()));
            style.c(geoJsonSource);
        }
        try {
            // The white boat and the light-blue ghost are registered under the names that the
            // play-boat layer picks between using the g property.
            style.a("nida-boat", AlarmHelper.boatIcon(-1, density));
            style.a("nida-ghost", AlarmHelper.boatIcon(Color.parseColor("#9fe8ff"), density));
        } catch (Throwable th) {
            // Icon failures are swallowed; the layers are still installed.
            a.a_2.o(th);
        }
        FillLayer fillLayer = new FillLayer();
        fillLayer.initialize("rings-fill", "nida-rings");
        sd.d_2 ringColor = AlarmHelper.colorExpression();
        td.b_2 fillColor = new td.b_2("fill-color", ringColor);
        // This Float is reused as the end opacity of the tail fade, so changing it changes both
        // the ring fill and the tail.
        Float ringOpacity = Float.valueOf(0.08f);
        fillLayer.c(fillColor, new td.b_2("fill-opacity", ringOpacity), new td.b_2("fill-outline-color", AlarmHelper.colorExpression()));
        style.b(fillLayer);
        Layer highlightLayer = new LineLayer("hl", "nida-hl");
        highlightLayer.c(new td.b_2("line-color", "#ff5d8f"), new td.b_2("line-width", Float.valueOf(12.0f)), new td.b_2("line-opacity", Float.valueOf(0.75f)), new td.a_2("line-cap", "round"), new td.a_2("line-join", "round"));
        style.b(highlightLayer);
        Layer linesLayer = new LineLayer("lines", "nida-lines");
        // The match on kind gives raw #9fb4bd, avg #ffce4d and litpos #43e8d8; any other kind
        // falls back to #ffce4d, so avg and unknown kinds look the same.
        sd.d_2 kindColor = sd.d_2.d(sd.d_2.a("kind"), new sd.a_2("raw"), AlarmHelper.hexColor("#9fb4bd"), new sd.a_2("avg"), AlarmHelper.hexColor("#ffce4d"), new sd.a_2("litpos"), AlarmHelper.hexColor("#43e8d8"), AlarmHelper.hexColor("#ffce4d"));
        Float rawWidth = Float.valueOf(1.8f);
        Float five = Float.valueOf(5.0f);
        // Widths by kind are raw 1.8, litpos 4 and 5 for everything else, avg included. Opacity on
        // the next line follows the same split: 0.45, 0.95 and 1.0.
        sd.d_2 kindWidth = sd.d_2.d(sd.d_2.a("kind"), new sd.a_2("raw"), new sd.a_2(rawWidth), new sd.a_2("litpos"), new sd.a_2(Float.valueOf(4.0f)), new sd.a_2(five));
        sd.d_2 kindOpacity = sd.d_2.d(sd.d_2.a("kind"), new sd.a_2("raw"), new sd.a_2(Float.valueOf(0.45f)), new sd.a_2("litpos"), new sd.a_2(Float.valueOf(0.95f)), new sd.a_2(Float.valueOf(1.0f)));
        linesLayer.c(new td.b_2("line-color", kindColor), new td.b_2("line-width", kindWidth), new td.b_2("line-opacity", kindOpacity), new td.a_2("line-cap", "round"), new td.a_2("line-join", "round"));
        style.b(linesLayer);
        Layer qualityLayer = new LineLayer("qtrack", "nida-qtrack");
        // The q property is turned into a number before matching: 1 gives #2ecc71, 2 gives
        // #ffce4d, 4 gives #ff9d4d and 5 gives #9fb4bd. Any other value uses #9fb4bd, so q=3 draws
        // the same as q=5.
        sd.d_2 qualityColor = sd.d_2.d(new sd.d_2("to-number", sd.d_2.a("q")), new sd.a_2(1), AlarmHelper.hexColor("#2ecc71"), new sd.a_2(2), AlarmHelper.hexColor("#ffce4d"), new sd.a_2(4), AlarmHelper.hexColor("#ff9d4d"), new sd.a_2(5), AlarmHelper.hexColor("#9fb4bd"), AlarmHelper.hexColor("#9fb4bd"));
        Float two = Float.valueOf(2.0f);
        Float three = Float.valueOf(3.0f);
        // Width by quality is 5 for q=1 and 2 for q=5. Every other value, including 2 and 4, gets
        // 3.
        sd.d_2 qualityWidth = sd.d_2.d(new sd.d_2("to-number", sd.d_2.a("q")), new sd.a_2(1), new sd.a_2(five), new sd.a_2(5), new sd.a_2(two), new sd.a_2(three));
        qualityLayer.c(new td.b_2("line-color", qualityColor), new td.b_2("line-width", qualityWidth), new td.a_2("line-cap", "round"), new td.a_2("line-join", "round"));
        style.b(qualityLayer);
        Layer rawLayer = new CircleLayer("raw", "nida-raw");
        rawLayer.c(new td.b_2("circle-radius", three), new td.b_2("circle-color", "#9fb4bd"), new td.b_2("circle-opacity", Float.valueOf(0.5f)), w8.b_2.k(0.0f));
        style.b(rawLayer);
        Layer pointsLayer = new CircleLayer("pts", "nida-pts");
        Float six = Float.valueOf(6.0f);
        Float eight = Float.valueOf(8.0f);
        // Points whose kind is phone get radius 6; every other kind gets 8.
        sd.d_2 pointRadius = sd.d_2.d(sd.d_2.a("kind"), new sd.a_2("phone"), new sd.a_2(six), new sd.a_2(eight));
        sd.d_2 pointColor = AlarmHelper.colorExpression();
        pointsLayer.c(new td.b_2("circle-radius", pointRadius), new td.b_2("circle-color", pointColor), w8.b_2.k(three), new td.b_2("circle-stroke-color", "#06202b"));
        style.b(pointsLayer);
        Layer marksLayer = new CircleLayer("marks", "nida-marks");
        // A mark whose sel is exactly true is drawn larger (9 against 6) and in #ffce4d. A missing
        // or false sel gives the unselected look.
        sd.d_2 markRadius = sd.d_2.e(new sd.d_2("==", sd.d_2.a("sel"), new sd.a_2(Boolean.TRUE)), new sd.a_2(Float.valueOf(9.0f)), new sd.a_2(six));
        sd.d_2 markColor = sd.d_2.e(new sd.d_2("==", sd.d_2.a("sel"), new sd.a_2(Boolean.TRUE)), AlarmHelper.hexColor("#ffce4d"), AlarmHelper.hexColor("#ff5d8f"));
        marksLayer.c(new td.b_2("circle-radius", markRadius), new td.b_2("circle-color", markColor), w8.b_2.k(two), new td.b_2("circle-stroke-color", "#06202b"));
        style.b(marksLayer);
        Layer laylinesLayer = new LineLayer("laylines", "nida-laylines");
        // The dash array {3, 2} draws laylines as dashes of three line widths separated by gaps of
        // two.
        laylinesLayer.c(new td.b_2("line-color", "#ff5d8f"), new td.b_2("line-width", two), new td.b_2("line-opacity", Float.valueOf(0.9f)), new td.b_2("line-dasharray", new Float[]{three, two}));
        style.b(laylinesLayer);
        Layer markLayer = new CircleLayer("mark", "nida-mark");
        markLayer.c(new td.b_2("circle-radius", Float.valueOf(7.0f)), new td.b_2("circle-color", "#ff5d8f"), w8.b_2.k(three), new td.b_2("circle-stroke-color", "#06202b"));
        style.b(markLayer);
        Layer startLineLayer = new LineLayer("startline", "nida-startline");
        startLineLayer.c(new td.b_2("line-color", "#ff5252"), new td.b_2("line-width", Float.valueOf(3.5f)), new td.b_2("line-opacity", Float.valueOf(0.95f)), new td.a_2("line-cap", "round"));
        style.b(startLineLayer);
        // This second layer reads the same nida-startline source as the line layer above, so the
        // start line features also get red circles with white strokes.
        Layer startLineEndsLayer = new CircleLayer("startline-ends", "nida-startline");
        startLineEndsLayer.c(new td.b_2("circle-radius", six), new td.b_2("circle-color", "#ff5252"), w8.b_2.k(2.5f), new td.b_2("circle-stroke-color", "#ffffff"));
        style.b(startLineEndsLayer);
        // This ghost test is shared by the tail colour and by the dot and boat colour, opacity and
        // image choices, so ghost features are restyled in every one of those places together.
        sd.d_2 isGhost = new sd.d_2("==", sd.d_2.a("g"), new sd.a_2(Boolean.TRUE));
        Layer tailLayer = new LineLayer("tail", "nida-tail");
        sd.d_2 tailColor = sd.d_2.e(isGhost, AlarmHelper.hexColor("#9fe8ff"), AlarmHelper.hexColor("#ffffff"));
        // Interpolation stops: L is the input value, M the output value.
        t6.e_2 opacityStart = new t6.e_2(16);
        opacityStart.L = Float.valueOf(0.0f);
        opacityStart.M = Float.valueOf(0.95f);
        t6.e_2 opacityEnd = new t6.e_2(16);
        opacityEnd.L = Float.valueOf(1.0f);
        opacityEnd.M = ringOpacity;
        // Tail opacity varies linearly with property a, from 0.95 at a=0 to 0.08 at a=1. For
        // example, a=0.5 gives 0.95 + 0.5 × (0.08 − 0.95) = 0.515.
        sd.d_2 tailOpacity = sd.d_2.b(new sd.c_2("linear", new sd.d_2[0]), sd.d_2.a("a"), new t6.e_2[]{opacityStart, opacityEnd});
        t6.e_2 widthStart = new t6.e_2(16);
        widthStart.L = Float.valueOf(0.0f);
        widthStart.M = five;
        t6.e_2 widthEnd = new t6.e_2(16);
        widthEnd.L = Float.valueOf(1.0f);
        widthEnd.M = Float.valueOf(1.5f);
        // Tail width also follows a, from 5 at a=0 down to 1.5 at a=1, so a=0.5 gives 3.25.
        // Together with the opacity, the older end of the tail, nearer a=1, comes out thinner and
        // fainter.
        sd.d_2 tailWidth = sd.d_2.b(new sd.c_2("linear", new sd.d_2[0]), sd.d_2.a("a"), new t6.e_2[]{widthStart, widthEnd});
        tailLayer.c(new td.b_2("line-color", tailColor), new td.b_2("line-opacity", tailOpacity), new td.b_2("line-width", tailWidth), new td.a_2("line-cap", "round"), new td.a_2("line-join", "round"));
        style.b(tailLayer);
        Layer playDotLayer = new CircleLayer("play-dot", "nida-play");
        // The dot is shown only for features without a "cog" value.
        sd.d_2[] negated = {new sd.d_2("has", new sd.a_2("cog"))};
        Layer.a();
        ArrayList dotFilter = new ArrayList<>();
        dotFilter.add("!");
        sd.d_2 hasCog = negated[0];
        if (hasCog instanceof sd.a_2) {
            dotFilter.add(((sd.a_2) hasCog).g());
        } else {
            dotFilter.add(hasCog.f());
        }
        // The filter array is ["!", the has-cog expression], so features without a cog property
        // get the dot instead of a boat icon.
        playDotLayer.nativeSetFilter(dotFilter.toArray());
        sd.d_2 dotColor = sd.d_2.e(isGhost, AlarmHelper.hexColor("#9fe8ff"), AlarmHelper.hexColor("#ffffff"));
        sd.d_2 dotOpacity = sd.d_2.e(isGhost, new sd.a_2(Float.valueOf(0.6f)), new sd.a_2(Float.valueOf(1.0f)));
        playDotLayer.c(new td.b_2("circle-radius", eight), new td.b_2("circle-color", dotColor), new td.b_2("circle-opacity", dotOpacity), w8.b_2.k(three), new td.b_2("circle-stroke-color", "#06202b"));
        style.b(playDotLayer);
        SymbolLayer boatLayer = new SymbolLayer();
        boatLayer.initialize("play-boat", "nida-play");
        // The boat icon is shown only for features with a "cog" value.
        sd.d_2[] hasArgs = {new sd.a_2("cog")};
        Layer.a();
        ArrayList boatFilter = new ArrayList<>();
        boatFilter.add("has");
        for (sd.d_2 arg : hasArgs) {
            if (arg instanceof sd.a_2) {
                boatFilter.add(((sd.a_2) arg).g());
            } else {
                boatFilter.add(arg.f());
            }
        }
        // The filter array is ["has", "cog"], the exact opposite of the dot filter, so each play
        // feature shows either the dot or the boat, never both.
        boatLayer.nativeSetFilter(boatFilter.toArray());
        sd.d_2 boatImage = sd.d_2.e(isGhost, new sd.a_2("nida-ghost"), new sd.a_2("nida-boat"));
        // The boat icon is rotated by cog as a number. Map alignment keeps that rotation relative
        // to the map rather than the screen.
        sd.d_2 boatRotation = new sd.d_2("to-number", sd.d_2.a("cog"));
        sd.d_2 boatOpacity = sd.d_2.e(isGhost, new sd.a_2(Float.valueOf(0.6f)), new sd.a_2(Float.valueOf(1.0f)));
        // Overlap and ignore-placement are both on, so collision handling never hides the boat
        // icon behind other symbols.
        boatLayer.c(new td.a_2("icon-image", boatImage), new td.a_2("icon-rotate", boatRotation), new td.a_2("icon-rotation-alignment", "map"), new td.b_2("icon-opacity", boatOpacity), new td.a_2("icon-allow-overlap", Boolean.TRUE), new td.a_2("icon-ignore-placement", Boolean.TRUE));
        style.b(boatLayer);
        StateHolder stateHolder = new StateHolder(this.pending);
        ((org.maplibre.android.maps.d0_2) this.map.f.a).g0.f.add(stateHolder);
        // This is set only after every source and layer above has been handled, so observers of
        // ready can assume the style is fully prepared.
        this.ready.setValue(Boolean.TRUE);
    }
}
