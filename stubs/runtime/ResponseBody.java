// Stands for: unclear (interface with void run(); TaskRunner teardown actions implement it)
// skeleton (generated from call sites)
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ResponseBody {
}
