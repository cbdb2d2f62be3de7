/*
 * Two constant instances, METRIC and IMPERIAL, that add nothing to AppHelpers.
 */
package app.race2;

public final class UnitSystem extends AppHelpers {
    public static final UnitSystem METRIC = new UnitSystem();
    public static final UnitSystem IMPERIAL = new UnitSystem();
}
