// Stands for: unclear (spill field of app/flow Fetch/Save/SyncContinuation for missing app.flow ResponseBody.fetch/load/sync(scope, long id, ..); looks like compose AwaitPoi)
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SessionHolder {
}
