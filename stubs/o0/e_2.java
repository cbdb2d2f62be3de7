// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider: g = the instance, d = the CameraX
// instance, e = the context; c(owner, selector, useCases...) = bindToLifecycle, f(useCases...) = unbind.
// No camera opens here: binding and unbinding keep the list of bound use cases and never fail.
package o0;

public class e_2 extends camera.CameraBinder {
    public static final e_2 g = new e_2();
    public Object d;
    public android.content.Context e;

    public e_2() {}

    public Object c(Object lifecycleOwner, z.o_2 selector, z.n1_2... useCases) {
        for (z.n1_2 u : useCases) if (!bound.contains(u)) bound.add(u);
        return null;
    }
    public void f(z.n1_2... useCases) { for (z.n1_2 u : useCases) bound.remove(u); }
    public boolean isBound(z.n1_2 useCase) { return bound.contains(useCase); }
}
