package app.race2

/** The signed-in user as [AuthManager] keeps it: [MemberInfo] (name, role, club). */
typealias UserState = MemberInfo

/** A copy of this member with the given parts changed. */
fun MemberInfo.copy(name: String = this.name, role: String = this.role, club: String = this.club): MemberInfo =
    MemberInfo(name, role, club)
