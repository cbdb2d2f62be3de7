// Stands for: unclear (only field type in app/flow/SaveContinuation)
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StoreHolder {
}
