package buoy;

import recording.AppHelpers;

/**
 * Answer of the vehicle-token request when the server could not be reached or gave no usable
 * token (beside TokenOk and Refused). Only this answer counts as a failure for the retry backoff.
 */
public final class NoAnswer extends AppHelpers {
    public static final NoAnswer INSTANCE = new NoAnswer();

    private NoAnswer() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NoAnswer";
    }
}
