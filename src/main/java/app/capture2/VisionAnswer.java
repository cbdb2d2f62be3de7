package app.capture2;

import cb.i_2;

/**
 * Value record. Equality covers all five fields, so answers that differ only in atMs are distinct.
 */
public final /* data */ class VisionAnswer {
    public final String scope;
    public final String sessionId;
    public final CameraAnswer answer;
    public final long atMs;
    public final PromptMode via;

    public VisionAnswer(String scope, String sessionId, CameraAnswer answer, long atMs, PromptMode viaMode) {
        // Only via is null-checked here. hashCode dereferences scope, sessionId and answer, so
        // they must also be non-null.
        i_2.checkParameterIsNotNull("via", viaMode);
        this.scope = scope;
        this.sessionId = sessionId;
        this.answer = answer;
        this.atMs = atMs;
        this.via = viaMode;
    }

    public final long getAtMs() {
        return this.atMs;
    }

    public final PromptMode getVia() {
        return this.via;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisionAnswer)) {
            return false;
        }
        VisionAnswer that = (VisionAnswer) obj;
        if (!i_2.areEqual(this.scope, that.scope)) {
            return false;
        }
        if (!i_2.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (this.answer != that.answer) {
            return false;
        }
        if (this.atMs != that.atMs) {
            return false;
        }
        return this.via == that.via;
    }

    @Override
    public final int hashCode() {
        int result = org.maplibre.geojson.a_2.e(this.scope.hashCode() * 31, 31, this.sessionId);
        int result2 = (this.answer.hashCode() + result) * 31;
        int result3 = android.support.v4.media.session.a_2.c(this.atMs, result2, 31);
        return this.via.hashCode() + result3;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is labelled "Record(" rather than with the class name. Log searches must use
        // that label.
        return org.maplibre.geojson.a_2.w("Record(scope=", this.scope, ", sessionId=", this.sessionId, ", answer=").append(this.answer).append(", atMs=").append(this.atMs).append(", via=").append(this.via).append(")").toString();
    }
}
