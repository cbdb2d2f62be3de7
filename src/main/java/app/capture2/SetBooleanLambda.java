package app.capture2;

import bb.Function1;
import cb.LambdaBase;
import na.Unit;
import z1.MutableState;

public final class SetBooleanLambda extends LambdaBase implements Function1 {
        public final int variant;
        public final MutableState state;

        public SetBooleanLambda(MutableState mutableState, int i) {
                super(1);
                this.variant = i;
                this.state = mutableState;
        }

        /**
         * Both variants do the same thing. booleanValue() unboxes the argument, so a null argument
         * throws NullPointerException before the state is changed.
         */
        @Override // bb.Function1
        public final Object l(Object obj) {
                Boolean bool;
                switch (this.variant) {
                        case 0:
                                bool = (Boolean) obj;
                                bool.booleanValue();
                                this.state.setValue(bool);
                                return Unit.a;
                        default:
                                bool = (Boolean) obj;
                                bool.booleanValue();
                                this.state.setValue(bool);
                                return Unit.a;
                }
        }
}
