// Stands for javax.inject.Provider<WorkInitializer> (datatransport wiring).
package holders;

public interface BundleSource extends inject.InstanceProvider<Object> {
}
