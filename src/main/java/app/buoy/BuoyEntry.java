package app.buoy;

/**
 * An entry handed to a FormHost when the buoy form is submitted.
 */
public final class BuoyEntry {
}
