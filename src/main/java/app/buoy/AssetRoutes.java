/*
 * Builds one static table from four Pair entries, matching bundled web asset paths (an HTML page
 * and three scripts) to the content type string served for each.
 */
package app.buoy;

import kotlin.Pair;

public abstract class AssetRoutes {

    /** Content type served for each bundled asset path. */
    public static final Object assetRoutes = oa.a0_2.V(
            new Pair("/assets/robotbuoy/index.html", "text/html"),
            new Pair("/assets/robotbuoy/buoy3d.js", "text/javascript"),
            new Pair("/assets/web/3dnew/lib/g3.js", "text/javascript"),
            new Pair("/assets/web/3dnew/lib/mark.js", "text/javascript")
    );
}
