// Stands for: unclear (parent object from modifier local; fallback node.c0 (BringIntoViewParent guess))
// skeleton (generated from call sites)
package n1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public static Object val;
}
