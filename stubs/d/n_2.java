// Stands for an R8 API outline: the API 33 Bundle.getParcelable(key, Uri.class) for the profile picture.
package d;

public class n_2 {
    public static Object n(android.os.Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", android.net.Uri.class);
    }
}
