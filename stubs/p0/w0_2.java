// Stand-in for a CameraX video callback whose b() is called when encoder setup fails.
package p0;

public class w0_2 {
    public void b() {}
}
