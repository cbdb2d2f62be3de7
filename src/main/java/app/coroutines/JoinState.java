package app.coroutines;

/** Where this phone stands with the session it joins: joined or not (yet). */
public final class JoinState {
    public final boolean joined;

    public JoinState(boolean joined) {
        this.joined = joined;
    }

    public final boolean isJoined() {
        return this.joined;
    }
}
