// Stands for: unclear (n1.c_2.a = ModifierLocal key looked up as node.d(key) giving n1.d_2 parent (BringIntoView parent key guess, foundation.relocation))
// skeleton (generated from call sites)
package n1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    public static Object a;
}
