// Stands for: unclear (scope.complete())
// skeleton (generated from call sites)
package input;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BackgroundScope {
    public <T> T complete() { return null; }
}
