/*
 * Two-argument callback that forwards a stored class string, modifier and content to
 * RestoreUtils.wrap together with the composer it receives. Its constructor stores four values
 * plus a kind code, and invoke is the single place they are used.
 */
package app.race2;

import cb.j;

import bb.a_2;
import bb.e_2;

import l2.o_2;

import na.q_2;

public final class ContentWrapper extends j implements e_2 {
    public final int changedBits;
    public final String cls;
    public final a_2 content;
    public final int kind;
    public final o_2 modifier;

    public ContentWrapper(String cls, o_2 modifier, a_2 content, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.cls = cls;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Every kind, including unknown ones, takes the same path, so kind does not change the
        // output.
        switch (kind) {
            case 0: {
                // ORs 1 into the saved changed bits before passing them through z1.o_2.U; e.g.
                // changedBits 6 becomes 7.
                int flags = z1.o_2.U(this.changedBits | 1);
                RestoreUtils.wrap(this.cls, this.modifier, this.content, composer, flags);
                return q_2.INSTANCE;
            }
            case 1: {
                int flags = z1.o_2.U(this.changedBits | 1);
                RestoreUtils.wrap(this.cls, this.modifier, this.content, composer, flags);
                return q_2.INSTANCE;
            }
            case 2: {
                int flags = z1.o_2.U(this.changedBits | 1);
                RestoreUtils.wrap(this.cls, this.modifier, this.content, composer, flags);
                return q_2.INSTANCE;
            }
            default: {
                int flags = z1.o_2.U(this.changedBits | 1);
                RestoreUtils.wrap(this.cls, this.modifier, this.content, composer, flags);
                return q_2.INSTANCE;
            }
        }
    }
}
