// Stands for: unclear (the target a q2_2 collector of androidx.lifecycle.n0_2 kind 9 hands each
// value to; no members seen).
package app.sync;

public class r1_2 {
}
