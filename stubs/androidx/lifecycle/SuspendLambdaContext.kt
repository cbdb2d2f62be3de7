// Stands for: the coroutine context of a suspend lambda (BaseContinuationImpl.getContext) under the
// short name L that the merged lambdas of this package read.
package androidx.lifecycle

val ta.i_2.L: ra.i_2 get() = ra.i_2.of(context)
