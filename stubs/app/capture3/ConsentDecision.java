// Stands for androidx.compose.material3 AnchoredDragScope: dragTo(newOffset, lastKnownVelocity)
// moves the anchored state's offset (the scope runs inside an anchored drag).
package app.capture3;

public interface ConsentDecision {
    void dragTo(float newOffset, float lastKnownVelocity);
}
