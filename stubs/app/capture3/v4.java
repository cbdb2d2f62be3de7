// Stand-in for androidx.compose.material3.SliderState under its app-package name (the callers hand it to the
// SliderDefaults track and its set-progress action); w1.v4 implements it.
package app.capture3;

public interface v4 {
    float getValue();

    void setValue(float value);
}
