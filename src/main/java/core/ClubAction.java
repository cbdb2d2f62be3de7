package core;

/** What a device did with a club, as ClubUsage records it. */
public enum ClubAction {
    JOIN
}
