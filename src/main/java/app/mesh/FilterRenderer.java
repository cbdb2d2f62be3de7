/*
 * Each instance fixes one long and one branch number when it is built; l casts its single argument
 * to the type that branch expects and then returns one of three things: a Boolean test against the
 * long, a FileStatus copy stamped with it, or, after drawing, na.q_2.a. The branch depends only on
 * kind, so the caller must pair kind with a matching argument type, or the cast throws
 * ClassCastException. Any kind outside 0 to 11 falls through to the outline-drawing default.
 */
package app.mesh;

import android.graphics.BlendModeColorFilter;

import app.core.AppHelpers;
import app.distress.Slot;
import app.race2.FileStatus;
import app.race2.TextDefaults;
import app.race2.TimedLine;
import app.race2.UploadStatus;

import java.util.Map;

/**
 * Single-argument lambdas over one long value, selected by {@link #kind}: age filters against a
 * time, file status updates stamped with it, and drawing code using it as a color.
 */
public final class FilterRenderer extends cb.j implements bb.c_2 {

    public final int kind;
    public final long timeMs;

    public FilterRenderer(long timeMs, int kind) {
        super(1);
        this.kind = kind;
        this.timeMs = timeMs;
    }

    /**
     * The source argument is not read, and kind is always 1, so instances built this way run the
     * age filter over map entries.
     */
    public FilterRenderer(long timeMs, a2.a_2 source) {
        super(1);
        this.kind = 1;
        this.timeMs = timeMs;
    }

