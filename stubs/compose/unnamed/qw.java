package unnamed;

import kotlin.coroutines.CoroutineContext;

/*
 * Stand-in for Compose under R8's holder qw: the members of a coroutine context element that a
 * one-element context (FrameClockElement) answers with, and collectAsState(flow).
 */
final class qw {
    static MutableState l(kotlinx.coroutines.flow.Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    static <E extends CoroutineContext.Element> E w(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    static CoroutineContext C(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    static CoroutineContext G(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
