// Stands for: the owner of a slot-table group iteration (unclear in the map; only passed along).
package z1;

public class f0_2 {
}
