package sailing;

import java.util.List;

/** How a race is run: its kind ("individual", ...) and, for an individual race, the member boat ids. */
public final class RaceFormat {
    public final String kind;
    public final List members;

    public RaceFormat(String kind, List members) {
        this.kind = kind;
        this.members = members;
    }
}
