// Stands for: unclear (((FilmSession) target).targets int in TaskDispatcher (camera/UVC merge))
// skeleton (generated from call sites)
package remotefilm;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FilmSession {
    public static Object targets;
}
