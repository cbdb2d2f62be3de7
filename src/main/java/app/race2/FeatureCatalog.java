/*
 * Fixed catalog of three Drill entries with a lookup by key.
 */
package app.race2;

import coach.tack.app.R;
import oa.ArrayUtils;

import java.util.Iterator;
import java.util.List;

public abstract class FeatureCatalog {
    public static final List features = ArrayUtils.listOf(new Drill[]{new Drill(R.string.feat_d1_t, R.string.feat_d1_d, 5, "tacks", "\ud83d\udd01"), new Drill(R.string.feat_d2_t, R.string.feat_d2_d, 10, "warmup", "\ud83c\udf2c\ufe0f"), new Drill(R.string.feat_d3_t, R.string.feat_d3_d, 0, "free", "\ud83e\udded")});

    /**
     * Linear scan that returns the first entry whose key equals str. It returns null when none
     * matches, including when str is null, because equals(null) is false.
     */
    public static Drill findFeature(String str) {
        Object obj;
        Iterator it = features.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Drill) obj).key.equals(str)) {
                break;
            }
        }
        return (Drill) obj;
    }
}
