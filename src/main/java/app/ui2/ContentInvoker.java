/*
 * Replays a call to AuthTokenStore.restore: the state, key, owner, changed flags and extra
 * captured at construction are passed again with the composer that j receives, so every invocation
 * repeats the same call.
 */
package app.ui2;

public final class ContentInvoker extends cb.j implements bb.e_2 {
    public final l2.o_2 state;
    public final int key;
    public final l2.c_2 owner;
    public final int changed;
    public final int extra;

    public ContentInvoker(l2.o_2 modifier, int i, l2.c_2 owner, int i2, int i3) {
        super(2);
        this.state = modifier;
        this.key = i;
        this.owner = owner;
        this.changed = i2;
        this.extra = i3;
    }

    @Override // bb.e_2
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit before z1.o_2.U turns stored flags 6 into 7, and leaves 7 as it
        // is.
        int updateChangedFlags = z1.o_2.U(this.changed | 1);
        int i = this.extra;
        final int i2 = this.key;
        final l2.c_2 owner = this.owner;
        AuthTokenStore.restore(this.state, i2, owner, composer, updateChangedFlags, i);
        return na.q_2.a;
    }
}
