// Stands for kotlinx.coroutines.channels.ChannelIterator (a spilled field of a for-over-channel loop).
package nb;

public interface b_2 extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
