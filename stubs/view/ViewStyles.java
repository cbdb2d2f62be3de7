// Stands for: androidx.core.view.ViewCompat.saveAttributeDataForStyleable (keeps the styled
// attributes for the layout inspector on Android 10 and later).
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewStyles {
    private ViewStyles() {
    }

    public static void applyStyle(View view, Context context, int[] styleable, AttributeSet attrs,
                                  TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
        }
    }
}
