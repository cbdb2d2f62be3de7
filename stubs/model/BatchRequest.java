// Stands for com.google.android.datatransport.cct.internal.BatchedLogRequest: the log requests it carries.
package model;

public class BatchRequest {
    public final java.util.List<Object> logRequests;

    public BatchRequest(java.util.List<Object> logRequests) { this.logRequests = logRequests; }
}
