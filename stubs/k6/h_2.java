// Stands for androidx.work.ExistingPeriodicWorkPolicy.
package k6;

public enum h_2 { REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE }
