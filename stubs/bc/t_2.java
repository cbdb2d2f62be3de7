// Stands for: androidx.navigation.NavController (navigateTo((bc.t_2) receiver, route, null); also TimePickerAction listener field)
// skeleton (generated from call sites)
package bc;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
    /** The routes navigated to, the current one last (the stand-in draws no destinations). */
    public final java.util.ArrayList<String> backStack = new java.util.ArrayList<>();

    /** navigate(route, navOptions): puts the route on top of the back stack. */
    public void navigate(String route, Object navOptions) {
        backStack.add(route);
    }

    public String currentRoute() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
