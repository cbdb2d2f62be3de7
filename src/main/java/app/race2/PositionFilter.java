/*
 * Smooths location readings in local metres around an origin taken from the first estimatePosition
 * call, with one ScalarKalman per axis. Each estimate stores its filtered point in a 256-entry
 * time-stamped ring. recordFix matches an external fix to the ring entry nearest in time and keeps
 * the offset between them. Later estimates blend a stored correction toward that offset and add it
 * to the filtered position before converting back to latitude and longitude. recordFix,
 * addMeasurement and currentFixMode do nothing useful until an estimate has set the origin.
 */
package app.race2;

public final class PositionFilter {
    private static final double MAX_CORRECTED_SPEED = 5.0;
    private static final double MIN_FIX_OFFSET = 15.0;
    private static final double MIN_FIX_SPEED = 0.01;
    private static final double MIN_SPEED_FOR_CORRECTION = 0.05;
    /**
     * eastFilter and the sampleEast ring hold the latitude axis (degrees times 111320); the north
     * ones hold the longitude axis.
     */
    public final ScalarKalman eastFilter= new ScalarKalman();
    public double metersPerDegreeLon;
    public final ScalarKalman northFilter= new ScalarKalman();
    /**
     * The three arrays form one ring: ringHead is the next slot to write, and ringCount rises to
     * 256 and stays there.
     */
    public final long[] sampleTimes= new long[256];
    public final double[] sampleEast= new double[256];
    public final double[] sampleNorth= new double[256];
    public int ringHead;
    public int ringCount;
    /**
     * NaN means no origin yet; the first estimatePosition call replaces it.
     */
    public double originLat= Double.NaN;
    public double originLon= Double.NaN;
    /**
     * velocityEast and velocityNorth hold the correction in metres that is added to the filtered
     * position, not a speed.
     */
    public double velocityEast;
    public double velocityNorth;
    public int fixMode;
    public long lastFixMs;
    public double offsetEast;
    public double offsetNorth;
    public long lastSampleMs;
    public double lastVelocityEast;
    public double lastVelocityNorth;

   public final int currentFixMode() {
      // Returns 0 without an origin or when the correction is 0.01 m or less. Otherwise it returns
      // fixMode if a fix was kept within 30 s, 3 if lastSampleMs is within 90 s, and 0 in any
      // other case.
      if (!Double.isNaN(this.originLat) && !(Math.hypot(this.velocityEast, this.velocityNorth) <= MIN_FIX_SPEED)) {
         long now = System.currentTimeMillis();
         if (now - this.lastFixMs <= 30000L) {
            return this.fixMode;
         }
         if (now - this.lastSampleMs <= 90000L) {
            return 3;
         }
         return 0;
      }
      return 0;
   }

   public final void recordFix(double fixLat, double fixLon, int mode, long timeMs) {
      if (Double.isNaN(this.originLat) || this.ringCount == 0) {
         return;
      }
      double xn = (fixLat - this.originLat) * 111320.0;
      double yn = (fixLon - this.originLon) * this.metersPerDegreeLon;
      int i = 0;
      long bestDt = Long.MAX_VALUE;
      double mx = 0.0;
      double my = 0.0;
      while (i < this.ringCount) {
         // Walks back from the newest entry. For example, with ringHead 0 and i 0, the index is (0
         // - 1 - 0 + 256) % 256 = 255.
         int idx = (this.ringHead - 1 - i + this.sampleTimes.length) % this.sampleTimes.length;
         long dt = Math.abs(this.sampleTimes[idx] - timeMs);
         if (dt < bestDt) {
            bestDt = dt;
            mx = this.sampleEast[idx];
            my = this.sampleNorth[idx];
         }
         i++;
      }
      // Only a ring entry within 2.5 s of the fix time can supply an offset.
      if (bestDt <= 2500) {
         double ox = xn - mx;
         double oy = yn - my;
         // Larger offsets are dropped and the earlier correction is kept. An offset of 12 m and 9
         // m gives hypot 15, which is still accepted.
         if (Math.hypot(ox, oy) > MIN_FIX_OFFSET) {
            return;
         }
         this.offsetEast = ox;
         this.offsetNorth = oy;
         this.fixMode = mode;
         this.lastFixMs = System.currentTimeMillis();
      }
   }

   /**
    * Re-seeds both filters at the anchor's local coordinates; this is ignored before an origin
    * exists.
    */
   public final void addMeasurement(double positionAnchorLat, double positionAnchorLon) {
      if (Double.isNaN(this.originLat)) {
         return;
      }
      double anchorEast = (positionAnchorLat - this.originLat) * 111320.0;
      this.eastFilter.reset(anchorEast);
      double anchorNorth = (positionAnchorLon - this.originLon) * this.metersPerDegreeLon;
      this.northFilter.reset(anchorNorth);
   }

