// Stands for: unclear (new q1.j())
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j {
    public j() {}
}
