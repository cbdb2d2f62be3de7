// Stands for: unclear (target.a; scroll dependency)
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
}
