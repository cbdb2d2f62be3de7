// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider as the film screen binds with it:
// bind(owner, selector, useCase) binds without error; no camera opens here.
package camera;

public class CameraBinder {
    public final java.util.List<Object> bound = new java.util.ArrayList<>();
    public CameraBinder() {}
    public Object bind(Object lifecycleOwner, z.o_2 selector, z.n1_2 useCase) {
        bound.add(useCase);
        return null;
    }
    public void unbindAll() { bound.clear(); }
}
