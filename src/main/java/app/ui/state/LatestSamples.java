package app.ui.state;

import app.capture2.ArduinoSample;
import app.capture2.BaroSample;
import app.capture2.BatterySample;
import app.capture2.GnssFix;
import app.capture2.ImuSample;
import app.capture2.NetworkSample;
import app.capture2.WeatherSample;

/**
 * The latest capture sample of each kind, as the sample handler (SwitchLambda 28) keeps them: one
 * field a kind, under the names that handler writes (the GNSS fix in onArchiveClosed, the IMU in
 * onError, the barometer in offsetState, the weather in hourFormat, the network in archives, the
 * Arduino box in sealedHours and the battery in currentArchive). Null until a sample of that kind
 * arrives.
 */
public final class LatestSamples {
    public volatile GnssFix onArchiveClosed;
    public volatile ImuSample onError;
    public volatile BaroSample offsetState;
    public volatile WeatherSample hourFormat;
    public volatile NetworkSample archives;
    public volatile ArduinoSample sealedHours;
    public volatile BatterySample currentArchive;
}
