// Stands for com.google.firebase.messaging.WakeLockHolder: complete(intent) = completeWakefulIntent (no wake lock
// is held here).
package app.race;

public class WakefulIntents {
    public static void complete(android.content.Intent intent) {}
}
