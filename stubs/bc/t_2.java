// Stands for: androidx.navigation.NavController (navigateTo((bc.t_2) receiver, route, null); also TimePickerAction listener field)
// skeleton (generated from call sites)
package bc;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
}
