// Stands for: unclear (spill field of app/flow/LoadContinuation for ResponseBody.load(scope, long, cont); probably the same scope type as app.background.SessionHolder)
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RepositoryHolder {
}
