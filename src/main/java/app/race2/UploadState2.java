/*
 * Six upload states; declaration order fixes their ordinals and the entries list.
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum UploadState2 {
    SENDING,
    MESHED,
    SENT,
    MESH_ONLY,
    QUEUED,
    FAILED;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    UploadState2() {}
}
