/*
 * Holds the arguments of one UploadUtils.parentHeader call so that j can replay them with a
 * composer. j unboxes its second argument but does not use it, and passes the stored title,
 * subtitle, detail, flag, labels, modifier and onClick in the order they were given.
 */
package app.ui2;

public final class ParentHeader extends cb.j implements bb.e_2 {
    public final String $title;
    public final String subtitle;
    public final String detail;
    public final boolean $enabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final l2.o_2 modifier;
    public final bb.a_2 onClick;
    public final int changed;

    public ParentHeader(String str, String str2, String str3, boolean z, String str4, String str5, l2.o_2 modifier, bb.a_2 function0, int i) {
        super(2);
        this.$title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.$enabled = z;
        this.primaryLabel = str4;
        this.secondaryLabel = str5;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // changed has its low bit set before z1.o_2.U: 4 becomes 5 and 5 stays 5. The field itself
        // is not changed, so every replay starts from the same value.
        int i = z1.o_2.U(changed | 1);
        UploadUtils.parentHeader($title, subtitle, detail, $enabled, primaryLabel, secondaryLabel, modifier, onClick, composer, i);
        return na.q_2.a;
    }
}
