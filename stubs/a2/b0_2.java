// Stand-in for a library class the callers do not name (unclear): field e holds o3.x (MultiParagraph); ((o3.x) b0_2.e).f(i) in IndexAction — likely a text-layout holder (foundation text).
// Only the members its callers use, as plain holders.
package a2;

public class b0_2 {
    public Object e;
}
