package app.horn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Returns the first id, in preference order, that the given list contains, or null. */
public abstract class PreferredChannels {
    /**
     * List order is the preference ranking. Arrays.asList is fixed-size, so add or remove throws.
     */
    public static final List<Integer> preferred = Arrays.asList(11, 22, 12, 4, 3);

    public static Integer firstPreferred(ArrayList<Integer> channelIds) {
        Integer result = null;
        for (Integer c : preferred) {
            if (channelIds.contains(c)) {
                result = c;
                break;
            }
        }
        return result;
    }

    /** firstPreferred under the name the USB output lookup calls it. */
    public static Integer pickPreferred(ArrayList<Integer> channelIds) {
        return firstPreferred(channelIds);
    }
}
