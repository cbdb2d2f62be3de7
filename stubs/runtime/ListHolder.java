// Stands for: unclear (new ListHolder(0); (Item) holder.value (Ref$ObjectRef-like holder); also LocationUnsubscriber.owner, ModeUpdater.settings)
// skeleton (generated from call sites)
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ListHolder {
    public ListHolder() {}
    public ListHolder(Object p0) {}
    public actions.ActionHandle element;
    public Object value;
}
