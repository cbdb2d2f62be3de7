/*
 * Five shared Function1 constants each turn one mesh object into a key or text, and the kind code
 * given at construction chooses how; invoke casts its argument to the type that kind expects, so
 * passing the wrong type throws ClassCastException.
 */
package app.mesh;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldMapper extends Lambda implements Function1 {
    public static final FieldMapper INGEST_ROUTE = new FieldMapper(1, 0);
    public static final FieldMapper FIELD_OF = new FieldMapper(1, 1);
    public static final FieldMapper KEY_PAIR = new FieldMapper(1, 2);
    public static final FieldMapper HEX_BYTE = new FieldMapper(1, 3);
    public static final FieldMapper ROW_TEXT = new FieldMapper(1, 4);

    public final int kind;

    public FieldMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                BundleMeta item = (BundleMeta) value;
                cb.i_2.f("it", item);
                // The result is 0 when kb.j.a0 holds for the path and "/ingest", and 1 otherwise.
                return kb.j.a0(item.path, "/ingest") ? 0 : 1;
            }
            case 1: {
                return ((BundleMeta) value).createdMs;
            }
            case 2: {
                Peer item = (Peer) value;
                cb.i_2.f("it", item);
                // For example, boat A with distanceMm 1200 gives "A:1200".
                return item.boat + ":" + item.distanceMm;
            }
            case 3: {
                // A Number of 255 narrows to byte -1, and %02x prints that Byte as "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{((Number) value).byteValue()}, 1));
            }
            default: {
                StartedEvent item = (StartedEvent) value;
                cb.i_2.f("it", item);
                String clean3 = kb.j.f0(kb.j.f0(item.startedBy, "|", ""), "\n", "");
                String clean4 = kb.j.f0(kb.j.f0(item.name, "|", ""), "\n", " ");
                // The six values go in this order: code, kind, the two times, then startedBy and
                // name after each has been passed through kb.j.f0 for "|" and then "\n".
                return oa.m_2.u0(oa.m_2.V(new Object[]{item.code, item.kind, item.startedAtMs, item.receivedAtMs, clean3, clean4}), "|", null, null, null, 62);
            }
        }
    }
}
