// Stand-in for android.graphics.Shader (the members its callers use, as plain holders).
package graphics;

public class Shader {
}
