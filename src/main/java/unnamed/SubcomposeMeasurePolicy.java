/*
 * Measures by running the subcomposer lambda against a SubcomposeState. Before that, it copies the
 * layout direction and the b and m values of the measure scope into the state's scope.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SubcomposeMeasurePolicy extends MeasurePolicyBase {
    public final SubcomposeState state;
    public final Function2 subcomposer;

    public SubcomposeMeasurePolicy(SubcomposeState state, Function2 subcomposer, String str) {
        super(str);
        this.state = state;
        this.subcomposer = subcomposer;
    }

    @Override // unnamed.MeasurePolicyBase
    public final w01 measure(x01 measureScope, List list, long constraints) {
        SubcomposeState subcomposeState = this.state;
        LayoutScopeState scopeState = subcomposeState.scope;
        scopeState.layoutDirection = measureScope.getLayoutDirection();
        scopeState.density = measureScope.b();
        scopeState.fontScale = measureScope.m();
        boolean lookingAhead = measureScope.t();
        Function2 composeContent = this.subcomposer;
        // When t() reports false and the root has a lookahead root, the lambda runs on
        // lookaheadScope and the result carries lookaheadIndex with tag 0. Otherwise it runs on
        // the main scope with currentIndex and tag 1. Each index is zeroed before the call and
        // read after it.
        if (!lookingAhead && subcomposeState.root.lookaheadRoot != null) {
            subcomposeState.lookaheadIndex = 0;
            w01 measureResult = (w01) composeContent.invoke(subcomposeState.lookaheadScope, new rw(constraints));
            return new SubcomposeLayoutResult(measureResult, subcomposeState, subcomposeState.lookaheadIndex, measureResult, 0);
        }
        subcomposeState.currentIndex = 0;
        w01 measureResult2 = (w01) composeContent.invoke(scopeState, new rw(constraints));
        return new SubcomposeLayoutResult(measureResult2, subcomposeState, subcomposeState.currentIndex, measureResult2, 1);
    }
}