   public final na.i_2 estimatePosition(double lat, double lon, double accuracy, double speed, double speedAccuracy, double bearingAccuracy, double heading, double bearing, boolean modelAnchorLatitude, Long sampleTimeMs) {
      double positionAccuracy;
      if (Double.isNaN(this.originLat)) {
         this.originLat = lat;
         this.originLon = lon;
         this.metersPerDegreeLon = org.maplibre.geojson.a_2.a(lat, 111320.0);
      }
      double easting = (lat - this.originLat) * 111320.0;
      double northing = (lon - this.originLon) * this.metersPerDegreeLon;
      double effectiveSpeed = z.c_2.j(speed,  MIN_SPEED_FOR_CORRECTION, MAX_CORRECTED_SPEED);
      // Accuracy is floored at 0.5 m, so the measurement variance is at least 0.25.
      if (accuracy < 0.5) {
         positionAccuracy = 0.5;
      } else {
         positionAccuracy = accuracy;
      }
      double measurementVariance = positionAccuracy * positionAccuracy;
      // With bearingAccuracy 1 and speedAccuracy 1, the raw term is 1.5 + 0.7 + 0.15 = 2.35 before
      // it goes to the helper with 0.1 and 4.0.
      double processNoise = z.c_2.j(1.5 * bearingAccuracy + (0.7 * speedAccuracy + 0.15),  0.1,  4.0);
      ScalarKalman east = this.eastFilter;
      ScalarKalman north = this.northFilter;
      // The first reading seeds both axes at the measurement with zero velocity; no prediction or
      // update runs on this call.
      if (!east.initialized) {
         east.position = easting;
         east.velocity = 0.0;
         east.initialized = true;
         north.position = northing;
         north.velocity = 0.0;
         north.initialized = true;
      } else {
         // Above 5.0 the filters are reset to the raw reading instead of being predicted and
         // updated.
         if (speed > MAX_CORRECTED_SPEED) {
            this.eastFilter.reset(easting);
            north.reset(northing);
         } else {
            this.eastFilter.predict(effectiveSpeed, processNoise);
            north.predict(effectiveSpeed, processNoise);
            // The measurement variance is capped at 4 times the current position variance (0.8 /
            // 0.2). For example, positionVariance 2 gives a cap of 8, so an accuracy of 5
            // (variance 25) is used as 8.
            this.eastFilter.update(easting, Math.min(measurementVariance, (this.eastFilter.positionVariance * 0.8) / 0.2));
            north.update(northing, Math.min(measurementVariance, (north.positionVariance * 0.8) / 0.2));
         }
         if (modelAnchorLatitude) {
            this.eastFilter.correct(heading * Math.cos(bearing));
            north.correct(heading * Math.sin(bearing));
         }
      }
      long lagMs = System.currentTimeMillis();
      // Unboxing sampleTimeMs throws on null; fuse always passes a boxed value.
      long nowMs = sampleTimeMs;
      double filteredEast = this.eastFilter.position;
      double filteredNorth = north.position;
      // remember the filtered position for matching later fixes
      int head = this.ringHead;
      // Once 256 entries are written, the oldest slot is overwritten.
      this.sampleTimes[head] = nowMs;
      this.sampleEast[head] = filteredEast;
      this.sampleNorth[head] = filteredNorth;
      this.ringHead = (head + 1) % this.sampleTimes.length;
      if (this.ringCount < this.sampleTimes.length) {
         this.ringCount++;
      }
      // The correction is left unchanged unless effectiveSpeed is positive.
      if (!(effectiveSpeed <= 0)) {
         boolean recent = lagMs - this.lastFixMs <= 30000;
         boolean fresh = lagMs - this.lastSampleMs <= 90000;
         double targetEast = 0.0;
         double targetNorth = 0.0;
         double timeConstant = 6.0;
         // A fix kept within 30 s is the target, with time constant 1.2. Otherwise lastVelocity is
         // the target if lastSampleMs is within 90 s, with time constant 5. Otherwise the target
         // is zero, with time constant 6.
         if (recent) {
            targetEast = this.offsetEast;
            targetNorth = this.offsetNorth;
            timeConstant = 1.2;
         } else if (fresh) {
            targetEast = this.lastVelocityEast;
            targetNorth = this.lastVelocityNorth;
            timeConstant = 5.0;
         }
         // For example, effectiveSpeed 1.2 with time constant 1.2 gives blend = 1 - e^-1 ≈ 0.632.
         double blend = 1.0 - Math.exp(-effectiveSpeed / timeConstant);
         this.velocityEast = org.maplibre.geojson.a_2.b(targetEast, this.velocityEast, blend, this.velocityEast);
         this.velocityNorth = org.maplibre.geojson.a_2.b(targetNorth, this.velocityNorth, blend, this.velocityNorth);
      }
      double baseLat = this.originLat;
      // The correction is added in metres and converted back with the same per-axis scale factors
      // used on input.
      Double outLat = baseLat + ((this.eastFilter.position + this.velocityEast) / 111320.0);
      double baseLon = this.originLon;
      Double outLon = baseLon + ((north.position + this.velocityNorth) / this.metersPerDegreeLon);
      return new na.i_2(outLat, outLon);
   }

   /** recordFix under the name the GNSS fuser's posted update uses. */
   public final void update(double fixLat, double fixLon, int mode, long timeMs) {
      recordFix(fixLat, fixLon, mode, timeMs);
   }

   /** addMeasurement under the name the location listener uses: re-seeds both filters at the fix. */
   public final void seed(double lat, double lon) {
      addMeasurement(lat, lon);
   }

   /** estimatePosition under the name the location listener uses (the same arguments in the same order). */
   public final na.i_2 fuse(double lat, double lon, float accuracy, double a3, double a4, double a5, double a6, double a7,
         boolean flag, long timeMs) {
      // The float accuracy is widened to double and timeMs is boxed, so estimatePosition never
      // sees a null time.
      return estimatePosition(lat, lon, accuracy, a3, a4, a5, a6, a7, flag, Long.valueOf(timeMs));
   }

   /** How many samples the ring holds. */
   public final int count() {
      // Never more than 256, the ring's length.
      return this.ringCount;
   }
}
