package app.join2;

import android.content.Context;

/**
 * The capture host's effect: reads again whether the water settings are configured
 * (WaterSettings.isConfigured) into the configured state. The continuation slot is not used.
 */
public final class WaterSettingsCheck implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final z1.r0_2 configured;

    public WaterSettingsCheck(Context context, z1.r0_2 configured, Object continuation) {
        this.context = context;
        this.configured = configured;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        configured.setValue(app.race2.WaterSettings.isConfigured(context));
        return kotlin.Unit.INSTANCE;
    }
}
