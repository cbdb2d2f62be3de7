// Stands for a state reducer run with a function, its state scope and a channel.
package app.state;

public interface Reducer {
    void run(kotlin.jvm.functions.Function0 action, StateScope scope, app.channel.Channel channel);
}