    @Override
    public Object l(Object obj) {
        // Kinds 0, 6 and 7 are true only when the item's time is strictly before (or, for 7,
        // strictly below) timeMs, so equal times give false.
        switch (kind) {
            case 0 -> {
                Peer peer = (Peer) obj;
                return peer.lastSeenMs < timeMs;
            }
            case 1 -> {
                Map.Entry entry = (Map.Entry) obj;
                na.i_2 pair = (na.i_2) entry.getValue();
                long j = timeMs;
                // True when the pair's L time is more than ten minutes before timeMs. For example,
                // timeMs 1,000,000 and L 300,000 give 700,000 > 600,000, which is true; exactly
                // 600,000 gives false.
                return j - ((Number) pair.L).longValue() > 600000;
            }
            case 2 -> {
                Map.Entry entry2 = (Map.Entry) obj;
                long heard = ((Number) entry2.getValue()).longValue();
                // The same test with a 60-second limit; the map value must be a Number holding the
                // heard time.
                return timeMs - heard > 60_000L;
            }
            case 3 -> {
                Slot sos = (Slot) obj;
                // The slot's id is used as a millisecond time here, so it is true once the slot is
                // over 60 seconds older than timeMs.
                return timeMs - sos.id > 60000;
            }
            case 4 -> {
                o2.c_2 scope = (o2.c_2) obj;
                // Half of the scope's q2.f_2.d size value; it is passed along with the cached
                // bitmap into the i1.c2_2 node.
                float min = q2.f_2.d(scope.H.e()) / 2f;
                r2.d_2 bitmap = AppHelpers.renderToCachedBitmap(scope, min);
                r2.k_2 filters = r2.k_2.a;
                long j2 = timeMs;

                BlendModeColorFilter shader = filters.a(j2, 5);
                r2.j state = new r2.j(j2, 5, shader);

                return scope.a(new i1.c2_2(min, bitmap, state));
            }
            case 5 -> {
                m3.i_2 receiver = (m3.i_2) obj;

                m3.s_2 key = s1.u_2.c;

                q1.b0_2 handle = q1.b0_2.Cursor;
                s1.s_2 anchor = s1.s_2.Middle;
                long j3 = timeMs;
                receiver.c(key, new s1.t_2(handle, j3, anchor, true));

                return na.q_2.a;
            }
            case 6 -> {
                TimedLine timedLine = (TimedLine) obj;
                long ts = timedLine.timestamp;
                return ts < timeMs;
            }
            case 7 -> {
                na.o_2 event = (na.o_2) obj;
                long triggerMs = ((Number) event.M).longValue();
                return timeMs > triggerMs;
            }
            case 8 -> {
                FileStatus fileStatus = (FileStatus) obj;
                // Cases 8 to 10 pass timeMs into the same copy position, so each of these updates
                // stamps the status with the given time.
                return FileStatus.copy(fileStatus, 0L, null, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, null, 0L, 0L, 0, timeMs, 32767);
            }
            case 9 -> {
                FileStatus fileStatus2 = (FileStatus) obj;
                return FileStatus.copy(fileStatus2, 0L, UploadStatus.PREPARING, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, "", 0L, 0L, 0, timeMs, 26603);
            }
            case 10 -> {
                FileStatus fileStatus3 = (FileStatus) obj;
                // Besides setting DONE, this copy passes the status's own total and puts timeMs
                // into a second position as well.
                return FileStatus.copy(fileStatus3, 0L, UploadStatus.DONE, 0L, 0, fileStatus3.total, 0L, 0L, 0L, 0, 0, "", 0L, timeMs, 0, timeMs, 2011);
            }
            case 11 -> {
                t2.d_2 graphicsCt = (t2.d_2) obj;

                float bWidth = q2.f_2.d(graphicsCt.e());
                float bHeight = q2.f_2.b(graphicsCt.e());

                // The body starts 28% of the way down. For a height of 100, the body runs from 28
                // to 100, so bodyHeight is 72.
                float capHeight = bHeight * 0.28f;
                float bodyTop = capHeight;
                float bodyHeight = bHeight - bodyTop;
                float bodyBottomInset = bWidth * 0.12f;

                long evtTimeMs = timeMs;

                t2.d_2.j(graphicsCt, evtTimeMs, AppHelpers.packFloats(0f, bodyTop), c0.t_2.f(bWidth, bodyHeight), z.c_2.a(bodyBottomInset, bodyBottomInset), null, 240);

                // The slit rectangle starts at 22% of the width and 12% of the height and is 30%
                // wide and 20% tall. With a width of 100 and a height of 100, it spans x 22 to 52
                // and y 12 to 32.
                float slitWidth = bWidth * 0.22f;
                float slitHeight = bHeight * 0.2f;
                float slitTop = bHeight * 0.12f;
                float slitBottomInset = bWidth * 0.05f;

                t2.d_2.j(graphicsCt, evtTimeMs, AppHelpers.packFloats(slitWidth, slitTop), c0.t_2.f(bWidth * 0.3f, slitHeight), z.c_2.a(slitBottomInset, slitBottomInset), null, 240);

                // The accent shape is centred horizontally and halfway down the body; its size is
                // 20% of the width.
                t2.d_2.M(graphicsCt, TextDefaults.secondaryColor(), bWidth * 0.20f, AppHelpers.packFloats(bWidth / 2f, bodyTop + (bodyHeight / 2f)), null, 120);

                return na.q_2.a;
            }
            default -> {
                t2.d_2 graphicsCtOutline = (t2.d_2) obj;

                float outlineWidth = q2.f_2.d(graphicsCtOutline.e());
                float outlineHeight = q2.f_2.b(graphicsCtOutline.e());

                // The bevel scales with the width, not the height. For a width of 100, each cut
                // corner drops 28 down and 28 in.
                float capHeight = outlineWidth * 0.28f;
                float bevelSize = capHeight;

                // Outline with both top corners cut off.
                r2.f_2 shapePath = r2.b0_2.g();
                // The path starts at the bottom-left corner and goes up the left edge. It then
                // takes a diagonal to (bevel, 0), runs across the top, takes a diagonal down to
                // (width, bevel), and goes down the right edge. Closing it draws the bottom edge.
                shapePath.d(0f, outlineHeight);
                shapePath.c(0f, bevelSize);
                shapePath.c(bevelSize, 0f);
                shapePath.c(outlineWidth - bevelSize, 0f);
                shapePath.c(outlineWidth, bevelSize);
                shapePath.c(outlineWidth, outlineHeight);
                shapePath.b();

                long evtTimeMs2 = timeMs;

                t2.d_2.q0(graphicsCtOutline, shapePath, evtTimeMs2, null, 60);

                long accentCol = TextDefaults.secondaryColor();
                // The inner slot sits 22% in and 42% down and is 56% wide and 40% tall, so it is
                // centred horizontally. Its corner radius is 6% of the width.
                long slotOffset = AppHelpers.packFloats(outlineWidth * 0.22f, outlineHeight * 0.42f);
                long slotSize = c0.t_2.f(outlineWidth * 0.56f, outlineHeight * 0.4f);
                float outlineStroke = outlineWidth * 0.06f;

                t2.d_2.j(graphicsCtOutline, accentCol, slotOffset, slotSize, z.c_2.a(outlineStroke, outlineStroke), null, 240);

                return na.q_2.a;
            }
        }
    }
}
