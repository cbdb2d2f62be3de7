package app.form;

import app.buoy.BuoyEntry;

/**
 * A form that takes the entry typed into it.
 */
public interface FormHost {
    void accept(BuoyEntry entry);
}
