// Stands for: androidx.compose.foundation.text.KeyboardActionScope ("$this$$receiver" of keyboard action lambda)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l0_2 {
}
