// Stand-in for androidx.camera.core.CameraX: j = its initialization result.
package z;

public class t_2 {
    public Object j;
    public t_2() {}
}
