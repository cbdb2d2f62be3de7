// Stands for com.google.android.datatransport.runtime.dagger.internal.Factory: a javax.inject.Provider (ma.a_2).
package e7;

public interface b_2<T> extends ma.a_2<T> {
}
