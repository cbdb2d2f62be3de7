package app.labels;

import app.capture2.WaterParam;
import app.survey2.SurveyUi;

/** Short labels of water-quality parameters for the reading cells: emoji, name and unit. */
public final class WaterLabels {
    private WaterLabels() {
    }

    /** For example "💧 Oxygen (mg/L)"; the emoji and the unit are left out when the parameter has none. */
    public static final String paramLabel(WaterParam param, z1.n_2 composer, int changed) {
        cb.i_2.f("param", param);
        StringBuilder label = new StringBuilder();
        if (param.emoji != null && !param.emoji.isEmpty()) {
            label.append(param.emoji).append(' ');
        }
        label.append(SurveyUi.getStringRes(param.nameRes, composer));
        if (param.unit != null && !param.unit.isEmpty()) {
            label.append(" (").append(param.unit).append(')');
        }
        return label.toString();
    }
}
