// Stand-in for a library class the callers do not name (unclear): cast of a lambda capture in SurveyScreenContent; app-side status value (own?).
// Only the members its callers use, as plain holders.
package material;

public class CaptureStatus {
}
