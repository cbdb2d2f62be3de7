// Stands for: unclear Compose UI class whose field c a p3.g_2 is built from (DispatchLambda case 9).
package p3;

public class s_2 {
    public Object c;
}
