package app.race2;

/**
 * One boat in the coach's arm-fleet results: the boat, the phone model it ran on (null when it
 * just repeats the boat name), how good its precise fix is (verdict), the shown value (for
 * example "12 cm", a score, or a mark while waiting), a detail text, and a tag string resource
 * (0 when the detail text is shown instead).
 */
public final class BoatRow {
    public final String boat;
    public final String model;
    public final SignalQuality verdict;
    public final String size;
    public final String tag;
    public final int tagRes;

    public BoatRow(String boat, String model, SignalQuality verdict, String size, String tag, int tagRes) {
        cb.i_2.f("boat", boat);
        cb.i_2.f("verdict", verdict);
        cb.i_2.f("size", size);
        cb.i_2.f("tag", tag);
        this.boat = boat;
        this.model = model;
        this.verdict = verdict;
        this.size = size;
        this.tag = tag;
        this.tagRes = tagRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoatRow)) {
            return false;
        }
        BoatRow that = (BoatRow) other;
        return this.boat.equals(that.boat) && cb.i_2.b(this.model, that.model) && this.verdict == that.verdict && this.size.equals(that.size)
                && this.tag.equals(that.tag) && this.tagRes == that.tagRes;
    }

    @Override
    public final int hashCode() {
        int h = this.boat.hashCode() * 31 + (this.model == null ? 0 : this.model.hashCode());
        h = h * 31 + this.verdict.hashCode();
        h = h * 31 + this.size.hashCode();
        h = h * 31 + this.tag.hashCode();
        return h * 31 + this.tagRes;
    }

    @Override
    public final String toString() {
        return "BoatRow(boat=" + this.boat + ", model=" + this.model + ", verdict=" + this.verdict + ", size=" + this.size + ", tag=" + this.tag
                + ", tagRes=" + this.tagRes + ")";
    }
}
