// Stands for an app composable holder whose body shows nothing here.
package work;

public class WorkStatusContent {
    public static void render(int changed, z1.n_2 composer) {}
}
