// Stand-in for androidx.camera.core.impl.Observable: a() = fetchData, b(observer) = removeObserver,
// c(executor, observer) = addObserver.
package androidx.camera.core.impl;

public interface v1_2 {
    concurrent.ListenableTask a();
    void b(u1 observer);
    void c(java.util.concurrent.Executor executor, u1 observer);
}
