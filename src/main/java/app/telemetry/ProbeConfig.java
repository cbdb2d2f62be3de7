package app.telemetry;

import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Which USB devices are the robot buoy's flight controller: vendor ids of the usual autopilot
 * boards (pid.codes/ArduPilot, CubePilot, 3D Robotics/PX4, Holybro), all CDC-ACM serial, and the
 * USB serial prober, made once on first use.
 */
public final class ProbeConfig {
    public static final Set<Integer> PRODUCT_IDS = Set.of(0x1209, 0x2DAE, 0x26AC, 0x3162);
    public static final Lazy<UsbSerialProber> LAZY_PROBER = LazyKt.lazy(UsbSerialProber::getDefaultProber);

    private ProbeConfig() {
    }
}
