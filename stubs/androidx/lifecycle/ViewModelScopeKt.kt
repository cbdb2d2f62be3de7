// Stands for androidx.lifecycle.ViewModelKt's viewModelScope extension as the Kotlin files import it.
@file:JvmName("ViewModelScopeKt")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = ViewModelKt.getViewModelScope(this)
