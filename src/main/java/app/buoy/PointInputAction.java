/*
 * Zero-argument actions over three state holders, chosen by caseIndex: pairing-URL parsing, two
 * different resets, coordinate parsing, and preparing a numbered point label. Every action reads
 * and writes only these holders and returns the unit value.
 */
package app.buoy;

import app.ui2.MarkerKind;
import java.util.List;

public final class PointInputAction extends cb.j implements bb.a_2 {
    public final int caseIndex;
    public final z1.r0_2 inputState;
    public final z1.r0_2 labelState;
    public final z1.r0_2 resultState;

    public PointInputAction(z1.r0_2 inputState, z1.r0_2 labelState, z1.r0_2 resultState, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.inputState = inputState;
        this.labelState = labelState;
        this.resultState = resultState;
    }

    @Override
    public final Object b() {
        int caseIndex = this.caseIndex;
        Object fallback = "";
        na.q_2 unit = na.q_2.a;
        z1.r0_2 resultState = this.resultState;
        z1.r0_2 labelState = this.labelState;
        z1.r0_2 inputState = this.inputState;
        switch (caseIndex) {
            case 0:
                {
                    kb.g_2 idPattern = BuoyLink.ID_PATTERN;
                    Pairing pairing = BuoyLink.parsePairingUrl((String) inputState.getValue());
                    // A null pairing sets labelState to true and leaves resultState as it was. A
                    // parsed pairing is stored in resultState without clearing labelState.
                    if (pairing == null) {
                        labelState.setValue(Boolean.TRUE);
                    } else {
                        resultState.setValue(pairing);
                    }
                    return unit;
                }
            case 1:
                inputState.setValue(null);
                labelState.setValue(null);
                resultState.setValue(0);
                return unit;
            case 2:
                {
                    String input = kb.j.S0((String) inputState.getValue()).toString();
                    String label = kb.j.S0((String) labelState.getValue()).toString();
                    // A comma in input together with an empty label is treated as both values
                    // typed in one field. Parts 0 and 1 from I0 become input and label, and a
                    // missing second part becomes the empty fallback.
                    if (kb.j.l0(input, ",", false) && label.length() == 0) {
                        List parts = kb.j.I0(input, new String[]{","}, 6);
                        input = kb.j.S0((String) parts.get(0)).toString();
                        label = kb.j.S0((String) (1 < parts.size() ? parts.get(1) : fallback)).toString();
                    }
                    Number lat = kb.j.Z(input);
                    Number lon = kb.j.Z(label);
                    // resultState changes only when both values parse and lie within ±90 and ±180
                    // respectively. For example, 91 for the first value leaves the previous result
                    // in place.
                    if (lat != null && lon != null) {
                        double latValue = lat.doubleValue();
                        if (latValue >= -90.0 && latValue <= 90.0) {
                            double lonValue = lon.doubleValue();
                            if (lonValue >= -180.0 && lonValue <= 180.0) {
                                resultState.setValue(new na.i_2(lat, lon));
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                // The label is one past the list size, so with two points it reads "Point 3".
                labelState.setValue("Point " + (((List) inputState.getValue()).size() + 1));
                resultState.setValue(Boolean.TRUE);
                return unit;
            default:
                inputState.setValue(null);
                labelState.setValue("");
                resultState.setValue(MarkerKind.ENTER);
                return unit;
        }
    }
}
