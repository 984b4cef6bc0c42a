package unnamed.compose;

import unnamed.Composer;
import unnamed.Effects;
import unnamed.MutableState;

/**
 * Stand-in for Jetpack Compose's SnapshotStateKt (mutableStateOf, rememberUpdatedState) under the
 * name the files that import it give it; in package unnamed, StateFactory is an app lambda class.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableState(Object value) {
        return new MutableState<>(value);
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState<>(value);
    }

    public static MutableState stateOf(Object value) {
        return new MutableState<>(value);
    }

    public static MutableState rememberUpdated(Object value, Composer composer) {
        return Effects.rememberUpdatedState(value, composer);
    }
}
