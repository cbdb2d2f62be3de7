/*
 * Holds every argument of one OnboardingScreenKt.WebPage call so that j can make that call again
 * with whatever composer it is handed, returning na.q_2.a.
 */
package lt.velroren.app.screens;

public final class ConfirmDialog extends cb.j implements bb.e_2 {

    public final int iconTint;
    public final bb.a_2 onConfirm;
    public final boolean isCancelable;
    public final int changedBits;
    public final int defaultBits;
    public final String cancelLabel;
    public final String confirmLabel;
    public final String message;
    public final int icon;
    public final String title;

    /**
     * Nothing here checks for null; each value goes unchanged to WebPage in the same order, with
     * onConfirm as its third argument.
     */
    public ConfirmDialog(String title, String message, bb.a_2 onConfirm, String confirmLabel,
                         String cancelLabel, int icon, int iconTint, boolean isCancelable,
                         int changedBits, int defaultBits) {
        super(2);
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.icon = icon;
        this.iconTint = iconTint;
        this.isCancelable = isCancelable;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set in the stored bits before they pass through z1.o_2.U; for example, a stored
        // 4 becomes 5 before that call. defaultBits is passed on without change.
        int updatedFlags = z1.o_2.U(this.changedBits | 1);
        OnboardingScreenKt.WebPage(title, message, onConfirm,
                confirmLabel, cancelLabel, icon, iconTint, isCancelable,
                composer, updatedFlags, this.defaultBits);
        return na.q_2.a;
    }
}
