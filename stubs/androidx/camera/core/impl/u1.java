// Stand-in for androidx.camera.core.impl.Observable.Observer.
package androidx.camera.core.impl;

public interface u1 {
}
