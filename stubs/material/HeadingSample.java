// Stand-in for a library class the callers do not name (unclear): INSTANCE object used as a heading value in SurveyScreenContent.
// Only the members its callers use, as plain holders.
package material;

public class HeadingSample {
    public static final HeadingSample INSTANCE = new HeadingSample();
}
