// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider: g = the instance, d = the CameraX
// instance, e = the context; c(owner, selector, useCases...) = bindToLifecycle (bind: one use case),
// f(useCases...) = unbind, unbindAll. The phone's camera is open while the lifecycle of an owner that
// use cases are bound to is started: they are attached then, detached when it stops or they are
// unbound, and unbound when the owner is destroyed.
package o0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class e_2 {
    public static final e_2 g = new e_2();
    public Object d;
    public android.content.Context e;
    public final java.util.List<z.n1_2> bound = new java.util.ArrayList<>();
    final java.util.Map<Lifecycle, Camera> cameras = new java.util.HashMap<>();

    public e_2() {}

    public Object c(Object lifecycleOwner, z.o_2 selector, z.n1_2... useCases) {
        Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwner).getLifecycle();
        Camera camera = cameras.get(lifecycle);
        for (z.n1_2 u : useCases) {
            if (bound.contains(u)) continue;
            bound.add(u);
            if (camera != null) camera.add(u);
        }
        if (camera == null) {
            cameras.put(lifecycle, camera = new Camera(lifecycle));
            camera.useCases.addAll(java.util.Arrays.asList(useCases));
            lifecycle.addObserver(camera); // brought up to the owner's state: opens if started
        }
        return camera;
    }

    public Object bind(Object lifecycleOwner, z.o_2 selector, z.n1_2 useCase) { return c(lifecycleOwner, selector, useCase); }

    public void f(z.n1_2... useCases) {
        for (z.n1_2 u : useCases) {
            bound.remove(u);
            for (Camera camera : new java.util.ArrayList<>(cameras.values())) camera.remove(u);
        }
    }

    public void unbindAll() { f(bound.toArray(new z.n1_2[0])); }

    /** The camera as bound to one owner's lifecycle, open while that lifecycle is started. */
    final class Camera implements LifecycleEventObserver {
        final Lifecycle lifecycle;
        final java.util.List<z.n1_2> useCases = new java.util.ArrayList<>();
        boolean open;

        Camera(Lifecycle lifecycle) { this.lifecycle = lifecycle; }

        void add(z.n1_2 u) {
            useCases.add(u);
            if (open) u.onStateAttached();
        }

        void remove(z.n1_2 u) {
            if (!useCases.remove(u)) return;
            if (open) u.onStateDetached();
            if (useCases.isEmpty()) {
                cameras.remove(lifecycle);
                lifecycle.removeObserver(this);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START && !open) {
                open = true;
                for (z.n1_2 u : new java.util.ArrayList<>(useCases)) u.onStateAttached();
            } else if (event == Lifecycle.Event.ON_STOP && open) {
                open = false;
                for (z.n1_2 u : new java.util.ArrayList<>(useCases)) u.onStateDetached();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                f(useCases.toArray(new z.n1_2[0]));
            }
        }
    }
}
