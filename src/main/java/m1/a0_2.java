package m1;

/** A tap of pointer input (kind 3, the onTap of app.race2.CaptureCoroutine 7's detectTapGestures): it runs its click. */
public final class a0_2 extends cb.j implements bb.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 click;

    public a0_2(int kind, kotlin.jvm.functions.Function0 click) {
        super(1);
        this.kind = kind;
        this.click = click;
    }

    @Override
    public Object l(Object offset) {
        click.invoke();
        return na.q_2.a;
    }
}
