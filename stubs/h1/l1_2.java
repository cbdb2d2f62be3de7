// Stands for: unclear (startAction param type)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l1_2 {
}
