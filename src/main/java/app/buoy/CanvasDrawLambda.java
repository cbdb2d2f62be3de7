/*
 * Three shared singletons, one per case, act as one-argument callbacks. The first stops and
 * destroys a WebView, the second stops a VideoView's playback, and the third issues canvas draw
 * calls. The case index is fixed at construction, and any index other than 0 or 1 takes the
 * drawing branch.
 */
package app.buoy;

import android.webkit.WebView;
import android.widget.VideoView;
import java.util.Iterator;
import lt.velroren.app.screens.AppStyles;
import t2.d_2;

public final class CanvasDrawLambda extends cb.j implements bb.c_2 {
    public static final CanvasDrawLambda webViewDisposer = new CanvasDrawLambda(1, 0);
    public static final CanvasDrawLambda videoStopper = new CanvasDrawLambda(1, 1);
    public static final CanvasDrawLambda canvasDrawer = new CanvasDrawLambda(1, 2);
    public final int caseIndex;

    public CanvasDrawLambda(int arity, int index) {
        super(arity);
        this.caseIndex = index;
    }

    @Override
    public final Object l(Object target) {
        switch (caseIndex) {
            case 0:
                {
                    WebView view = (WebView) target;
                    cb.i_2.f("it", view);
                    // Loading is stopped before destroy is called on the view.
                    view.stopLoading();
                    view.destroy();
                    return na.q_2.a;
                }
            case 1:
                {
                    VideoView view = (VideoView) target;
                    cb.i_2.f("it", view);
                    view.stopPlayback();
                    return na.q_2.a;
                }
            default:
                {
                    d_2 drawScope = (d_2) target;
                    cb.i_2.f("$this$Canvas", drawScope);
                    // Every coordinate below is a fraction of width and height, so the figure
                    // scales with the canvas. On a 200×100 canvas, half is 100, and the first call
                    // spans (100, 18) to (100, 72) with 5 as its fourth argument.
                    float width = q2.f_2.d(drawScope.e());
                    float height = q2.f_2.b(drawScope.e());
                    long dark = AppStyles.colorDark;
                    float half = width * 0.5F;
                    d_2.P(drawScope, dark, a.a_2.g(half, 0.18F * height), a.a_2.g(half, 0.72F * height), 0.025F * width, 0, null, 496);
                    r2.f_2 path = r2.b0_2.g();
                    // The closed path goes from (half, 0.22·height) to two points at 0.68 and 0.32
                    // of the width, both on y = 0.66·height.
                    path.d(half, 0.22F * height);
                    float bottomY = 0.66F * height;
                    path.c(0.68F * width, bottomY);
                    path.c(0.32F * width, bottomY);
                    path.b();
                    d_2.q0(drawScope, path, AppStyles.colorWhite, null, 60);
                    // The loop issues the same pair of calls at 0.3 and 0.7 of the width. Within
                    // each pair, the first call's x is shifted left by 0.13·width and the second's
                    // by 0.14·width.
                    Iterator iterator = oa.m_2.V(new Float[]{0.3F, 0.7F}).iterator();
                    while (iterator.hasNext()) {
                        float floatValue = ((Number) iterator.next()).floatValue();
                        long accent = AppStyles.colorAccent;
                        long center = a.a_2.g((floatValue - 0.13F) * width, height * 0.7F);
                        long size = c0.t_2.f(0.26F * width, 0.08F * height);
                        float radius = 0.04F * height;
                        d_2.j(drawScope, accent, center, size, z.c_2.a(radius, radius), null, 240);
                        d_2.M(drawScope, AppStyles.colorDark, 0.03F * width,
                                a.a_2.g((floatValue - 0.14F) * width, 0.76F * height), null, 120);
                    }
                    long dark1 = AppStyles.colorDark;
                    float lineY = 0.73F * height;
                    // Joins 0.3 and 0.7 of the width at 0.73 of the height.
                    d_2.P(drawScope, dark1, a.a_2.g(0.3F * width, lineY), a.a_2.g(0.7F * width, lineY), 0.015F * width, 0, null, 496);
                    long red = AppStyles.colorRed;
                    float baseY = height * 0.8F;
                    // The last call spans the full width at 0.8 of the height.
                    d_2.P(drawScope, red, a.a_2.g(0.0F, baseY), a.a_2.g(width, baseY), 0.01F * width, 0, null, 496);
                    return na.q_2.a;
                }
        }
    }
}
