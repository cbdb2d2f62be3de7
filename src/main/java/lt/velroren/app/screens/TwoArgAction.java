/*
 * Invoked through j with a composer and a changed-flags value; the flags are unboxed and not used
 * further, and both branches pass the same two callbacks along with the value of o_2.U(55).
 */
package lt.velroren.app.screens;

import bb.a_2;
import bb.e_2;

import cb.j;

import na.q_2;

import app.race2.ArmCoachScreen;

import z1.n_2;
import z1.o_2;

// Composable content with two callbacks; kind 0 shows the drills screen,
// any other kind the arm coach screen.
public final class TwoArgAction extends j implements e_2 {

  public final a_2 first;
  public final a_2 second;
  public final int index;

  public TwoArgAction(a_2 first, a_2 second, int mask, int kind) {
    super(2);
    this.index = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object j(Object c, Object changed) {
    // c must be an n_2 and changed a Number, or these casts throw ClassCastException.
    n_2 composer = (n_2) c;
    ((Number) changed).intValue();

    // Only kind 0 picks the drills screen; every other value, including negatives, falls to the
    // default.
    switch (index) {
      default:{
        int mask=o_2.U(55);
        ArmCoachScreen.CompatScreen(first, second, composer, mask);
        return q_2.a;
      }
      case 0: {
        int mask=o_2.U(55);
        OnboardingScreenKt.showDrillsScreen(first, second, composer, mask);
        return q_2.a;
      }
    }
  }
}
