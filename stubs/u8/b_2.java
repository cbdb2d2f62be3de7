// Stands for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.
package u8;

public class b_2 {
    public final String id, idToken, displayName, familyName, givenName, phoneNumber;
    public final android.net.Uri profilePictureUri;

    public b_2(String id, String idToken, String displayName, String familyName, String givenName, android.net.Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}
