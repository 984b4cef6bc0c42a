package unnamed;

import kotlinx.coroutines.flow.Flow;

/*
 * Stand-in for Jetpack Compose under the R8 names the settings screen calls: collectAsState,
 * LocalContext and LayoutDirection.
 */

/** AndroidCompositionLocals: LocalContext. */
final class o8 {
    static final CompositionLocal b = CompositionLocals.LocalContext;
}

/** LayoutDirection's constants. */
final class lr0 {
    static final LayoutDirection Rtl = LayoutDirection.Rtl;
}
