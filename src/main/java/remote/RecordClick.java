package remote;

/** Record button of one boat: asks it to film for the set minutes, or stops its clip while it films (VideoShotSender). */
public final class RecordClick extends cb.j implements bb.a_2 {
    public final state.RecState recState;
    public final tack.BoatStatus boat;
    public final int minutes;
    public final android.content.SharedPreferences prefs;
    public final lb.a0_2 scope;
    public final z1.r0_2 message;
    public final android.content.Context context;
    public final String failedText;
    public final String serverUrl;
    public final String sessionId;
    public final pending.PendingRequests pending;
    public final z1.r0_2 boats;

    public RecordClick(state.RecState recState, tack.BoatStatus boat, int minutes, android.content.SharedPreferences prefs, lb.a0_2 scope, z1.r0_2 message, android.content.Context context, String failedText, String serverUrl, String sessionId, pending.PendingRequests pending, z1.r0_2 boats) {
        super(0);
        this.recState = recState;
        this.boat = boat;
        this.minutes = minutes;
        this.prefs = prefs;
        this.scope = scope;
        this.message = message;
        this.context = context;
        this.failedText = failedText;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.pending = pending;
        this.boats = boats;
    }

    /** The shot goes out through the film's shot sender; the command id it gets back waits in pending. */
    @Override
    public final Object b() {
        return new app.film.VideoShotSender((app.audio.capture.Clamp) this.recState, null, this.minutes * 60, this.prefs, this.scope,
                new z1.y0_2<>(null, z1.m0_2.T), this.context, this.serverUrl, this.sessionId, this.boat.id, this.pending,
                this.message).invoke();
    }
}
