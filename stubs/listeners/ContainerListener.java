// Stands for androidx.customview.poolingcontainer.PoolingContainerListener.
package listeners;

public interface ContainerListener {
    void onRelease();
}
