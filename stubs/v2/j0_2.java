// Stands for: unclear (target as v2.j0_2 holder)
// skeleton (generated from call sites)
package v2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j0_2 {
}
