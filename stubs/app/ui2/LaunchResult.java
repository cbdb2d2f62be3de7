// Stands for: unclear (((e.j) receiver).C(((LaunchResult) arg).input()) - activity-result launch input holder)
// skeleton (generated from call sites)
package app.ui2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LaunchResult {
    public <T> T input() { return null; }
}
