/*
 * Static pass-through helpers that each build or set one Android notification-policy or
 * window-insets object from the given arguments, adding no checks of their own; noop does nothing.
 */
package app.capture;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class PlatformFactory {
    /**
     * The five-argument Policy constructor, with the conversation-senders value, exists only from
     * Android 11 (API 30).
     */
    public static NotificationManager.Policy newNotificationPolicy(int priorityCategories, int priorityCallSenders,
            int priorityMessageSenders, int suppressedVisualEffects, int priorityConversationSenders) {
        return new NotificationManager.Policy(priorityCategories, priorityCallSenders, priorityMessageSenders,
                suppressedVisualEffects, priorityConversationSenders);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * WindowInsetsAnimation and its Bounds are API 30 classes as well, so callers need a version
     * guard on older devices.
     */
    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
