package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface bq extends tv1 {
    /**
     * Interface field: implicitly static and final, so one value is shared by every
     * implementation.
     */
    aq c = aq.a;

    void a(CancellationException cause);

    Object d();

    jo iterator();

    Object u(Continuation continuation);
}
