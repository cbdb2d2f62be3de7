/*
 * One function class whose kind picks one of six behaviours: building the preview, handing its
 * surface provider to the shared video input, returning a cleanup task, testing for an Activity,
 * stepping from a ContextWrapper to its base context, or doing nothing with a boolean. The six
 * shared constants fix each kind once. The film screen passes the first three.
 */
package app.film;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

// Lambdas around the camera preview, selected by kind
public final class FilmPreviewLambda extends cb.j implements bb.c_2 {
    public static final FilmPreviewLambda CREATE_PREVIEW = new FilmPreviewLambda(1, 0);
    public static final FilmPreviewLambda BIND_SURFACE = new FilmPreviewLambda(1, 1);
    public static final FilmPreviewLambda DISPOSE_EFFECT = new FilmPreviewLambda(1, 2);
    public static final FilmPreviewLambda IS_ACTIVITY = new FilmPreviewLambda(1, 3);
    public static final FilmPreviewLambda UNWRAP_CONTEXT = new FilmPreviewLambda(1, 4);
    public static final FilmPreviewLambda NOOP_BOOLEAN = new FilmPreviewLambda(1, 5);
    /**
     * Selects the branch in l. Kinds 0 to 4 have their own cases, and any other value takes the
     * no-op default.
     */
    public final int kind;

    public FilmPreviewLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        int kindValue = this.kind;
        na.q_2 unit = na.q_2.a;
        switch (kindValue) {
            case 0:
                Context context = (Context) obj;
                cb.i_2.f("c", context);
                // The new preview uses compatible implementation mode and fit-center scaling, and
                // keeps the screen on while shown.
                z0.i_2 previewView = new z0.i_2(context);
                previewView.setImplementationMode(z0.f_2.COMPATIBLE);
                previewView.setScaleType(z0.g_2.FIT_CENTER);
                previewView.setKeepScreenOn(true);
                return previewView;
            case 1:
                z0.i_2 previewView2 = (z0.i_2) obj;
                cb.i_2.f("v", previewView2);
                // The provider is stored in FilmSession.outputHolder first. It is also handed to
                // FilmSession.videoInput when that input exists; if the input is null, only the
                // stored value changes.
                z.z0_2 surfaceProvider = FilmSession.outputHolder = previewView2.getSurfaceProvider();
                try {
                    app.audio.capture.a1_2 preview = FilmSession.videoInput;
                    if (preview != null) {
                        preview.E(surfaceProvider);
                    }
                } catch (Throwable th) {
                    // Failures while handing over the provider are caught and passed to a.a_2.o.
                    // The stored outputHolder stays set and unit is still returned.
                    a.a_2.o(th);
                }
                return unit;
            case 2:
                cb.i_2.f("$this$DisposableEffect", (z1.b0_2) obj);
                // Each call returns a new cleanup task of kind 4.
                return new app.camera.CleanupTask(4);
            case 3:
                return Boolean.valueOf(obj instanceof Activity);
            case 4:
                Context context2 = (Context) obj;
                cb.i_2.f("it", context2);
                // Only a ContextWrapper has a base context to step to. For example, a wrapper
                // around an Activity yields that Activity, while any other context yields null.
                ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            default:
                ((Boolean) obj).booleanValue();
                return unit;
        }
    }
}
