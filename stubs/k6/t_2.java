// Stands for androidx.work.NetworkType.
package k6;

public enum t_2 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
