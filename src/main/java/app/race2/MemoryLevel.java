package app.race2;

/** How much storage is left for recordings: enough, getting low, or too little to record. */
public enum MemoryLevel {
    OK,
    WARN,
    FULL
}
