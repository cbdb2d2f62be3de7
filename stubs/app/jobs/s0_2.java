// Stands for: unclear (state object given to gesture callbacks (LoadScreenWorker.kt) and to UploadTask(m0_2 pointerScope?, s0_2, ...) / q1.x(...); foundation selection/drag )
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s0_2 {
}
