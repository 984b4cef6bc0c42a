/*
 * Composable helpers that create slider animation state, remember it and keep it in sync across
 * recompositions, plus helpers that pack typed float values into longs and one that runs a suspend
 * block through a CoroutineFrame. Each remember helper follows one pattern: read the remembered
 * slot, build a new object when its key changed or the slot is EMPTY, store it, then build or
 * reuse an effect closure and pass both to ds.b. rememberRangeState calls updateRange on every
 * composition, and rememberState and updateState push the latest target into their
 * SliderValueState on every call. The order of rememberedValue and changed calls inside each
 * function must stay the same across compositions, because the composer matches them by position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SliderStates implements SliderOwner {
    /**
     * Pushes start, end and modifier into the range state while the value state is running, and
     * otherwise snaps it to end. Each parameter has its own field in changed; when the caller left
     * that field at 0 the composer is asked and the answer is recorded in dirty. For example, a
     * changed first argument adds 4 and an unchanged one adds 2. For start, end and the modifier,
     * a set higher bit in changed selects changedInstance instead of changed.
     */
    public static final void updateRange(SliderValueState sliderValueState, RangeSliderState rangeSliderState, Float start, Float end, SliderModifier sliderModifier, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sliderValueState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(rangeSliderState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(start) : composer.changedInstance(start)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composer.changed(end) : composer.changedInstance(end)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((changed & 32768) == 0 ? composer.changed(sliderModifier) : composer.changedInstance(sliderModifier)) ? 16384 : 8192;
        }
        // When the composer decides to skip, the range state keeps its previous values and the
        // group jumps to its end.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (sliderValueState.isRunning()) {
                rangeSliderState.update(start, end, sliderModifier);
            } else {
                // Outside a run only end is applied; start is not used on this path.
                rangeSliderState.snapTo(end, sliderModifier, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope reruns this function with the original changed value, not dirty, so a
        // rerun asks the composer again.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderUpdate(sliderValueState, rangeSliderState, start, end, sliderModifier, changed, 4));
        }
    }

    /**
     * Remembers SliderParams keyed only on the value state, so a new config or label has no effect
     * until the value state itself changes.
     */
    public static final SliderParams rememberParams(SliderValueState sliderValueState, SliderConfig sliderConfig, String str, Composer composer) {
        boolean stateChanged = composer.changed(sliderValueState);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == EmptyHolder.EMPTY) {
            remembered = new SliderParams(sliderValueState, sliderConfig, str);
            composer.updateRememberedValue(remembered);
        }
        SliderParams params = (SliderParams)remembered;
        // The non-short-circuit | makes both changed calls run on every pass, which keeps the
        // composer's recorded entries in the same order; the effect is rebuilt when either the
        // value state or the params instance differs.
        boolean paramsChanged = composer.changed(sliderValueState) | composer.changedInstance(params);
        Object effect = composer.rememberedValue();
        if (paramsChanged || effect == EmptyHolder.EMPTY) {
            effect = new LambdaClosure(11, sliderValueState, params);
            composer.updateRememberedValue(effect);
        }
        ds.b(params, (Function1)effect, composer);
        // While running, a stored animation snapshot gets new initial and target offsets and a
        // converted modifier from the current segment; with no snapshot, nothing is updated.
        if (sliderValueState.isRunning()) {
            DeferredAnimationData snapshot = (DeferredAnimationData)params.snapshot.getValue();
            if (snapshot != null) {
                SliderValueState owner = params.valueState;
                snapshot.layout.update(
                        snapshot.offsetCalc.invoke(owner.segment().initialValue),
                        snapshot.offsetCalc.invoke(owner.segment().targetValue),
                        (SliderModifier)snapshot.converter.invoke(owner.segment()));
            }
        }
        return params;
    }

    /**
     * Remembers a RangeSliderState keyed on the value state and built with the float config from
     * end, then calls updateRange with changed 0 so that every argument is compared by the
     * composer.
     */
    public static final RangeSliderState rememberRangeState(SliderValueState sliderValueState, Float start, Float end, SliderModifier sliderModifier, Composer composer, int changed) {
        SliderConfig config = SliderConfig.FLOAT;
        boolean stateChanged = composer.changed(sliderValueState);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == EmptyHolder.EMPTY) {
            // Creation runs inside a trace context whose previous state and observer are restored
            // in finally, even when the vector conversion throws.
            TraceContext context = TraceUtils.current();
            Function1 observer = context != null ? context.observer() : null;
            TraceContext previous = TraceUtils.enter(context);
            RangeSliderState created;
            try {
                AnimVector vector = (AnimVector)config.toVector.invoke(end);
                vector.reset();
                created = new RangeSliderState(sliderValueState, start, vector, config);
            } finally {
                TraceUtils.restore(context, previous, observer);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        RangeSliderState rangeState = (RangeSliderState)remembered;

        updateRange(sliderValueState, rangeState, start, end, sliderModifier, composer, 0);
        boolean rangeChanged = composer.changed(sliderValueState) | composer.changed(rangeState);
        Object effect = composer.rememberedValue();
        if (rangeChanged || effect == EmptyHolder.EMPTY) {
            effect = new LambdaClosure(12, sliderValueState, rangeState);
            composer.updateRememberedValue(effect);
        }
        ds.b(rangeState, (Function1)effect, composer);
        return rangeState;
    }

    /**
     * The double is narrowed to float before packing, so precision beyond float is lost;
     * 4294967296 is 1L << 32, so the upper word holds 1.
     */
    public static final long unitFromDouble(double d) {
        return pack(4294967296L, (float)d);
    }

    /**
     * Uses the same upper word as unitFromDouble; the int is converted to float, so values above
     * 2^24 in magnitude may round.
     */
    public static final long unitFromInt(int i) {
        return pack(4294967296L, i);
    }

    /**
     * Maps a single-bit value from 1 to 512 to its bit position 0 to 9, for example 8 gives 3 and
     * 256 gives 8. Any other value, including 0 or combined bits such as 3, is reported and
     * returns 0, the same result as 1.
     */
    public static int typeIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i != 8) {
            if (i != 16) {
                if (i != 32) {
                    if (i != 64) {
                        if (i != 128) {
                            if (i == 256) {
                                return 8;
                            }
                            if (i != 512) {
                                ErrorReporter.report(TextUtils2.concat(i, "type needs to be >= FIRST and <= LAST, type="));
                                return 0;
                            }
                            return 9;
                        }
                        return 7;
                    }
                    return 6;
                }
                return 5;
            }
            return 4;
        }
        return 3;
    }

    // type flag in the upper 32 bits, raw float bits in the lower 32 bits
    public static final long pack(long type, float f) {
        // & binds tighter than |, and the mask stops a negative float's bits from sign-extending
        // into the upper half; for -1.0f the low word is 0xBF800000 and the upper word stays type.
        // type must have zero low bits or they would mix into the float bits.
        long packed = type | Float.floatToRawIntBits(f) & 0xffffffffL;
        UnitType[] types = UnitTypes.values;
        return packed;
    }

    /**
     * Runs block with receiver, using frame as its continuation, then turns the outcome into a
     * return value: COROUTINE_SUSPENDED or a PENDING state returns the suspended marker, a
     * completed state is unboxed, and a failure state has its cause thrown. When alwaysThrow is
     * false and the failure is a TimeoutFailure owned by this frame, the block's own result is
     * returned, or its cause is thrown if that result was itself a failure.
     */
    public static final Object startUndispatched(CoroutineFrame frame, boolean alwaysThrow, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchFailure) null;
                }
                // Blocks that are SuspendBlock instances get an arity check of 2 and are invoked
                // directly; any other block goes through CoroutineFrame.startDirect.
                if (!(block instanceof SuspendBlock)) {
                    result = CoroutineFrame.startDirect(block, receiver, frame);
                } else {
                    ArityChecks.checkArity(2, block);
                    result = block.invoke(receiver, frame);
                }
            } catch (DispatchFailure failure) {
                Throwable cause = failure.cause;
                frame.completeWith(new HandledFailure(cause, false));
                throw cause;
            } catch (Throwable th) {
                result = new HandledFailure(th, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return suspended;
            }
            Object state = frame.handleResult(result);
            if (state == DeferredUtils.PENDING) {
                return suspended;
            }
            // finishFrame runs only once a final state exists; the two suspended returns above
            // skip it.
            frame.finishFrame();
            if (state instanceof HandledFailure) {
                if (!alwaysThrow) {
                    Throwable cause = ((HandledFailure)state).cause;
                    if (cause instanceof TimeoutFailure && ((TimeoutFailure)cause).owner == frame) {
                        if (result instanceof HandledFailure) {
                            throw ((HandledFailure)result).cause;
                        }
                        return result;
                    }
                }
                throw ((HandledFailure)state).cause;
            }
            return DeferredUtils.unbox(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Remembers a SliderValueState for holder and recreates it when holder changes, as reported by
     * the caller's changed bits or, when those do not settle it, by the composer. On every call it
     * pushes holder's current state value as the target inside a replace group, then registers a
     * SliderEffect built with 1.
     */
    public static final SliderValueState rememberState(MutableTransitionState holder, String str, Composer composer, int changed) {
        // With changed 4 the holder counts as changed without asking the composer; with 2 or 6 it
        // counts as unchanged; with 0, or when bit 8 is set, composer.changed(holder) decides.
        int holderChanged = ((changed & 14) ^ 6) > 4 && composer.changed(holder) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        if (holderChanged != 0 || remembered == EmptyHolder.EMPTY) {
            TraceContext context = TraceUtils.current();
            Function1 observer = context != null ? context.observer() : null;
            TraceContext previous = TraceUtils.enter(context);
            SliderValueState created;
            try {
                created = new SliderValueState(holder, null, str);
            } finally {
                TraceUtils.restore(context, previous, observer);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SliderValueState valueState = (SliderValueState)remembered;
        composer.startReplaceGroup(-1356407283);
        // The target is pushed on every composition, not only when the state is created.
        valueState.updateTarget(holder.state.getValue(), composer, 0);
        composer.endGroup(false);
        boolean stateChanged = composer.changed(valueState);
        Object effect = composer.rememberedValue();
        if (stateChanged || effect == EmptyHolder.EMPTY) {
            effect = new SliderEffect(valueState, 1);
            composer.updateRememberedValue(effect);
        }
        ds.b(valueState, (Function1)effect, composer);
        return valueState;
    }

    /**
     * Creates the SliderValueState once, wrapping bo in a new MutableTransitionState, and never
     * recreates it; later calls only pass the new bo as the target. The effect, built with 0, is
     * also created only once.
     */
    public static final SliderValueState updateState(Boolean bo, String str, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyHolder.EMPTY) {
            remembered = new SliderValueState(new MutableTransitionState(bo), null, str);
            composer.updateRememberedValue(remembered);
        }
        SliderValueState valueState = (SliderValueState)remembered;
        // The flags passed on keep changed & 14 and always set 0x30; for example changed 6 becomes
        // 0x36.
        valueState.updateTarget(bo, composer, changed & 8 | 0x30 | changed & 14);
        Object effect = composer.rememberedValue();
        if (effect == EmptyHolder.EMPTY) {
            effect = new SliderEffect(valueState, 0);
            composer.updateRememberedValue(effect);
        }
        ds.b(valueState, (Function1)effect, composer);
        return valueState;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
