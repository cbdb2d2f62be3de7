/*
 * One function class whose kind picks the behaviour. Kind 0 formats a number with six decimals in
 * Locale.US, giving an empty string for NaN. Kind 1 (EFFECT_START) counts a subscriber, posts a
 * main-thread task and returns a CleanupTask. Kind 2 (EFFECT_DISPOSE) clears the pending USB
 * request key and posts another task.
 */
package app.camera;

import app.mesh.ActionTask;

import bb.c_2;

import cb.j;

import java.util.Arrays;
import java.util.Locale;

public final class RudderLambda extends j implements c_2 {
    public static final RudderLambda EFFECT_DISPOSE = new RudderLambda(1, 2);
    public static final RudderLambda EFFECT_START = new RudderLambda(1, 1);
    public static final RudderLambda FORMAT_6 = new RudderLambda(1, 0);
    public final int kind;

    public RudderLambda(int arity, int k) {
        super(arity);
        kind = k;
    }

    @Override
    public final Object l(Object p1) {
        switch (kind) {
            case 0: {
                double value = ((Number) p1).doubleValue();
                return Double.isNaN(value) ? "" : String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[] { (Double) value }, 1));
            }
            case 1: {
                RudderCamera.subscriberCount++;
                RudderCamera.mainHandler.post(new ActionTask(6));
                return new CleanupTask(0);
            }
            default: {
                // Clearing pendingUrl lets the next update ask for USB permission again.
                RudderSession controller = RudderCamera.controller;
                if (controller != null) {
                    controller.pendingUrl = null;
                }
                RudderCamera.mainHandler.post(new ActionTask(7));
                return na.q_2.a;
            }
        }
    }
}
