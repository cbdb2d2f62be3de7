// Stand-in for androidx.compose.material3.IconButtonColors (the members its callers use, as plain holders).
package w1;

public class y1_2 {
}
