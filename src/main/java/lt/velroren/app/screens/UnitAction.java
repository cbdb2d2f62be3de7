package lt.velroren.app.screens;

import bb.a_2;

import cb.j;

import na.q_2;

// Callback that runs the wrapped action; kind 14 returns the action's result,
// every other kind returns Unit.
public final class UnitAction extends j implements a_2 {

  public final int index;
  public final a_2 action;

  public UnitAction(int index, a_2 action) {
    super(0);
    this.index = index;
    this.action = action;
  }

  @Override
  public final Object b() {
    // Kind 14 is the only kind that passes the action's value through.
    switch (index) {
      case 14:
        return action.b();
      default:
        // The action's result is discarded here.
        action.b();
        return q_2.a;
    }
  }
}
