package app.race2;

/**
 * The phone's own links at one moment: the Wi-Fi signal (dBm) when on Wi-Fi, and the cellular
 * type ("5g", "lte", "3g", "2g" or "") with its signal (dBm) when known.
 */
public final class LinkInfo {
    public final Integer wifiRssi;
    public final String cellType;
    public final Integer cellDbm;

    public LinkInfo(Integer wifiRssi, String cellType, Integer cellDbm) {
        cb.i_2.f("cellType", cellType);
        this.wifiRssi = wifiRssi;
        this.cellType = cellType;
        this.cellDbm = cellDbm;
    }

    @Override
    public final String toString() {
        return "LinkInfo(wifiRssi=" + this.wifiRssi + ", cellType=" + this.cellType + ", cellDbm=" + this.cellDbm + ")";
    }
}
