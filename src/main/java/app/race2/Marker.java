/*
 * An empty interface: implementing it adds a type but no methods.
 */
package app.race2;

public interface Marker {
}
