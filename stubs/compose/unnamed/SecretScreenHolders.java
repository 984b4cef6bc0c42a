package unnamed;

import kotlinx.coroutines.flow.Flow;

/*
 * Stand-in for Jetpack Compose under the names the secret detail and editor invented for it:
 * collectAsState (StateCollectors).
 */

final class StateCollectors {
    static MutableState collectAsState(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
