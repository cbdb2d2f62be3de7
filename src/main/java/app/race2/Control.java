/*
 * Holds four immutable values: a controller id, a controller model, a youControl flag and a free
 * flag, each with a getter under another name. equals, hashCode and toString all cover the same
 * four fields, so two instances built from equal values compare equal and hash alike.
 */
package app.race2;

public final class Control {

    public final String controllerId;

    public final String controllerModel;
    public final boolean free;
    public final boolean youControl;

    /**
     * The third argument sets youControl and the fourth sets free, which is the reverse of the
     * field and toString order. Swapping them at a call site still compiles but inverts both
     * flags.
     */
    public Control(String controllerId, String controllerModel, boolean youControl, boolean free) {
        this.controllerId = controllerId;
        this.controllerModel = controllerModel;
        this.youControl = youControl;
        this.free = free;
    }

    /** Whether this phone holds control of the session. */
    public final boolean getControlled() {
        return this.youControl;
    }

    /** Whether nobody holds control. */
    public final boolean getReleased() {
        return this.free;
    }

    /** The model of the phone holding control, or null. */
    public final String getHolderName() {
        return this.controllerModel;
    }

    /** The device id of the phone holding control, or null. */
    public final String getHolderId() {
        return this.controllerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Control)) {
            return false;
        }
        Control control = (Control) other;
        return cb.i_2.b(this.controllerId, control.controllerId) && cb.i_2.b(this.controllerModel, control.controllerModel) && this.youControl == control.youControl && this.free == control.free;
    }

    @Override
    public final int hashCode() {
        String str = this.controllerId;
        // Either string may be null and then adds 0. The running value is multiplied by 31 before
        // each next field, and Boolean.hashCode gives 1231 or 1237 for free.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.controllerModel;
        return Boolean.hashCode(this.free) + android.support.v4.media.session.a_2.b((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.youControl);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.w("Control(controllerId=", this.controllerId, ", controllerModel=", this.controllerModel, ", youControl=")
                .append(this.youControl).append(", free=").append(this.free).append(")").toString();
    }
}
