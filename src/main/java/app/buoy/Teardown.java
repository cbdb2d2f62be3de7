/*
 * Value holding two flags, whether to stop recording and whether to stop the server session, with
 * equality, hash and text all built from both.
 */
package app.buoy;

public final class Teardown {
    public final boolean stopRecording;
    public final boolean stopServerSession;

    public Teardown(boolean stopRecording, boolean stopServerSession) {
        this.stopRecording = stopRecording;
        this.stopServerSession = stopServerSession;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Teardown)) {
            return false;
        }
        Teardown other = (Teardown) o;
        if (stopRecording != other.stopRecording) {
            return false;
        }
        return stopServerSession == other.stopServerSession;
    }

    @Override
    public final int hashCode() {
        // 31 times the first flag's Boolean hash plus the second's, so equal objects hash equally,
        // and (true, false) gives 1231*31+1237 while (false, true) gives 1237*31+1231.
        int result = Boolean.hashCode(stopRecording) * 31;
        return Boolean.hashCode(stopServerSession) + result;
    }

    @Override
    public final String toString() {
        return "Teardown(stopRecording=" + stopRecording + ", stopServerSession=" + stopServerSession + ")";
    }
}
