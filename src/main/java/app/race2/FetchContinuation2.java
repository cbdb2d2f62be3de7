package app.race2;

/**
 * Continuation for {@link ArmClient#fetchConfig}: stores the resume result, marks the call as
 * resumed and re-enters {@code fetchConfig}.
 */
public final class FetchContinuation2 extends ta.c_2 {
    public final ServerClient owner;
    public Object result;
    public int label;

    public FetchContinuation2(ServerClient owner, ta.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry as a resumed call rather than a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        Object fetchResult = owner.fetchConfig(null, this);
        // Any result other than COROUTINE_SUSPENDED is wrapped before it is returned.
        return fetchResult == sa.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchResult : new na.l_2(fetchResult);
    }
}
