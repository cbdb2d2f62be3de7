/*
 * Delegates drawing and outline queries to drawables held on the container, reading the
 * container's fields on every call, so changes made there take effect without rebuilding this
 * drawable.
 */
package app.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Background drawable of an [ActionBarContainer]: in split mode it draws the
 * split background, otherwise the main background and, when enabled, the
 * stacked background.
 */
public final class ActionBarBackgroundDrawable extends Drawable {

  public final ActionBarContainer container;

  public ActionBarBackgroundDrawable(ActionBarContainer container) {
    this.container = container;
  }

  @Override public void draw(Canvas canvas) {
    ActionBarContainer c = this.container;
    // When V is set, only U is drawn and Q and T are skipped; otherwise Q is drawn first and T
    // after it, so T lands on top.
    if (c.V) {
      Drawable bg = c.U;
      if (bg != null) bg.draw(canvas);
      return;
    }
    Drawable bg = c.Q;
    if (bg != null) bg.draw(canvas);
    Drawable stacked = c.T;
    // T is drawn only when it is non-null and W is also true.
    if (stacked != null && c.W) stacked.draw(canvas);
  }

  @Override public int getOpacity() {
    return 0;
  }

  /**
   * Alpha and color filter requests are ignored, so the container's drawables keep their own
   * settings.
   */
  @Override public void setAlpha(int alpha) {
  }

  @Override public void setColorFilter(ColorFilter cf) {
  }

  /**
   * The outline comes from the same drawable that draws first, so T never contributes; a null
   * choice leaves the outline unchanged.
   */
  @Override public void getOutline(Outline outline) {
    ActionBarContainer c = this.container;
    if (c.V) {
      if (c.U != null) c.U.getOutline(outline);
      return;
    }
    Drawable bg = c.Q;
    if (bg != null) bg.getOutline(outline);
  }
}
