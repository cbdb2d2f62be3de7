// Stand-in for androidx.compose.material3.TabPosition (the members its callers use, as plain holders).
package w1;

public class k5_2 {
}
