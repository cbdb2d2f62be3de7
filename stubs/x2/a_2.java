// Stand-in for an unclear library interface (a receiver the app casts to x2.b_2 and calls a(0) on).
package x2;

public interface a_2 {
}
