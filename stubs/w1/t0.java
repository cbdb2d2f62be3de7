// Stand-in for androidx.compose.material3.ChipElevation (the members its callers use, as plain holders).
package w1;

public class t0 {
}
