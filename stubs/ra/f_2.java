// Stands for kotlin.coroutines.ContinuationInterceptor.
package ra;

public interface f_2 extends kotlin.coroutines.ContinuationInterceptor {
}
