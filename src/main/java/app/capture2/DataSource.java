/*
 * Declares a source named by getId whose fetch and process calls complete through a UiState
 * continuation.
 */
package app.capture2;

import app.capture4.RecordsContinuation;

public interface DataSource {
    String getId();

    Object fetch(Record record, kotlin.coroutines.Continuation<? super UiState> continuation);

    Object process(kotlin.coroutines.Continuation<? super UiState> continuation);
}
