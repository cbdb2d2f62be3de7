/*
 * Turns saved track files into one cleaned list of position fixes and supplies related helpers.
 * readTrackFiles reads .nqs files through Nqs1Reader and other files line by line with parseFix,
 * reporting progress as it goes. It then sorts the fixes, drops repeated timestamps and removes
 * stationary runs before returning a ReadResult. parseFix and parseFiniteDouble decide which lines
 * and numbers are accepted.
 */
package app.race2;

import coach.tack.app.R;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public abstract class TrackParser {

    /**
     * Provider names that parseFix accepts, compared after trimming and lower-casing, so "GPS" or
     * " Fused " also pass.
     */
    public static final java.util.Set fixProviders = oa.k_2.s0(new String[]{"gps", "fused"});

    public static LocalSession withLog(final LocalSession s, final java.util.List list) {

        final StopRegistry analysis = StopRegistry.INSTANCE;
        // Works on the non-blank lines of s.issues, removing only exact matches of the note below
        // and keeping the rest in order.
        final Iterable lines = StopRegistry.nonBlankLines(s.issues);

        // Drop the note that no track was saved on the phone.
        final java.util.ArrayList kept = new java.util.ArrayList();
        for (final Object line : lines) {
            if (!cb.i_2.areEqual(line, "No track was saved on the phone — the raw satellite log is the record, and it uploads by itself")) {
                kept.add(line);
            }
        }

        return LocalSession.copy(s, null, 0L, null, list, null, false, 0.0, null, null, null, false, 0, 0, 0,

                0, null, StopRegistry.joinLines(kept), false, false, false, true, 3932143);

    }

    public static app.work.ReadResult readTrackFiles(final java.util.ArrayList files, final o3.ProgressListener onProgress) {
        try {

            final int bufferSize = 65536;
            final int bytesPerFlush = 2 * 1024 * 1024;

            final java.util.ArrayList staged = new java.util.ArrayList();

            // Files are processed in the order SortComparator(23) gives, and each file's fixes are
            // appended to staged in read order.
            final java.util.List<File> ordered = (List<File>) oa.m_2.sortedWith(files, new SortComparator(23));

            for (final File f : ordered) {

                cb.i_2.checkNotNullParameter("f", f);
                final String name = f.getName();
                cb.i_2.checkNotNullExpressionValue("getName(...)", name);

                if (kb.j.endsWith(name, ".nqs")) {

                    final Nqs1Reader recorder = new Nqs1Reader(f);
                    final cb.s_2 expected = new cb.s_2();

                    final app.buoy.BuoyScreenLambda onRecord = new app.buoy.BuoyScreenLambda((Object) recorder, (Object) expected, (Object) onProgress, (Object) staged, 10);
                    recorder.readRecords(onRecord);

                    // Report the bytes that reading the records did not account for.
                    final long remaining = f.length() - expected.element;

                    if (remaining > 0L) onProgress.report(remaining);

                } else {

                    final FileInputStream open = new FileInputStream(f);
                    final InputStreamReader raw = new InputStreamReader(open, kb.a_2.c);
                    final BufferedReader reader = new BufferedReader(raw, bufferSize);
                    Throwable failure = null;

                    try {

                        final java.util.ArrayList fixes = new java.util.ArrayList();
                        long acc = 0L;

                        while (true) {

                            final String line = reader.readLine();

                            if (line == null) break;

                            // Each line counts its characters plus one for the stripped line
                            // break, as an estimate of what was consumed.
                            acc += line.length() + 1;

                            if (kb.j.startsWith(line, "Fix,", false)) {
                                final LocalFix fix = parseFix(line);
                                if (fix != null) fixes.add(fix);
                            }

                            // Progress is reported in chunks of about 2 MiB.
                            if (acc >= bytesPerFlush) {
                                onProgress.report(acc);
                                acc = 0L;
                            }
                        }

                        // Reports the leftover below 2 MiB so that the whole file is counted.
                        if (acc > 0L) onProgress.report(acc);

                        // Fixes join staged only after the whole file is read, so a file whose
                        // reading throws adds nothing; the reader is closed in finally and the
                        // error propagates.
                        staged.addAll(fixes);

                    } catch (Throwable e) {
                        failure = e;
                        throw e;
                    } finally {
                        z.c_2.closeFinally(reader, failure);
                    }
                }
            }

            final java.util.ArrayList<LocalFix> ascending = new java.util.ArrayList<>(staged.size());

            // Starting from Long.MIN_VALUE, the first fix is always kept. After that, a fix is
            // dropped when its timestamp equals the one just kept, so only adjacent repeats in
            // SortComparator(22) order are removed.
            long latestTimestamp = Long.MIN_VALUE;

            for (final LocalFix fix : (List<LocalFix>) oa.m_2.sortedWith(staged, new SortComparator(22))) {
                if (fix.timestampMs != latestTimestamp) {
                    ascending.add(fix);
                    latestTimestamp = fix.timestampMs;
                }
            }

            // Mark runs of at least three identical positions spanning 1.75 s or more.
            final boolean[] skip = new boolean[ascending.size()];

            int runStart = 0;

            while (runStart < ascending.size()) {

                int runEnd = runStart + 1;

                while (runEnd < ascending.size()
                        && ascending.get(runEnd).lat == ascending.get(runStart).lat
                        && ascending.get(runEnd).lon == ascending.get(runStart).lon) {
                    runEnd = runEnd + 1;
                }

                final int runLength = runEnd - runStart;
                final double secs = (ascending.get(runEnd - 1).timestampMs - ascending.get(runStart).timestampMs) / 1000.0;

                // A run is a maximal stretch of equal lat and lon. Example: three equal fixes at
                // 0, 1000 and 2000 ms span 2.0 s and are all skipped, while two equal fixes, or
                // three within 1.5 s, stay.
                if (runLength >= 3 && !(secs < 1.75)) {

                    int j = runStart;

                    while (j < runEnd) {
                        skip[j] = true;
                        j = j + 1;
                    }
                }

                runStart = runEnd;
            }

            java.util.ArrayList out = new java.util.ArrayList();

            int idx = 0;

            for (final LocalFix fix : ascending) {

                final int currentIdx = idx;
                idx = idx + 1;

                if (currentIdx < 0) oa.m_2.throwIndexOverflow();

                if (!skip[currentIdx]) out.add(fix);
            }

            // dropped counts only the stationary-run removals; fixes lost to repeated timestamps
            // show as the gap between staged.size() and the fixes kept.
            final int dropped = ascending.size() - out.size();

            return new app.work.ReadResult(out, staged.size(), dropped, 5);
        } catch (Throwable thrown) {
            // Any failure, including an IOException, is rethrown unchanged through sneakyThrow
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the trimmed text as a Double only when it is non-empty, parses and is finite. For
     * example, " 4.2 " gives 4.2, while empty text, non-numeric text and NaN or infinite values
     * give null.
     */
    public static Double parseFiniteDouble(final String raw) {

        final String stripped = kb.j.trim(raw).toString();

        if (stripped.length() == 0) return null;

        final Double value = kb.j.toDoubleOrNull(stripped);

        if (value != null && !(Double.isNaN(value) || Double.isInfinite(value))) return value;

        return null;
    }

    public static LocalFix parseFix(final String line) {

        if (!kb.j.startsWith(line, "Fix,", false)) return null;

        // The line must split into at least nine comma-separated fields. The ones used are 1
        // provider, 2 latitude, 3 longitude, 5 and 7 optional values, 6 speed and 8 timestamp.
        final java.util.List parts = kb.j.split(kb.j.U0(line, '\r', '\n'), new char[]{','}, 6);

        if (parts.size() < 9) return null;

        final java.util.Locale root = java.util.Locale.ROOT;
        final String fix = kb.j.trim((String) parts.get(1)).toString().toLowerCase(root);
        cb.i_2.checkNotNullExpressionValue("toLowerCase(...)", fix);
        if (!fixProviders.contains(fix)) return null;

        String stamp = kb.j.trim((String) parts.get(8)).toString();

        final Long timestamp = kb.j.toLongOrNull(stamp);
        if (timestamp == null) return null;

        final Double latitude = kb.j.toDoubleOrNull(kb.j.trim((String) parts.get(2)).toString());
        if (latitude == null) return null;

        final Double longitude = kb.j.toDoubleOrNull(kb.j.trim((String) parts.get(3)).toString());
        if (longitude == null) return null;

        // Latitude must lie in [-90, 90] and longitude in [-180, 180]; NaN fails, and infinite
        // values fall outside the range. The timestamp must also be above 0.
        if (!(Double.isNaN(latitude) || Double.isNaN(longitude)) && !(latitude < -90.0) && !(latitude > 90.0) && !(longitude < -180.0) && !(longitude > 180.0)) {

            if (timestamp <= 0L) return null;

            final Double speed = parseFiniteDouble((String) parts.get(6));

            // A missing or unparseable speed is kept as null, while a speed above 60 rejects the
            // fix; exactly 60 passes.
            if (speed == null || !(speed > 60.0)) {

                // Fields 5 and 7 go to LocalFix as nullable values through parseFiniteDouble, so
                // bad text there never rejects the line.
                return new LocalFix(timestamp, latitude, longitude, speed, parseFiniteDouble((String) parts.get(5)), parseFiniteDouble((String) parts.get(7)));

            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static Res progressText(float progress) {

        // The cast truncates toward zero and the clamp keeps 0..100: 0.456 gives 45, 1.2 gives
        // 100, and -0.1 gives -10, which becomes 0.
        final int percent = (int) (progress * 100);

        final Object[] values = new Object[]{z.c_2.coerceIn(percent, 0, 100)};

        return new Res(oa.k_2.r0(values), R.string.last_rebuild_progress);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
