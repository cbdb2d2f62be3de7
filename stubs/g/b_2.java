// Stands for androidx.activity.result.ActivityResultCallback: g(result) = onActivityResult.
package g;

public interface b_2<O> {
    void g(O result);
}
