package app.join2;

import java.util.Collections;
import java.util.List;

/** Default values for the join screen's points; the list starts empty until the user sets points. */
public final class JoinDefaults {
    public static final List defaultList = Collections.emptyList();

    private JoinDefaults() {
    }
}
