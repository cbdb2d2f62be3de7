// Stands for: unclear (Kotlin AlphaAnimator: u0_2.a)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u0_2 {
    public static Object a;
}
