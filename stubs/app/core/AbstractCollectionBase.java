// Stands for: unclear (superclass of app.telemetry.CacheKey(namespace,key) and SessionToken (data-like classes); probably a library base renamed, cannot tell)
// skeleton (generated from call sites)
package app.core;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AbstractCollectionBase {
}
