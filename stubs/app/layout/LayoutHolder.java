// Stands for: unclear (captured arg in BackgroundTask(SyncRequest, LayoutHolder, Function0, DispatchLambda); app-side object)
// skeleton (generated from call sites)
package app.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutHolder {
}
