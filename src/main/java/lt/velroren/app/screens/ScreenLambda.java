/*
 * Wraps a call to JoinClubButton as a two-argument function, passing text and memberInfo along
 * with the composer it receives. Whatever kind holds, both branches make the same call with U(1)
 * as the flag value, independent of the changed value the constructor accepts.
 */
package lt.velroren.app.screens;

import app.race2.MemberInfo;

public final class ScreenLambda extends cb.j implements bb.e_2 {
    public final int kind;
    public final String text;
    public final MemberInfo memberInfo;

    public ScreenLambda(String text, MemberInfo memberInfo, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.memberInfo = memberInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int updateChangedFlags = z1.o_2.U(1);
                    OnboardingScreenKt.JoinClubButton(this.text, this.memberInfo, composer, updateChangedFlags);
                    return na.q_2.a;
                }
            default:
                {
                    int updateChangedFlags = z1.o_2.U(1);
                    OnboardingScreenKt.JoinClubButton(this.text, this.memberInfo, composer, updateChangedFlags);
                    return na.q_2.a;
                }
        }
    }
}
