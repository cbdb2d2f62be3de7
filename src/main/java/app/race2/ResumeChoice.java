package app.race2;

/** The user's answer when a prior session is found on resume. */
public enum ResumeChoice {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    RESUME_GROUP,
    RESUME_SOLO,
    DISCARD_ONLY
}
