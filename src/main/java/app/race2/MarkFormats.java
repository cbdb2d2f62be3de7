/*
 * Builds names and labels for recorded data. It makes per-module file names from a ModuleKind and
 * an id, checks names for the sensor prefix, and formats numbers with grouped thousands. It also
 * turns a ServerRecord's status into a label, either as plain text or as a string resource with
 * format arguments.
 */
package app.race2;

import coach.tack.app.R;

import java.util.Arrays;
import java.util.Locale;

public abstract class MarkFormats {

    /**
     * Matches any run of 13 consecutive digits.
     */
    public static final kb.g_2 timestampPattern = new kb.g_2("(\\d{13})");

    public static final String fileNameFor(ModuleKind moduleKind, String str) {
        cb.i_2.f("kind", moduleKind);
        cb.i_2.f("id", str);
        // Each of the four kinds has its own branch. A kind added to ModuleKind without a branch
        // reaches the throwing default.
        switch (moduleKind) {
            case WATER:
                return android.support.v4.media.session.a_2.D("sensors-water-", str, ".jsonl");
            case SCIENCE:
                return android.support.v4.media.session.a_2.D("sensors-science-", str, ".jsonl");
            case BATTERY:
                return android.support.v4.media.session.a_2.D("sensors-battery-", str, ".csv");
            case PHOTOS:
                // Photo names get no extension, unlike the three sensor kinds.
                return "photos-".concat(str);
            default:
                throw new ad.c_2();
        }
    }

    public static final boolean isSensorFile(String str) {
        cb.i_2.f("name", str);
        return kb.j.h0(str, "sensors-", false);
    }

    public static final TextProvider markLabel(ServerRecord serverRecord) {
        switch (serverRecord.status) {
            case OK:
                return new PlainText("✓");
            case PART:
                // Shows the upload percentage: percent 42 gives "⏳ 42 %".
                return new PlainText("⏳ " + serverRecord.percent + " %");
            case REC:
                {
                    Object[] copyOf6 = Arrays.copyOf(new Object[0], 0);
                    return new Res(oa.k_2.r0(copyOf6), R.string.last_mark_recording);
                }
            case WAIT:
                {
                    String state = serverRecord.state;
                    int hashCode = state.hashCode();
                    // Switches on the state text. Each hash check is confirmed with equals, so any
                    // other state, including a hash collision, falls through to the kind-based
                    // labels below.
                    if (hashCode != -1281977283) {
                        if (hashCode != -1011416060) {
                            if (hashCode == 1239105089 && state.equals("uploading")) {
                                Object[] copyOf = Arrays.copyOf(new Object[0], 0);
                                return new Res(oa.k_2.r0(copyOf), R.string.last_mark_uploading);
                            }
                        } else if (state.equals("preparing")) {
                            Object[] copyOf2 = Arrays.copyOf(new Object[0], 0);
                            return new Res(oa.k_2.r0(copyOf2), R.string.last_mark_preparing);
                        }
                    } else if (state.equals("failed")) {
                        Object[] copyOf3 = Arrays.copyOf(new Object[0], 0);
                        return new Res(oa.k_2.r0(copyOf3), R.string.last_mark_failed);
                    }
                    // For photos in an unrecognised state, the sent and total counts become the
                    // two format arguments.
                    if (serverRecord.kind == ModuleKind.PHOTOS) {
                        Object[] copyOf4 = Arrays.copyOf(new Object[]{serverRecord.photosSent, serverRecord.photosTotal}, 2);
                        return new Res(oa.k_2.r0(copyOf4), R.string.last_mark_photos_sent);
                    }
                    Object[] copyOf5 = Arrays.copyOf(new Object[0], 0);
                    return new Res(oa.k_2.r0(copyOf5), R.string.last_mark_waiting);
                }
            default:
                throw new ad.c_2();
        }
    }

    public static final String formatThousands(int i) {
        // Locale.US fixes the grouping separator to a comma whatever the device locale, so the ','
        // passed to the next call matches what the format produced. For example, 1234567 formats
        // as 1,234,567 first.
        Locale locale = Locale.US;
        Object valueOf = Integer.valueOf(i);
        Object[] objArr = new Object[1];
        System.arraycopy(new Object[]{valueOf}, 0, objArr, 0, 1);
        return kb.j.e0(String.format(locale, "%,d", Arrays.copyOf(objArr, 1)), ',', ' ');
    }
}
