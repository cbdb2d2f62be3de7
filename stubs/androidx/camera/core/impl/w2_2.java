// Stand-in for a CameraX result holder (the film transfer task's result).
package androidx.camera.core.impl;

public class w2_2 {
    public Object value;
    public w2_2() {}
}
