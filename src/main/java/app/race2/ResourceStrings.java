/*
 * Wraps an Android Context to resolve string and plural resources with format arguments, and
 * returns the resulting text after a non-null check.
 */
package app.race2;

import android.content.Context;

import java.util.Arrays;

import cb.i_2;

public final class ResourceStrings
{
    public final Context context;

    public ResourceStrings(Context context) {
        i_2.checkNotNullParameter("ctx", context);
        this.context = context;
    }

    /**
     * getQuantityString chooses the plural form from quantity by the locale's rules, then formats
     * with args. The count is not inserted automatically, so a number shown in the text must also
     * be passed in args.
     */
    public final String formatQuantity(int resId, int quantity, Object... args) {
        String quantityString = context.getResources().getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
        i_2.checkNotNullExpressionValue("getQuantityString(...)", quantityString);
        return quantityString;
    }

    /** formatString under the name the join flow uses. */
    public final String format(int resId, Object... args) {
        return formatString(resId, args);
    }

    public final String formatString(int resId, Object... args) {
        // Arrays.copyOf hands the framework a fresh copy of the varargs array rather than the
        // caller's array.
        Object[] arguments = Arrays.copyOf(args, args.length);
        String string = context.getString(resId, arguments);
        i_2.checkNotNullExpressionValue("getString(...)", string);
        return string;
    }
}
