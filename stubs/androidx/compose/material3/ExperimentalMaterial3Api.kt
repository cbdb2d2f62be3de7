// Stands for: androidx.compose.material3.ExperimentalMaterial3Api (the opt-in marker).
package androidx.compose.material3

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
