package app.share;

/** Shares the session readings as CSV (time, position, speed, course, heel) through the share sheet. */
public final class ShareLambdas extends cb.j implements bb.a_2 {
    public final android.content.Context context;
    public final app.sessions.Session session;
    public final java.util.List readings;
    public final int variant;

    public ShareLambdas(android.content.Context context, app.sessions.Session session, java.util.List readings, int variant) {
        super(0);
        this.context = context;
        this.session = session;
        this.readings = readings;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        StringBuilder csv = new StringBuilder("time_ms,lat,lon,speed_ms,course_deg,heel_deg\n");
        for (Object o : this.readings) {
            app.capture2.CaptureReading r = (app.capture2.CaptureReading) o;
            csv.append(r.timestampMs).append(',').append(r.fusedLat != null ? r.fusedLat : r.rawLat).append(',')
                    .append(r.fusedLon != null ? r.fusedLon : r.rawLon).append(',').append(r.speedMs).append(',')
                    .append(r.courseDeg).append(',').append(r.heelDeg).append('\n');
        }
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
        send.setType("text/csv");
        send.putExtra(android.content.Intent.EXTRA_SUBJECT, "session-" + this.session.id + ".csv");
        send.putExtra(android.content.Intent.EXTRA_TEXT, csv.toString());
        android.content.Intent chooser = android.content.Intent.createChooser(send, null);
        chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(chooser);
        return na.q_2.a;
    }
}
