// Stands for: androidx.compose.runtime.DisposableEffectResult under a readable misname: run() is dispose(),
// so a TaskRunner returned from a DisposableEffect body (z1.a0_2) runs its teardown when the effect leaves.
package runtime;

public interface ResponseBody extends z1.a0_2 {
    void run();

    @Override
    default void a() { run(); }
}
