/*
 * Stores each Boolean it receives into the state it holds. Both variants do the same thing.
 */
package app.capture2;

import bb.c_2;
import cb.j;
import na.q_2;
import z1.r0_2;

public final class SetBooleanLambda extends j implements c_2 {
        public final int variant;
        public final r0_2 state;

        public SetBooleanLambda(r0_2 mutableState, int i) {
                super(1);
                this.variant = i;
                this.state = mutableState;
        }

        /**
         * The booleanValue call throws on a null argument, so null is never written to the state.
         */
        @Override // bb.Function1
        public final Object l(Object obj) {
                Boolean bool;
                // The variant does not change the result: both branches cast, store and return
                // unit.
                switch (this.variant) {
                        case 0:
                                bool = (Boolean) obj;
                                bool.booleanValue();
                                this.state.setValue(bool);
                                return q_2.a;
                        default:
                                bool = (Boolean) obj;
                                bool.booleanValue();
                                this.state.setValue(bool);
                                return q_2.a;
                }
        }
}
