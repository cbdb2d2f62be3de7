// Stands for the CameraX Recorder builder's MediaSpec builder (R8 group, kind 9): selected index,
// audio spec and video spec.
package holders;

public class SpecHolder {
    public final int kind;
    public final boolean flag;
    public int selectedIndex;
    public Object encoderSpec;
    public Object videoSpec;

    public SpecHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
