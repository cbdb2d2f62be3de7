package pending;

/** Film requests the coach sent and the boats have not picked up yet: boat id to (request id, sent at ms). */
public final class PendingRequests implements cache.ShotSentCallback {
    private final java.util.HashMap<String, na.i_2> byBoat = new java.util.HashMap<>();

    public final synchronized na.i_2 get(String boatId) {
        return this.byBoat.get(boatId);
    }

    public final synchronized void put(String boatId, String requestId, long sentAtMs) {
        this.byBoat.put(boatId, new na.i_2(requestId, Long.valueOf(sentAtMs)));
    }

    public final synchronized void remove(String boatId) {
        this.byBoat.remove(boatId);
    }

    /** A sent film request waits from now; a stop (no id) waits for nothing. */
    @Override
    public final void onSent(String boatId, String commandId) {
        if (commandId != null) {
            put(boatId, commandId, System.currentTimeMillis());
        } else {
            remove(boatId);
        }
    }
}
