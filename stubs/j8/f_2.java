// Stands for com.google.android.gms.common.internal.BaseGmsClient: q() = getService(). Play services are not
// here, so there is no connected service.
package j8;

public class f_2 {
    public Object q() {
        return null;
    }
}
