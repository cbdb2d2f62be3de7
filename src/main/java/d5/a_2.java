package d5;

/**
 * Function0 lambdas of the app's screens, under the name their callers give them (the code lookup's
 * navigation, a capture's enqueue; subclasses give b()).
 */
public class a_2 {
    public <T> T b() {
        return null;
    }
}
