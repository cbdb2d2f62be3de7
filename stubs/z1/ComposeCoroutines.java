// Stands for: the coroutine plumbing of the Compose runtime's effects (the composition's effect scope,
// rememberCoroutineScope's child scope, LaunchedEffect's launch, collectAsState's collector), on the served
// kotlinx.coroutines.
package z1;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeCoroutines {
    private ComposeCoroutines() {}

    /** A scope for a composition's effects: a supervisor job on the main dispatcher. */
    public static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(MainDispatcher.INSTANCE));
    }

    /** The context of a child scope of {@code parent} (rememberCoroutineScope), cancelled on its own. */
    public static CoroutineContext childContext(CoroutineScope parent) {
        CoroutineContext ctx = parent.getCoroutineContext();
        return ctx.plus(JobKt.Job(ctx.get(Job.Key)));
    }

    /** launch(block) in scope; block is a suspend CoroutineScope.() -> Unit (a Function2 of scope and continuation). */
    public static Job launch(CoroutineScope scope, Object block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    /** collectAsState: collects flow into state until cancelled. */
    public static Job collectInto(CoroutineScope scope, Flow flow, androidx.compose.runtime.MutableState state) {
        FlowCollector collector = (value, cont) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 block = (s, cont) -> flow.collect(collector, (kotlin.coroutines.Continuation) cont);
        return launch(scope, block);
    }

    public static void cancel(Job job) { if (job != null) job.cancel(null); }
}
