/*
 * Extends kotlinx.coroutines SendChannel with an iterator returning ChannelIterator, a method
 * taking a CancellationException, two further abstract methods, and a constant holding
 * Channel.Factory.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface bq extends kotlinx.coroutines.channels.SendChannel {
    kotlinx.coroutines.channels.Channel.Factory c = kotlinx.coroutines.channels.Channel.Factory;

    void a(CancellationException cause);

    Object d();

    kotlinx.coroutines.channels.ChannelIterator iterator();

    Object u(Continuation continuation);
}
