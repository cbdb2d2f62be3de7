/*
 * One listener class serves three target types chosen by the kind given at construction, and each
 * callback switches on kind and casts target to match, so a target of the wrong type fails with
 * ClassCastException at the first cast. Kind 0 expects an ActionBarOverlayLayout and kind 1 an
 * o_2; any other kind is cast to j in cancel and end, though only kind 2 gets the start handling.
 */
package app.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Animator listener shared by several owners. Kind 0 clears the running
 * animation state of an [ActionBarOverlayLayout] on cancel and end; the
 * other kinds forward start, cancel and end to map animation callbacks.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

  public final int kind;
  public final Object target;

  public AnimatorCallbackAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Kind 0 and any kind other than 1 and 2 do nothing beyond the superclass on start.
    switch (kind) {
      case 2: {
        org.maplibre.android.maps.j outer = (org.maplibre.android.maps.j) target;
        outer.f.a.b();
        outer.f.e.a(1);
        return;
      }
      case 1: {
        org.maplibre.android.maps.o_2 host = (org.maplibre.android.maps.o_2) target;
        host.a.b();
        host.e.a(1);
        return;
      }
      default: {
        super.onAnimationStart(animation);
      }
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    switch (kind) {
      default: {
        ((org.maplibre.android.maps.j) target).f.a.b();
        return;
      }
      case 1: {
        ((org.maplibre.android.maps.o_2) target).a.b();
        return;
      }
      // Both cancel and end reset the same two fields; Android calls onAnimationEnd after
      // onAnimationCancel, so a cancelled animation runs this reset twice, which is harmless.
      case 0: {
        ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
        layout.l0 = null;
        layout.b0 = false;
        return;
      }
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (kind) {
      // The shared default on end calls f.c(), while cancel only calls f.a.b().
      default: {
        ((org.maplibre.android.maps.j) target).f.c();
        return;
      }
      case 1: {
        ((org.maplibre.android.maps.o_2) target).c();
        return;
      }
      case 0: {
        ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
        layout.l0 = null;
        layout.b0 = false;
        return;
      }
    }
  }
}
