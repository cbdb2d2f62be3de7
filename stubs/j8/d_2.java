// Stands for com.google.android.gms.common.internal.service.InternalTelemetryLoggingClient (a GoogleApi client);
// only passed along here.
package j8;

public class d_2 {
}
