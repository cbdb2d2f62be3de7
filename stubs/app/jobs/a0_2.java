// Stands for: unclear (Kotlin AlphaAnimator: context = a0_2.H; with u0_2.a and c_2 (app.work) - animation internals)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a0_2 {
    public static kotlin.coroutines.CoroutineContext H = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
