/*
 * Immutable record of one run: mode, session id and name, boat id, code, server URL, recording id,
 * start and last-beat times in milliseconds, and a fix count, with equality, hashing and text over
 * all ten fields.
 */
package app.race2;

public final class RunMarker {
   public final String boatId;
   public final String code;
   public final int fixCount;
   public final long lastBeatMs;
   public final String mode;
   public final String recordingId;
   public final String serverUrl;
   public final String sessionId;
   public final String sessionName;
   public final long startMs;

   /**
    * Before any field is assigned, each of the seven strings goes to cb.i_2.f together with its
    * own name; startMs, lastBeatMs and fixCount are primitives and are not passed there.
    */
   public RunMarker(String mode, String sessionId, String sessionName, String boatId, String code, String serverUrl, long startMs, String recordingId, long lastBeatMs, int fixCount) {
      cb.i_2.f("mode", mode);
      cb.i_2.f("sessionId", sessionId);
      cb.i_2.f("sessionName", sessionName);
      cb.i_2.f("boatId", boatId);
      cb.i_2.f("code", code);
      cb.i_2.f("serverUrl", serverUrl);
      cb.i_2.f("recordingId", recordingId);
      this.mode = mode;
      this.sessionId = sessionId;
      this.sessionName = sessionName;
      this.boatId = boatId;
      this.code = code;
      this.serverUrl = serverUrl;
      this.startMs = startMs;
      this.recordingId = recordingId;
      this.lastBeatMs = lastBeatMs;
      this.fixCount = fixCount;
   }

   @Override
   public final boolean equals(Object has) {
      if(this == has) {
         return true;
      } else if(!(has instanceof app.race2.RunMarker)) {
         return false;
      } else {
         RunMarker that = (RunMarker)has;
         if(!cb.i_2.b(mode, that.mode)) {
            return false;
         } else if(!cb.i_2.b(sessionId, that.sessionId)) {
            return false;
         } else if(!cb.i_2.b(sessionName, that.sessionName)) {
            return false;
         } else if(!cb.i_2.b(boatId, that.boatId)) {
            return false;
         } else if(!cb.i_2.b(code, that.code)) {
            return false;
         } else if(!cb.i_2.b(serverUrl, that.serverUrl)) {
            return false;
         } else if(this.startMs != that.startMs) {
            return false;
         } else if(!cb.i_2.b(recordingId, that.recordingId)) {
            return false;
         } else if(lastBeatMs != that.lastBeatMs) {
            return false;
         } else {
            return this.fixCount == that.fixCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The chain starts from mode.hashCode() * 31 at the innermost call and folds in each later
      // field in constructor order with 31; Integer.hashCode(fixCount) is added last. Reordering
      // the fields changes the hash but not equality.
      return Integer.hashCode(fixCount) + android.support.v4.media.session.a_2.c(lastBeatMs, org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(startMs, org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(mode.hashCode() * 31, 31, sessionId), 31, sessionName), 31, boatId), 31, code), 31, serverUrl), 31), 31, recordingId), 31);
   }

   @Override
   public final String toString() {
      // Lists the fields in constructor order after the "RunMarker(" prefix, each behind its own
      // label literal, and ends with ")".
      StringBuilder builder = org.maplibre.geojson.a_2.w("RunMarker(mode=", mode, ", sessionId=", sessionId, ", sessionName=");
      ComposeUtil.appendFourStrings(builder, sessionName, ", boatId=", boatId, ", code=");
      ComposeUtil.appendFourStrings(builder, code, ", serverUrl=", serverUrl, ", startMs=");
      builder.append(startMs);
      builder.append(", recordingId=");
      builder.append(recordingId);
      android.support.v4.media.session.a_2.A(builder, ", lastBeatMs=", lastBeatMs, ", fixCount=");
      return ComposeUtil.appendIntAndString(builder, fixCount, ")");
   }
}
