// Stands for com.google.firebase.components.LazySet: values (null until collected) and pending providers.
package registry;

import java.util.ArrayList;
import java.util.List;

public class Queue {
    public List<Object> values;
    public final List<provision.Value> pendingProviders = new ArrayList<>();

    public Queue() {}
}
