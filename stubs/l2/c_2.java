// Stands for: unclear (owner field in ContentInvoker)
// skeleton (generated from call sites)
package l2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
}
