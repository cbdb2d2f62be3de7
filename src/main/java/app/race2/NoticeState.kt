package app.race2

import kotlinx.coroutines.flow.MutableStateFlow

/** The notice shown to the user: the role-change notice of [PhoneKindStore.roleChanges], or null. */
object NoticeState {
    @Suppress("UNCHECKED_CAST")
    val current: MutableStateFlow<Notice?>
        get() = PhoneKindStore.roleChanges as MutableStateFlow<Notice?>
}
