// Stand-in for a library class the callers do not name (unclear): a2.c0_2() default-constructed as a generic container in ObjectAdapter.kt (else branch next to LinkedHashMap/LinkedHashSet).
// Only the members its callers use, as plain holders.
package a2;

public class c0_2 {
}
