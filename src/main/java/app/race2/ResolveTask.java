package app.race2;

/**
 * The background job of StationResolver.restartJob: looks up the joinable live entry for name
 * through the API the provider gives, at the position it gives, publishes it in
 * StationResolver.EMPTY_FLOW (null when there is none) and runs callback when one was found.
 * Nothing is looked up while grouped answers true (this phone is already in a group sail).
 */
public final class ResolveTask extends ta.i_2 implements bb.e_2 {
    public final bb.a_2 provider;
    public final bb.a_2 position;
    public final bb.a_2 grouped;
    public final bb.a_2 callback;
    public final String name;

    public ResolveTask(bb.a_2 provider, bb.a_2 position, bb.a_2 grouped, bb.a_2 callback, String name, ra.d_2 continuation) {
        super(2, continuation);
        this.provider = provider;
        this.position = position;
        this.grouped = grouped;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new ResolveTask(this.provider, this.position, this.grouped, this.callback, this.name, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ResolveTask) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (Boolean.TRUE.equals(this.grouped.invoke())) {
            return na.q_2.a;
        }
        RaceApiClient api = (RaceApiClient) this.provider.invoke();
        Session found = StationResolver.INSTANCE.resolveJoinable(api, this.name, (na.i_2) this.position.invoke());
        StationResolver.EMPTY_FLOW.setValue(found);
        if (found != null) {
            this.callback.invoke();
        }
        return na.q_2.a;
    }
}
