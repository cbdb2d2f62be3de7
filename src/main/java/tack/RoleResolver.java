package tack;

/** Which role this phone has in a session (coach, committee or sailor), from the settings. */
public final class RoleResolver {
    /** Bumped when the role settings change, so screens resolve again. */
    public static final ob.q0_2 REVISION = ob.g0_2.b(Integer.valueOf(0));

    public static Role resolve(android.content.SharedPreferences prefs, app.race2.AccountState account) {
        // The signed-in account's role (userRole, as the account screen shows it).
        String role = prefs.getString("userRole", "");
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
