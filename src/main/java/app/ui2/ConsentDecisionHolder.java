/*
 * Process-wide volatile flags, plus a start timestamp taken when the class first loads.
 */
package app.ui2;

public abstract class ConsentDecisionHolder {
    public static volatile boolean ready;
    public static volatile boolean initialized;
    public static volatile long startTime = System.currentTimeMillis();
}
