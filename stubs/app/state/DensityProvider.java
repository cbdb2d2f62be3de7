// Stands for a provider of the screen density.
package app.state;

public interface DensityProvider {
    Object getDensity();
}
