// Stands for Compose UI's MotionDurationScale of a window recomposer, which a q2_2 collector of
// androidx.lifecycle.n0_2 kind 9 feeds; no members are called.
package app.sync;

public class r1_2 {
}
