// Stands for androidx.work.ExistingWorkPolicy.
package k6;

public enum i_2 { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }
