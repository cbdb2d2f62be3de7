/*
 * Creates, at class initialization, eleven shared h2.b_2 wrappers for sections of the settings
 * screens. Each one pairs a fixed int key with one ScreenContentLambda2 singleton. Two extra
 * fields point at wrappers that already exist, so readers share these instances instead of
 * building their own.
 */
package lt.velroren.app.screens;

public abstract class ScreenComposables2 {
    public static final h2.b_2 phoneZone;
    public static final h2.b_2 lithuania;
    public static final h2.b_2 compatSensor;
    public static final h2.b_2 map;
    public static final h2.b_2 phoneSetting;
    public static final h2.b_2 community;
    public static final h2.b_2 phoneNumber;
    public static final h2.b_2 privacyPolicy;
    public static final h2.b_2 serverUrl;
    public static final h2.b_2 debug;
    public static final h2.b_2 cameraOptions;

    static {
        ScreenContentLambda2 phoneZoneContent = ScreenContentLambda2.phoneZoneContent;
        // Every key here is distinct from the others, and the false flag is the same for all
        // eleven wrappers.
        phoneZone = new h2.b_2(-1207752340, phoneZoneContent, false);
        ScreenContentLambda2 lithuaniaContent = ScreenContentLambda2.lithuaniaContent;
        lithuania = new h2.b_2(484683043, lithuaniaContent, false);
        ScreenContentLambda2 compatSensorContent = ScreenContentLambda2.compatSensorContent;
        compatSensor = new h2.b_2(-1930209527, compatSensorContent, false);
        ScreenContentLambda2 mapContent = ScreenContentLambda2.mapContent;
        map = new h2.b_2(-331060469, mapContent, false);
        ScreenContentLambda2 phoneSettingContent = ScreenContentLambda2.phoneSettingContent;
        phoneSetting = new h2.b_2(-1560066835, phoneSettingContent, false);
        ScreenContentLambda2 communityContent = ScreenContentLambda2.communityContent;
        community = new h2.b_2(39082223, communityContent, false);
        ScreenContentLambda2 phoneNumberContent = ScreenContentLambda2.phoneNumberContent;
        phoneNumber = new h2.b_2(-2007807499, phoneNumberContent, false);
        ScreenContentLambda2 privacyPolicyContent = ScreenContentLambda2.privacyPolicyContent;
        privacyPolicy = new h2.b_2(838656752, privacyPolicyContent, false);
        ScreenContentLambda2 serverUrlContent = ScreenContentLambda2.serverUrlContent;
        serverUrl = new h2.b_2(-1681979274, serverUrlContent, false);
        ScreenContentLambda2 debugContent = ScreenContentLambda2.debugContent;
        debug = new h2.b_2(-585105451, debugContent, false);
        ScreenContentLambda2 cameraOptionsContent = ScreenContentLambda2.cameraOptionsContent;
        cameraOptions = new h2.b_2(728197556, cameraOptionsContent, false);
        // A plain assignment to a static field declared further down is legal in this block. These
        // aliases must follow the serverUrl and debug assignments, or they would copy null.
        serverUrlLabel = serverUrl;
        diagnosticsCardContent = debug;
    }

    /** serverUrl as the server field's label, and debug as the diagnostics card's content, under the names the settings body reads. */
    public static final h2.b_2 serverUrlLabel;
    public static final h2.b_2 diagnosticsCardContent;
}
