// Stand-in for androidx.camera.view.TextureViewImplementation: g = the surface release completer,
// h = the surface request, l = the surface-released listener.
package z0;

public class t_2 {
    public Object g;
    public Object h;
    public androidx.camera.core.impl.a1_2 l;
    public t_2() {}
}
