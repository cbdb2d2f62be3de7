// Stands for javax.inject.Provider<Uploader> (datatransport wiring).
package uploaders;

public interface UploaderSource extends inject.InstanceProvider<Object> {
}
