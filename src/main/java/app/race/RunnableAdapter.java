package app.race;

/** Runs a function (bb.a_2) as a Runnable, e.g. posted on a Handler. */
public final class RunnableAdapter implements Runnable {
    public final bb.a_2 action;

    public RunnableAdapter(bb.a_2 action) {
        this.action = action;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
