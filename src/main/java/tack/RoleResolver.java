package tack;

/** Which role this phone has in a session (coach, committee or sailor), from the signed-in account. */
public final class RoleResolver {
    /** Bumped when the role settings change, so screens resolve again. */
    public static final ob.q0_2 REVISION = ob.g0_2.b(Integer.valueOf(0));

    public static Role resolve(android.content.SharedPreferences prefs, app.race2.AccountState account) {
        // The signed-in account's role, else userRole where the sign-in keeps it (the credentials store).
        String role = account instanceof app.race2.SignedIn ? ((app.race2.SignedIn) account).result.role
                : app.race2.CredentialStore.getPrefsOrDefault(prefs).getString("userRole", "");
        if (role == null) {
            role = "";
        }
        switch (role.toLowerCase(java.util.Locale.ROOT)) {
            case "coach":
                return Role.COACH;
            case "committee":
            case "officer":
                return Role.COMMITTEE;
            default:
                return Role.SAILOR;
        }
    }
}
