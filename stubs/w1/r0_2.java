// Stand-in for androidx.compose.material3.ChipColors (the members its callers use, as plain holders).
package w1;

public class r0_2 {
}
