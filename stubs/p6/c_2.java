// Stands for: unclear element type of the arrays a combine of ob.g_2 flows fills (DispatchLambda case 10).
package p6;

public class c_2 {
}
