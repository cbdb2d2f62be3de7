// Stands for the channel handed to a reducer.
package app.channel;

public class Channel {
    public Channel() {}
}
