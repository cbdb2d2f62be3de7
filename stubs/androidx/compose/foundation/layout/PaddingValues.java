// Stands for: androidx.compose.foundation.layout.PaddingValues (padding in dp on each side).
package androidx.compose.foundation.layout;

public interface PaddingValues {
    float start();

    float top();

    float end();

    float bottom();
}
