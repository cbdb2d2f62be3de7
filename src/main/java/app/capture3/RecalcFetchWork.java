package app.capture3;

import android.content.Context;

/**
 * Lazy initialisers and a hook of the sensor sources, selected by variant: 3 the USB manager of an
 * Arduino serial device, 4 the location manager of a raw GNSS sensor source, 5 the location manager of the
 * weather source, 13 the horn controller's driver start (the serial port hook run on connect).
 */
public final class RecalcFetchWork extends cb.j implements bb.a_2 {
    public final int variant;
    public final Object owner;

    public RecalcFetchWork(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 3:
                return ((app.relay.ArduinoSerialDevice) this.owner).context.getSystemService(Context.USB_SERVICE);
            case 4:
                return ((app.relay.SensorSource) this.owner).captureService.getSystemService(Context.LOCATION_SERVICE);
            case 5:
                return ((app.relay.WeatherSource) this.owner).service.getSystemService(Context.LOCATION_SERVICE);
            case 13:
                app.horn.HornController.startDriver((app.horn.HornController) this.owner);
                return na.q_2.a;
            default:
                throw new IllegalStateException("RecalcFetchWork variant " + this.variant);
        }
    }
}
