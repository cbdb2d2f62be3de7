/*
 * Passes two stored objects and the flags to one of three screen functions chosen by kind: 0 calls
 * renderToggleLine, 1 calls renderTitledSection and any other value calls aboutScreen.
 */
package app.ui2;

import app.race2.AboutScreenKt;

public final class ScreenDispatchLambda extends cb.j implements bb.e_2 {
  public final int kind;
  /**
   * j casts first and second according to kind: bb.c_2 and l2.o_2, then String and bb.a_2,
   * otherwise two bb.a_2. A pair that does not match its kind throws ClassCastException.
   */
  public final Object first;
  public final Object second;
  public final int changedFlagsA;
  public final int changedFlagsB;

  public ScreenDispatchLambda(Object first, Object second, int changedFlags, int changedFlagsB, int mode) {
    super(2);
    this.kind = mode;
    this.first = first;
    this.second = second;
    this.changedFlagsA = changedFlags;
    this.changedFlagsB = changedFlagsB;
  }

  @Override
  public final Object j(Object p1, Object p2) {
    int mode = kind;
    z1.n_2 composer = (z1.n_2) p1;
    ((Number) p2).intValue();
    switch (mode) {
      case 0:
        // changedFlagsA gets bit 1 ORed in before z1.o_2.U, so 6 becomes 7, while changedFlagsB
        // passes through unchanged.
        UploadUtils.renderToggleLine((bb.c_2) first, (l2.o_2) second, composer, z1.o_2.U(changedFlagsA | 1), changedFlagsB);
        return na.q_2.a;
      case 1:
        UploadUtils.renderTitledSection((String) first, (bb.a_2) second, composer, z1.o_2.U(changedFlagsA | 1), changedFlagsB);
        return na.q_2.a;
      default:
        AboutScreenKt.aboutScreen((bb.a_2) first, (bb.a_2) second, composer, z1.o_2.U(changedFlagsA | 1), changedFlagsB);
        return na.q_2.a;
    }
  }
}
