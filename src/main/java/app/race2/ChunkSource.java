package app.race2;

/** A source of motion samples read one at a time; null when it has no more. */
public interface ChunkSource {
    ImuSample next();
}
