package app.ui2;

/**
 * The composable singletons of CoachScreensKt under the names its composables read them by: the
 * shared instances StyleTokens builds from PromptButtons and OnboardingPromptContent.
 */
public final class ComposableSingletons$CoachScreensKt {
    public static final h2.b_2 minusIcon = StyleTokens.minusButton;
    public static final h2.b_2 plusIcon = StyleTokens.plusButton;
    public static final h2.b_2 backIcon = StyleTokens.backButton;
    public static final h2.b_2 shotIcon = StyleTokens.photoNowButton;
    public static final h2.b_2 settingsIcon = StyleTokens.settingsButton;
    public static final h2.b_2 coachRequestTitle = StyleTokens.coachEndAsCoachTitle;
    public static final h2.b_2 coachRequestText = StyleTokens.coachEndAsCoachBody;
    public static final h2.b_2 joinInviteLabel = StyleTokens.joinItButton;
    public static final h2.b_2 notNowLabel = StyleTokens.notNowTertiaryButton;
    public static final h2.b_2 joinLiveText = StyleTokens.childJoinLive;
    public static final h2.b_2 joinLiveLabel = StyleTokens.joinItPlainButton;
    public static final h2.b_2 staySoloLabel = StyleTokens.staySoloButton;
    public static final h2.b_2 onShoreLabel = StyleTokens.imOnShoreButton;

    private ComposableSingletons$CoachScreensKt() {
    }
}
