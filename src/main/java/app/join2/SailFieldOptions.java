package app.join2;

/** How the join card lays out its sail number field: stacked over the icons, or inline beside them. */
public enum SailFieldOptions {
    STACKED,
    INLINE
}
