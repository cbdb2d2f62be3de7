/*
 * A single shared PrefsStore instance, exposed as INSTANCE, that adds no members of its own.
 */
package app.race2;

public final class SharedInstance extends PrefsStore {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
