package actions;

/** Click action that does nothing (a card whose tap is handled by its content). */
public class IndexedAction extends cb.j implements bb.a_2 {
    public final int variant;

    public IndexedAction(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        return na.q_2.a;
    }
}
