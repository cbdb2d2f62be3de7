package app.join2;

import java.util.List;

import oa.m_2;

public abstract class SampleRates {
    /**
     * Example: coerceAllowed(5) returns 5, while coerceAllowed(2) and coerceAllowed(0) return 10.
     */
    public static final List allowedValues = m_2.V(new Integer[]{1, 5, 10});

    // Values outside the allowed set fall back to 10.
    public static int coerceAllowed(int i) {
        return allowedValues.contains(Integer.valueOf(i)) ? i : 10;
    }
}
