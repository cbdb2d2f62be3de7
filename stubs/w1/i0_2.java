// Stand-in for androidx.compose.material3.ButtonElevation (the members its callers use, as plain holders).
package w1;

public class i0_2 {
}
