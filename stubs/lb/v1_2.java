// Stands for kotlinx.coroutines.CompletableJob.
package lb;

public interface v1_2 extends m1_2, kotlinx.coroutines.CompletableJob {
}
