package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

public enum UploadState2 {
    SENDING,
    MESHED,
    SENT,
    MESH_ONLY,
    QUEUED,
    FAILED;

    /**
     * $ENTRIES follows declaration order; reordering the constants changes every ordinal.
     */
    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());

    UploadState2() {}
}
