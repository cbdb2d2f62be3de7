// Stands for com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor.
package s2;

public interface d_2 {
    String extract(Object context);
}
