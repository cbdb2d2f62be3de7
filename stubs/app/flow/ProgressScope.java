// Stands for: unclear (RouteSession.progressScope field, passed to flow.progress(scope, step, 1))
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ProgressScope {
}
