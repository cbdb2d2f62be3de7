/*
 * Single-argument function object that stores a boat identifier string through BoatIds.saveBoatId
 * for its context, unless it was created read-only, and returns Unit in both cases.
 */
package app.join2;

import android.content.Context;

import app.capture2.BoatIds;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoatNameSaver extends cb.g_2 {
    public final int mode;
    /**
     * When true, invoke discards the given value without saving it.
     */
    public final boolean readOnly;
    public final Context context;

    public BoatNameSaver(boolean z, Context context, int i) {
        super(1, Intrinsics.Kotlin.class, "saveBoatName", "JoinScreen$saveBoatName(ZLandroid/content/Context;Ljava/lang/String;)V", 0);
        this.mode = i;
        this.readOnly = z;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode value takes the same path: the argument is cast to String and saved only when
        // readOnly is false.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                if (!this.readOnly) {
                    BoatIds.saveBoatId(this.context, str);
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                if (!this.readOnly) {
                    BoatIds.saveBoatId(this.context, str2);
                }
                return Unit.INSTANCE;
        }
    }
}
