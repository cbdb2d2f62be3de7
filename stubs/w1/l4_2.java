// Stand-in for androidx.compose.material3.SliderColors (the members its callers use, as plain holders).
package w1;

public class l4_2 {
}
