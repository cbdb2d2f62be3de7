// Stands for: androidx.compose.foundation.IndicationInstance (return of Indication.a(..))
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface t0 {
    default <T> T m(Object p0) { return null; }

    /** drawIndication(ContentDrawScope): draws the indication over the content; nothing by default. */
    default void m(g3.i0_2 scope) {}
}
