// Stands for kotlin.ranges.LongRange as the type of a stat's span; hb.h_2 (LongRange) is one.
package hb;

public interface SpanInfo {
}
