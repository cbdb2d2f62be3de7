/*
 * One-argument callback that stores a UI choice in a state holder and persists it to shared
 * preferences. The constructor's argument order picks the behaviour: preferences first gives
 * variant 1, which saves a boolean under key; state holder first gives variant 0, which adds or
 * removes key in a category set and saves the set under "phone_categories".
 */
package app.capture2;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreferenceWriter extends cb.j implements bb.c_2 {
    /**
     * Fixed at 0 or 1 by the constructor used; invoke branches on it.
     */
    public final int variant;
    public final SharedPreferences preferences;
    public final String key;
    public final z1.r0_2 stateHolder;

    public PreferenceWriter(SharedPreferences preferences, String key, z1.r0_2 stateHolder) {
        super(1);
        variant = 1;
        this.preferences = preferences;
        this.key = key;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    // Adds or removes this category and stores the set as a comma-separated list.
                    boolean checked = (Boolean) value;
                    z1.r0_2 holder = stateHolder;
                    Set categories = oa.m_2.P0((Iterable) holder.getValue());
                    String category = key;
                    if (checked) {
                        categories.add(category);
                    } else {
                        categories.remove(category);
                    }
                    // The holder is updated before the preference write, and apply persists in the
                    // background, so the screen changes without waiting on storage.
                    holder.setValue(categories);
                    preferences.edit().putString("phone_categories", oa.m_2.u0(categories, ",", null, null, null, 62)).apply();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean enabled = (Boolean) value;
                    boolean booleanValue = enabled;
                    // Same order as the category branch: holder first, then the boolean under the
                    // caller's key.
                    stateHolder.setValue(enabled);
                    preferences.edit().putBoolean(key, booleanValue).apply();
                    return Unit.INSTANCE;
                }
        }
    }

    public PreferenceWriter(z1.r0_2 stateHolder, SharedPreferences preferences, String key) {
        super(1);
        variant = 0;
        this.stateHolder = stateHolder;
        this.preferences = preferences;
        this.key = key;
    }
}
