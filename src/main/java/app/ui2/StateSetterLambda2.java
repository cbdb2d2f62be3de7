/*
 * A one-argument callback that writes its string into three state holders, with the pattern set by
 * caseIndex. Case 0 stores the string, Boolean.FALSE and null. Cases 1 and 3 store the string,
 * null and Screen.UPLOADS. Case 2 and every other index store the string, null and
 * Screen.SCIENCE_RUN.
 */
package app.ui2;

import app.race2.Screen;

public final class StateSetterLambda2 extends cb.j implements bb.c_2 {
    public final int caseIndex;
    public final z1.r0_2 selection;
    public final z1.r0_2 option;
    public final z1.r0_2 mode;

    /**
     * caseIndex comes only from the caller and picks the branch in l; any value outside 0 to 3
     * takes the default branch.
     */
    public StateSetterLambda2(z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, int i) {
        super(1);
        this.caseIndex = i;
        this.selection = mutableState;
        this.option = mutableState2;
        this.mode = mutableState3;
    }

    @Override
    public final Object l(Object obj) {
        int index = this.caseIndex;
        z1.r0_2 field1 = this.selection;
        z1.r0_2 field2 = this.option;
        z1.r0_2 field3 = this.mode;
        // Every branch writes in the same order, selection first, then option, then mode, and
        // returns the same value.
        switch (index) {
            case 0: {
                String it = (String) obj;
                cb.i_2.f("it", it);
                field1.setValue(it);
                field2.setValue(Boolean.FALSE);
                field3.setValue(null);
                return na.q_2.a;
            }
            case 1: {
                String rec = (String) obj;
                cb.i_2.f("rec", rec);
                field1.setValue(rec);
                field2.setValue(null);
                field3.setValue(Screen.UPLOADS);
                return na.q_2.a;
            }
            case 2: {
                String it2 = (String) obj;
                cb.i_2.f("id", it2);
                field1.setValue(it2);
                field2.setValue(null);
                field3.setValue(Screen.SCIENCE_RUN);
                return na.q_2.a;
            }
            case 3: {
                String id = (String) obj;
                cb.i_2.f("rec", id);
                field1.setValue(id);
                field2.setValue(null);
                field3.setValue(Screen.UPLOADS);
                return na.q_2.a;
            }
            default: {
                String rec2 = (String) obj;
                cb.i_2.f("id", rec2);
                field1.setValue(rec2);
                field2.setValue(null);
                field3.setValue(Screen.SCIENCE_RUN);
                return na.q_2.a;
            }
        }
    }
}
