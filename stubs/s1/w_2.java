// Stands for: unclear (a_3 static)
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class w_2 {
    public static g1.l_2 a_3;
}
