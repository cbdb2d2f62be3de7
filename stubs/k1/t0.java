// Stands for: unclear (elements placed by placer.b)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t0 {
}
