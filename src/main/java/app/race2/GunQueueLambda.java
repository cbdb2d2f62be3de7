/*
 * Two-argument function object whose j casts its first argument to z1.n_2 and passes it, with the
 * stored wantProf, wantCrew and wantGun values, to PrefsStore.Content. Both values of kind lead to
 * the same call and return na.q_2.a.
 */
package app.race2;

public final class GunQueueLambda extends cb.j implements bb.e_2 {
    public final int kind;
    public final String $wantProf;
    public final MotionCheckResult $wantCrew;
    public final String $wantGun;
    public final int $wantCrew$inlined;

    public GunQueueLambda(String wantProf, MotionCheckResult wantCrew, String wantGun, int flags, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.$wantProf = wantProf;
        this.$wantCrew = wantCrew;
        this.$wantGun = wantGun;
        // The stored integer comes from the defaults argument and is passed as the last argument
        // of each PrefsStore.Content call.
        this.$wantCrew$inlined = defaults;
    }

    @Override // bb.e_2
    public final Object j(Object obj, Object obj2) {
        if (this.kind == 0) {
            z1.n_2 $g$androidx_compose_runtime_Composer = (z1.n_2) obj;
            ((Number) obj2).intValue();
            PrefsStore.Content(this.$wantProf, this.$wantCrew, this.$wantGun, $g$androidx_compose_runtime_Composer, z1.o_2.U(1), this.$wantCrew$inlined);
            return na.q_2.a;
        }
        z1.n_2 $g$androidx_compose_runtime_Composer2 = (z1.n_2) obj;
        ((Number) obj2).intValue();
        PrefsStore.Content(this.$wantProf, this.$wantCrew, this.$wantGun, $g$androidx_compose_runtime_Composer2, z1.o_2.U(1), this.$wantCrew$inlined);
        return na.q_2.a;
    }
}
