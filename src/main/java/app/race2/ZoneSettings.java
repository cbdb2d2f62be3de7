package app.race2;

/** Time zone chosen for shown race times: an id such as "Europe/Vilnius", or "" for the device zone. */
public final class ZoneSettings {
    public static volatile String zoneId = "";

    private ZoneSettings() {
    }
}
