/*
 * Answers a zero-argument query about a StopRequest. Modes 0 and 1 return position and maxPosition
 * as floats, mode 2 says whether position is above zero, and any other mode says whether position
 * is below maxPosition. With position 0 and maxPosition 300, mode 2 gives false and mode 3 gives
 * true.
 */
package app.screens.compose;

// Reads position values of the state; mode picks which one.
public final class ProgressValueLambda extends cb.j implements bb.a_2 {
    public final int mode;
    public final StopRequest source;

    public ProgressValueLambda(StopRequest source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 feed the range that ActionResultLambda stores.
                return (float) source.position.h();
            case 1:
                {
                return (float) source.maxPosition.h();
                }
            case 2:
                {
                    return source.position.h() > 0;
                }
            default:
                {
                    StopRequest state = source;
                    return state.position.h() < state.maxPosition.h();
                }
        }
    }
}
