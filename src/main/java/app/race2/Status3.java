package app.race2;

import androidx.annotation.Nullable;

import cb.i_2;

/** Ein Anzeige-Zustand — reine Daten. */
public final class Status3 {

    @androidx.annotation.NonNull public final String state;
    /** ID des anderen oder null. */
    @androidx.annotation.Nullable public final String other;
    /** Anzeigename des anderen oder null. */
    @androidx.annotation.Nullable public final String otherName;
    /** Distanz in m oder null. */
    @androidx.annotation.Nullable public final Double distM;
    /**
     * front may be null; like the other nullable fields it hashes as 0 when absent.
     */
    @androidx.annotation.Nullable public final String front;
    /** Gemessene Distanz in m oder null. */
    @androidx.annotation.Nullable public final Double measuredM;
    public final boolean keelboat;
    public final boolean offer;
    public final boolean locked;

    public Status3(String state, String other, String otherName,
                   Double distM, String front, Double measuredM, boolean keelboat, boolean offer, boolean locked) {
        this.state = state;
        this.other = other;
        this.otherName = otherName;
        this.distM = distM;
        this.front = front;
        this.measuredM = measuredM;
        this.keelboat = keelboat;
        this.offer = offer;
        this.locked = locked;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Status3)) return false;
        Status3 that = (Status3) other;
        if (!i_2.areEqual(state, that.state)) return false;
        String thisOther = this.other;
        String otherOther = that.other;
        if (!i_2.areEqual(thisOther, otherOther)) return false;
        if (!i_2.areEqual(otherName, that.otherName)) return false;
        // distM and measuredM are boxed Doubles compared with equals. NaN equals NaN, 0.0 differs
        // from -0.0, and null equals only null.
        if (!i_2.areEqual(distM, that.distM)) return false;
        if (!i_2.areEqual(front, that.front)) return false;
        if (!i_2.areEqual(measuredM, that.measuredM)) return false;
        if (!(keelboat == that.keelboat)) return false;
        if (!(offer == that.offer)) return false;
        if (!(locked == that.locked)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // state is dereferenced and must be non-null; each nullable field contributes 0 when null.
        i = (31 * i + state.hashCode()) * 31 + (other == null ? 0 : other.hashCode());
        i = ((i * 31 + (otherName == null ? 0 : otherName.hashCode())) * 31 + (distM == null ? 0 : distM.hashCode())) * 31 + (front == null ? 0 : front.hashCode());
        i = ((i * 31 + (measuredM == null ? 0 : measuredM.hashCode())) * 31 + Boolean.hashCode(keelboat)) * 31 + Boolean.hashCode(offer);
        i = i * 31 + Boolean.hashCode(locked);
        return i;
    }

    @Override
    public String toString() {
        // The class is printed under the name Status, not Status3.
        StringBuilder sb = new StringBuilder("Status(state=").append(state).append(", other=").append(other).append(", otherName=").append(otherName);
        sb.append(", distM=").append(distM).append(", front=").append(front);
        sb.append(", measuredM=").append(measuredM).append(", keelboat=").append(keelboat).append(", offer=").append(offer).append(", locked=").append(locked).append(")");
        return sb.toString();
    }
}
