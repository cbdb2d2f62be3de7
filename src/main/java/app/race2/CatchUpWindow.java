package app.race2;

/**
 * The catch-up window a screen hands to its catch-up coroutine (androidx.lifecycle.o0_2 variant
 * 8) with the context and the session value. Its callers read none of its members.
 */
public final class CatchUpWindow {
}
