/*
 * Description of a recording: a nullable name, a session id, an interrupted flag, and a mutable
 * boatName. equals, hashCode and toString use only the three constructor fields. Setting boatName
 * therefore leaves equality and the hash unchanged.
 */
package app.race2;

import android.support.v4.media.session.ComposeStub;

import cb.i_2;

public final class RecordingInfo {
    public final String name;
    public final boolean interrupted;
    public final String sessionId;
    /** The boat the recording was sailed as (PrefsStore.recordingIndex); null when unknown. */
    public String boatName;

    public RecordingInfo(String name, String sessionId, boolean interrupted) {
        this.name = name;
        this.interrupted = interrupted;
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingInfo)) {
            return false;
        }
        RecordingInfo recordingInfo = (RecordingInfo) obj;
        if (i_2.areEqual(this.name, recordingInfo.name) && this.interrupted == recordingInfo.interrupted && i_2.areEqual(this.sessionId, recordingInfo.sessionId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // sessionId.hashCode() is called directly, so hashing needs a non-null sessionId. name may
        // be null and then adds 0.
        String str = this.name;
        return this.sessionId.hashCode() + ComposeStub.mixBooleanHash((str == null ? 0 : str.hashCode()) * 31, 31, this.interrupted);
    }

    public final String toString() {
        // The text starts with "RecInfo(" and leaves out boatName.
        StringBuilder stringBuilder = new StringBuilder("RecInfo(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", interrupted=");
        stringBuilder.append(this.interrupted);
        stringBuilder.append(", sessionId=");
        return ComposeUtil.appendTwoStrings(stringBuilder, this.sessionId, ")");
    }
}
