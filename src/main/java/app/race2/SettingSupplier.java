/*
 * Zero-argument supplier that reads UploadManager settings, with kind choosing which value is
 * returned.
 */
package app.race2;

public final class SettingSupplier extends cb.j implements bb.a_2 {
    public final int kind;
    public final UploadManager settings;

    public SettingSupplier(UploadManager settings, int kind) {
        super(0);
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 4 give 900000 ms (15 minutes) when slowMode is on, and otherwise
                // 12000, 300000 and 30000 ms. For example, kind 2 with slowMode off returns
                // 300000.
                return Long.valueOf(((Boolean) this.settings.slowMode.b()).booleanValue() ? 900000L : 12000L);
            case 1:
                // Kinds 1, 3, 5, 7, 9 and any other kind return the slowMode value itself.
                return (Boolean) this.settings.slowMode.b();
            case 2:
                return Long.valueOf(((Boolean) this.settings.slowMode.b()).booleanValue() ? 900000L : 300000L);
            case 3:
                return (Boolean) this.settings.slowMode.b();
            case 4:
                return Long.valueOf(((Boolean) this.settings.slowMode.b()).booleanValue() ? 900000L : 30000L);
            case 5:
                return (Boolean) this.settings.slowMode.b();
            case 6:
                // Kinds 6 and 8 pass primaryIntervalMs or secondaryIntervalMs, along with 20000
                // and 900000, to z.c_2.m and box its long result.
                return Long.valueOf(z.c_2.m(((Number) this.settings.primaryIntervalMs.b()).longValue(), 20000L, 900000L));
            case 7:
                return (Boolean) this.settings.slowMode.b();
            case 8:
                return Long.valueOf(z.c_2.m(((Number) this.settings.secondaryIntervalMs.b()).longValue(), 20000L, 900000L));
            case 9:
                return (Boolean) this.settings.slowMode.b();
            default:
                return (Boolean) this.settings.slowMode.b();
        }
    }
}
