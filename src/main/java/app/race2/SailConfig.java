/*
 * Holds one sailing session's immutable settings: crew mode, server URL, start time, session,
 * device and boat ids, session name, join code, voice and drill options, and a mesh-test flag.
 * Equality, hash code and text cover those twelve values. Both the masked constructor and copy
 * read a bit mask that decides, field by field, whether the passed value or a default or kept
 * value is used. Both then go through the full constructor. endpoint mirrors code and is left out
 * of equals, hashCode and toString.
 */
package app.race2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SailConfig {
    @NonNull
    public final CrewMode mode;
    @NonNull
    public final String serverUrl;
    public final long startMs;
    @NonNull
    public final String sessionId;
    @NonNull
    public final String deviceId;
    @NonNull
    public final String boatId;
    @NonNull
    public final String sessionName;
    @NonNull
    public final String code;
    public final boolean withVoice;
    public final int drillTarget;
    @NonNull
    public final String drillTitle;
    public final boolean meshTest;
    /** The join code under the name the session lookup by code reads it (DeviceIdentityTask). */
    @NonNull
    public final String endpoint;

    /** Bits set in {@code mask} replace the matching argument with its default. */
    public SailConfig(CrewMode mode, String serverUrl, long startMs, String str, String str2, String str3, String str4, String str5, boolean z, int mask) {
        // Bits 8, 16, 64, 128 and 256 replace sessionId, deviceId, sessionName, code and withVoice
        // with an empty string or false. boatId is always passed through. drillTarget, drillTitle
        // and meshTest are always 0, empty and false. For example, mask 24 gives an empty
        // sessionId and deviceId.
        this(mode, serverUrl, startMs, (mask & 8) != 0 ? "" : str, (mask & 16) != 0 ? "" : str2, str3, (mask & 64) != 0 ? "" : str4, (mask & 128) != 0 ? "" : str5, (mask & 256) != 0 ? false : z, 0, "", false);
    }

    /** Fields whose bit is set in {@code mask} keep the value of {@code config}. */
    public static SailConfig copy(SailConfig config, long startMs, String sessionId, String deviceId, String boatId, String sessionName, boolean meshTest, int mask) {
        // mode, serverUrl, code, withVoice, drillTarget and drillTitle always come from config.
        // Only startMs, sessionId, deviceId, boatId, sessionName and meshTest follow the mask.
        CrewMode mode = config.mode;
        String serverUrl = config.serverUrl;
        // Here a set bit keeps the old value, which is the opposite of the masked constructor,
        // where a set bit means a default. For example, mask 2052 keeps config's startMs and
        // meshTest but takes the passed ids and session name.
        long newStartMs = (mask & 4) != 0 ? config.startMs : startMs;
        String newSessionId = (mask & 8) != 0 ? config.sessionId : sessionId;
        String newDeviceId = (mask & 16) != 0 ? config.deviceId : deviceId;
        String newBoatId = (mask & 32) != 0 ? config.boatId : boatId;
        String newSessionName = (mask & 64) != 0 ? config.sessionName : sessionName;
        String code = config.code;
        boolean withVoice = config.withVoice;
        int drillTarget = config.drillTarget;
        String drillTitle = config.drillTitle;
        boolean newMeshTest = (mask & 2048) != 0 ? config.meshTest : meshTest;
        cb.i_2.f("mode", mode);
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("sessionId", newSessionId);
        cb.i_2.f("deviceId", newDeviceId);
        cb.i_2.f("boatId", newBoatId);
        cb.i_2.f("sessionName", newSessionName);
        cb.i_2.f("code", code);
        cb.i_2.f("drillTitle", drillTitle);
        return new SailConfig(mode, serverUrl, newStartMs, newSessionId, newDeviceId, newBoatId, newSessionName, code, withVoice, drillTarget, drillTitle, newMeshTest);
    }

    public SailConfig(@NonNull CrewMode mode, @NonNull String serverUrl, long startMs, @NonNull String sessionId, @NonNull String deviceId, @NonNull String boatId, @NonNull String sessionName, @NonNull String code, boolean withVoice, int drillTarget, @NonNull String drillTitle, boolean meshTest) {
        cb.i_2.f("mode", mode);
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("deviceId", deviceId);
        cb.i_2.f("boatId", boatId);
        cb.i_2.f("sessionName", sessionName);
        cb.i_2.f("code", code);
        this.mode = mode;
        this.serverUrl = serverUrl;
        this.startMs = startMs;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.boatId = boatId;
        this.sessionName = sessionName;
        this.code = code;
        this.withVoice = withVoice;
        this.drillTarget = drillTarget;
        this.drillTitle = drillTitle;
        this.meshTest = meshTest;
        // endpoint is assigned only here, from code, so the two never differ.
        this.endpoint = code;
    }

    @NonNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final boolean isMeshTest() {
        return this.meshTest;
    }

    @NonNull
    @Override
    public String toString() {
        // Fields are printed in declaration order, and endpoint is not printed.
        StringBuilder sb = new StringBuilder();
        sb.append("SailConfig(mode=");
        sb.append(this.mode);
        sb.append(", serverUrl=");
        sb.append(this.serverUrl);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        ComposeUtil.appendFourStrings(sb, ", deviceId=", this.deviceId, ", boatId=", this.boatId);
        ComposeUtil.appendFourStrings(sb, ", sessionName=", this.sessionName, ", code=", this.code);
        sb.append(", withVoice=");
        sb.append(this.withVoice);
        sb.append(", drillTarget=");
        sb.append(this.drillTarget);
        sb.append(", drillTitle=");
        sb.append(this.drillTitle);
        sb.append(", meshTest=");
        sb.append(this.meshTest);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields in declaration order with factor 31, the same fields equals
        // compares, so equal configs hash alike. endpoint adds nothing.
        int result = org.maplibre.geojson.a_2.e(this.mode.hashCode() * 31, 31, this.serverUrl);
        int result2 = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.startMs,
                result, 31), 31, this.sessionId), 31, this.deviceId), 31, this.boatId), 31, this.sessionName), 31, this.code), 31, this.withVoice);
        int result3 = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(this.drillTarget, result2, 31), 31, this.drillTitle);
        return Boolean.hashCode(this.meshTest) + result3;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SailConfig)) {
            return false;
        }
        SailConfig sailConfig = (SailConfig) obj;
        if (this.mode != sailConfig.mode) {
            return false;
        }
        if (!cb.i_2.b(this.serverUrl, sailConfig.serverUrl)) {
            return false;
        }
        if (this.startMs != sailConfig.startMs) {
            return false;
        }
        if (!cb.i_2.b(this.sessionId, sailConfig.sessionId)) {
            return false;
        }
        // The four string fields are checked in one condition, and a mismatch in any of them
        // returns false.
        if (!cb.i_2.b(this.deviceId, sailConfig.deviceId) || !cb.i_2.b(this.boatId, sailConfig.boatId) || !cb.i_2.b(this.sessionName, sailConfig.sessionName) || !cb.i_2.b(this.code, sailConfig.code)) {
            return false;
        }
        if (this.withVoice != sailConfig.withVoice) {
            return false;
        }
        if (this.drillTarget != sailConfig.drillTarget) {
            return false;
        }
        if (!cb.i_2.b(this.drillTitle, sailConfig.drillTitle)) {
            return false;
        }
        return this.meshTest == sailConfig.meshTest;
    }
}
