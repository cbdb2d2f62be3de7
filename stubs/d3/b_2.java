// Stands for: unclear ((d3.b_2) value in SingletonFunction; one use)
// skeleton (generated from call sites)
package d3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
}
