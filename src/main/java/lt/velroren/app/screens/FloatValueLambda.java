/*
 * Holds one float fixed at construction and returns it, boxed, from b() whatever kind is set,
 * because both switch branches return the same field.
 */
package lt.velroren.app.screens;

public final class FloatValueLambda extends cb.j implements bb.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final float value;

    public FloatValueLambda(int i, float f) {
        super(0);
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
