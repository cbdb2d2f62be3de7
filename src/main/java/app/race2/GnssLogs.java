package app.race2;

/** Names of raw GNSS log files ("gnss-…" with ".csv" or ".nqs"). */
public final class GnssLogs {
    public static final GnssLogs INSTANCE = new GnssLogs();

    private GnssLogs() {
    }

    public static boolean isLogFile(String name) {
        return RawGnssRecorder.isGnssLogName(name);
    }
}
