// Stands for: unclear (only a cast of captured arg in MapSyncCoroutine (Screen, Repository))
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Repository {
}
