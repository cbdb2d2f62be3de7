// Stand-in for androidx.camera.core.UseCase: attachedConfig = its current config.
package z;

public class n1_2 {
    public androidx.camera.core.impl.p2_2 attachedConfig = new androidx.camera.core.impl.p2_2();
    public n1_2() {}
}
