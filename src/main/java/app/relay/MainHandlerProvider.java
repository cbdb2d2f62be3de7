/*
 * Singleton function object whose invoke builds a new Handler on the main looper on every call; it
 * passes arity 0 to the superclass for a no-argument function.
 */
package app.relay;

import android.os.Handler;
import android.os.Looper;

import bb.a_2;

import cb.j;

/** Creates a Handler bound to the main looper. */

public final class MainHandlerProvider extends j implements a_2 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int arity) {
        super(arity);
    }
}
