/*
 * Coroutine body that looks up one value for a language and key through a new RaceApiClient,
 * choosing the lookup by variant. Variants 0 and 2 call SurveyUi.findFile, and variant 1 calls
 * fetchTuneSummary. invoke makes a fresh instance through create and runs invokeSuspend on it with
 * q_2.INSTANCE; create copies the language, key and variant and stores the scope argument. A
 * Throwable from the lookup is caught and passed to a.a_2.o. Whichever path produces the result,
 * it is returned as is unless it is a k_2, which comes back as null.
 */
package app.survey;

import app.race2.RaceApiClient;
import app.survey2.SurveyUi;
import bb.e_2;
import lb.a0_2;
import na.k_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;

public final class PrefetchCoroutine extends i_2 implements e_2 {
    /**
     * Not final because create sets it on the new instance after construction. invokeSuspend reads
     * it into a local.
     */
    public Object scope;
    public final int variant;
    public final String language;
    public final String key;

    public PrefetchCoroutine(String language, String key, d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.language = language;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        a0_2 coroutineScope = (a0_2) scopeArg;
        d_2 continuation = (d_2) continuationArg;
        switch (variant) {
            case 0:
                // Each call runs on a new instance from create, so this object's scope field is
                // left as it was.
                return ((PrefetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 1:
                return ((PrefetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            default:
                return ((PrefetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        int variant = this.variant;
        String keyValue = this.key;
        switch (variant) {
            case 0: {
                PrefetchCoroutine prefetchCoroutine = new PrefetchCoroutine(this.language, keyValue, continuation, 0);
                prefetchCoroutine.scope = obj;
                return prefetchCoroutine;
            }
            case 1: {
                PrefetchCoroutine prefetchCoroutine = new PrefetchCoroutine(this.language, keyValue, continuation, 1);
                prefetchCoroutine.scope = obj;
                return prefetchCoroutine;
            }
            default: {
                PrefetchCoroutine prefetchCoroutine = new PrefetchCoroutine(this.language, keyValue, continuation, 2);
                prefetchCoroutine.scope = obj;
                return prefetchCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object value = null;
        String keyValue = this.key;
        String languageValue = this.language;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is handed to a.a_2.R before any lookup starts, in every
                // branch. invoke always passes q_2.INSTANCE here.
                a.a_2.R(result);
                a0_2 coroutineScope = (a0_2) this.scope;
                try {
                    // A new RaceApiClient is built on each run from the stored language, and the
                    // key is passed unchanged to findFile.
                    value = SurveyUi.findFile(new RaceApiClient(languageValue), keyValue);
                } catch (Throwable e) {
                    value = a.a_2.o(e);
                }
                // Returns the lookup result, or the value from a.a_2.o after a Throwable, except
                // that any k_2 instance is turned into null.
                return value instanceof k_2 ? null : value;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                a0_2 coroutineScope = (a0_2) this.scope;
                try {
                    value = new RaceApiClient(languageValue).fetchTuneSummary(keyValue);
                } catch (Throwable e) {
                    value = a.a_2.o(e);
                }
                return value instanceof k_2 ? null : value;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                a0_2 coroutineScope = (a0_2) this.scope;
                try {
                    value = SurveyUi.findFile(new RaceApiClient(languageValue), keyValue);
                } catch (Throwable e) {
                    value = a.a_2.o(e);
                }
                return value instanceof k_2 ? null : value;
            }
        }
    }
}
