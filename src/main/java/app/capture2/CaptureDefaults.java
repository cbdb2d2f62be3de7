package app.capture2;

/**
 * Default arguments of the capture screen: noopStart and noopStop (start and stop buttons that do
 * nothing), and settingsOpenInit and secondaryOpenInit, the initial closed state of its settings
 * and secondary pages.
 */
public final class CaptureDefaults extends cb.j implements bb.a_2 {
    public final int variant;

    public CaptureDefaults(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        if (this.variant == 2) {
            return z1.o_2.M(Boolean.FALSE);
        }
        return na.q_2.a;
    }

    public static final CaptureDefaults noopStart = new CaptureDefaults(0);
    public static final CaptureDefaults noopStop = new CaptureDefaults(1);
    public static final CaptureDefaults settingsOpenInit = new CaptureDefaults(2);
    public static final CaptureDefaults secondaryOpenInit = settingsOpenInit;
}
