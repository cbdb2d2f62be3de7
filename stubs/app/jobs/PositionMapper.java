// Stands for: unclear (enum-like PREV_CHAR,NEXT_CHAR,PREV_WORD,NEXT_WORD,FROM_LINE_START,TO_LINE_END for selectionState.deletionCommands(); KeyCommand-like; app/jobs/Positio)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PositionMapper {
    public static final PositionMapper FROM_LINE_START = new PositionMapper();
    public static final PositionMapper NEXT_CHAR = new PositionMapper();
    public static final PositionMapper NEXT_WORD = new PositionMapper();
    public static final PositionMapper PREV_CHAR = new PositionMapper();
    public static final PositionMapper PREV_WORD = new PositionMapper();
    public static final PositionMapper TO_LINE_END = new PositionMapper();
}
