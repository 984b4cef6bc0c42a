/*
 * Supplies content to gh0 callers as one of two variants picked by the constructor: the
 * no-argument form sets variant 1 and the long form sets variant 0. Variant 0 keeps a state object
 * created with uv.Q(null) in $composer and opens a layout node with a gn.c policy. Inside that
 * node, it calls e on the state's value as fh0 when that value is not null. Variant 1 only calls
 * nu.a.e with $composer.
 */
package unnamed;

import kotlin.Unit;

public final class SlotContent implements gh0 {
    public final int variant;

    public SlotContent() {
        variant = 1;
    }

    @Override
    public final Object d(Object receiver, Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = ae2.a;
        // Any variant other than 0 falls to the default branch, which is the one the no-argument
        // constructor selects.
        switch (variant) {
            case 0:
                {
                    LayoutScope scope = (LayoutScope) receiver;
                    Composer $composer = (Composer) composer;
                    ((Number) changed).intValue();
                    PaddingValues compositionLocal = fr.a;
                    $composer.W(-1218863531);
                    $composer.p(false);
                    Object it = $composer.K();
                    if (it == iv.a) {
                        it = uv.Q(null);
                        $composer.g0(it);
                    }
                    State content = (MutableState) it;
                    MeasurePolicy measurePolicy = gn.c(u4.l, false);
                    int currentCompositeKeyHash = ds.J($composer);
                    CompositionLocalMap currentCompositionLocalMap = $composer.l();
                    Modifier materializedModifier = el2.D($composer, h31.a);
                    cv.d.getClass();
                    $composer.Z();
                    if ($composer.S) {
                        $composer.k(cs0.U);
                    } else {
                        $composer.j0();
                    }
                    x62.m(u4.F, $composer, measurePolicy);
                    x62.m(u4.E, $composer, currentCompositionLocalMap);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = u4.G;
                    // Unlike the other layouts in these files, the key hash is passed to v5.s only
                    // when $composer.S is set or the value read back differs from
                    // currentCompositeKeyHash.
                    if ($composer.S || !ds.u($composer.K(), currentCompositeKeyHash)) {
                        v5.s(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    x62.m(u4.D, $composer, materializedModifier);
                    fh0 value = (fh0) content.getValue();
                    // A null value draws nothing inside the node; both paths still make one W
                    // call, each with its own key, before the shared p calls.
                    if (value == null) {
                        $composer.W(-2101783313);
                    } else {
                        $composer.W(-344894126);
                        value.e($composer, 0);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    return unit;
                }
            default:
                {
                    LayoutScope scope = (LayoutScope) receiver;
                    Composer $composer = (Composer) composer;
                    ((Number) changed).intValue();
                    nu.a.e($composer, 0);
                    return unit;
                }
        }
    }

    /**
     * The long argument is not stored; it only selects variant 0.
     */
    public SlotContent(long marker) {
        variant = 0;
    }
}
