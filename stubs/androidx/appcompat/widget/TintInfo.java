// Stands for androidx.appcompat.widget.TintInfo.
package androidx.appcompat.widget;

public class TintInfo {
    public android.content.res.ColorStateList mTintList;
    public android.graphics.PorterDuff.Mode mTintMode;
    public boolean mHasTintMode;
    public boolean mHasTintList;

    public TintInfo() {}
}
