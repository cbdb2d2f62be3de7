package app.race2;

import coach.tack.app.R;

/**
 * A capture module whose files are uploaded beside a recording: water sensors, science sensors,
 * the battery log and photos. key() is the short form in the upload report.
 */
public enum ModuleKind {
    WATER("water"),
    SCIENCE("science"),
    BATTERY("battery"),
    PHOTOS("photos");

    public final String key;

    ModuleKind(String key) {
        this.key = key;
    }

    public final String key() {
        return this.key;
    }

    public final String code() {
        return this.key;
    }

    public final String getId() {
        return this.key;
    }

    public final boolean isPhotoModule() {
        return this == PHOTOS;
    }

    /** Whether the report counts this kind's parts in its byte totals and finish check: the file modules, not the photos row. */
    public final boolean isTracked() {
        return this != PHOTOS;
    }

    /** The module's name in the upload rows: water sensor, science, battery or photo. */
    public final int titleRes() {
        switch (DataSourceOrdinalMap.$SwitchMap$app$race2$DataSource[ordinal()]) {
            case 1:
                return R.string.ui_wl_water;
            case 2:
                return R.string.scr_rec_science;
            case 3:
                return R.string.cap_fs_battery;
            default:
                return R.string.scr_vf_photo;
        }
    }

    /** What the module's count counts in the upload rows: photos for the photo module, samples otherwise. */
    public final int subtitleRes() {
        return this == PHOTOS ? R.string.scr_vf_photo : R.string.survey_cal_samples;
    }
}
