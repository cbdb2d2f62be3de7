/*
 * Keeps every argument of UploadUtils.renderSessionContent and passes them back unchanged, with
 * the given composer, on each call to j.
 */
package app.ui2;

/** Recomposition lambda for UploadUtils.renderSessionContent. */
public final class SessionContentLambda extends cb.j implements bb.e_2 {
  /**
   * progress and maxCount are boxed, so they may be null, and they are passed on without checks.
   */
  public final Double progress;
  public final Integer maxCount;
  public final int mode;
  public final boolean enabled;
  public final boolean visible;
  public final boolean selected;
  public final l2.o_2 modifier;
  public final bb.f_2 onClick;
  public final bb.f_2 onDismiss;
  public final int changedFlags;
  public final int changedFlagsCopy;

  public SessionContentLambda(
      Double progress,
      Integer maxCount,
      int mode,
      boolean enabled,
      boolean visible,
      boolean selected,
      l2.o_2 modifier,
      bb.f_2 onClick,
      bb.f_2 onDismiss,
      int changedFlags,
      int changedFlagsCopy) {
    super(2);
    this.progress = progress;
    this.maxCount = maxCount;
    this.mode = mode;
    this.enabled = enabled;
    this.visible = visible;
    this.selected = selected;
    this.modifier = modifier;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.changedFlags = changedFlags;
    this.changedFlagsCopy = changedFlagsCopy;
  }

  @Override
  public final Object j(Object p1, Object p2) {
    z1.n_2 composer = (z1.n_2) p1;
    ((Number) p2).intValue();
    // Only changedFlags is altered: bit 1 is ORed in before z1.o_2.U, so 4 becomes 5.
    // changedFlagsCopy goes through as the last argument unchanged, and p2 is read and ignored.
    int _changed = z1.o_2.U(this.changedFlags | 1);
    int _default = changedFlagsCopy;
    UploadUtils.renderSessionContent(progress, maxCount, mode, enabled, visible, selected, modifier, onClick, onDismiss, composer, _changed, _default);
    return na.q_2.a;
  }
}
