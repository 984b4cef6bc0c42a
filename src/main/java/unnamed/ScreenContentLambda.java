/*
 * Packs many small two-argument bodies into one Function2, with the branch chosen by the $id fixed
 * at construction. Most ids are composable bodies that take a Composer and an Integer of changed
 * flags, then either emit one text, icon or option row or skip. Other ids fold coroutine context
 * elements into a string or a combined context, or append modifier elements to a string builder.
 * Some apply a modifier, a measure policy or a local map to a LayoutNode. Any id without its own
 * case, including negatives, falls to the default, which adds a context element to a context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch of invoke and never changes after construction.
     */
    public final int $id;

    public ScreenContentLambda(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Always false. It only fills the false arm of the skip checks below, so each of those
        // checks passes false exactly when the low two flag bits equal 2.
        boolean booleanValue = false;
        switch (i) {
            // Ids 0 and 1 ignore the second argument and pass ChangedFlags.update(1) as the
            // changed flags of the composable they call.
            case 0: {
                Composer composer = (Composer) obj;
                SettingsScreenKt.ChevronIcon(ChangedFlags.update(1), composer);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                AuthScreensKt.showOrDivider(ChangedFlags.update(1), composer);
                return unit;
            }
            case 2: {
                String str = (String) obj;
                CoroutineContext.Element next = (CoroutineContext.Element) obj2;
                // Folds context elements into a comma list. An empty accumulator yields just the
                // element's text, so folding A and then B from an empty string gives A, then A, B.
                return str.length() == 0 ? next.toString() : str + ", " + next;
            }
            case 3: {
                StringBuilder builder = (StringBuilder) obj;
                Modifier.Element element = (Modifier.Element) obj2;
                // Only a builder already longer than one character gets a separator. A builder
                // holding a single leading character therefore takes its first element without a
                // comma.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low flag bit tells shouldCompose whether the caller forced composition. Low
                // bits equal to 2 are the only value that makes the second argument false; when
                // shouldCompose then returns false, skipToGroupEnd keeps what the group emitted
                // last time.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    TextViews.text("Appearance", null, 0L, TextUnits.sp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Empty body: nothing is emitted when composition runs, and the group is skipped
                // otherwise.
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    // Same small icon as id 16, at size 16 with flag value 54. Ids 9, 10 and 12
                    // pass 438 instead.
                    IconViews.icon(AppIcons.inlineIcon, null, Sizing.size(modifier, 16.0F), 0L, composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Ids 8 and 11 are 14 sp titles with the title weight, while ids 4, 13, 14 and 21
                // are plain 24 sp headings.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    TextViews.text("New secret", null, 0L, TextUnits.sp(14), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    IconViews.icon(AppIcons.headerIcon, null, Sizing.size(modifier, 24.0F), 0L, composer, 438, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    IconViews.icon(AppIcons.inlineIcon, null, Sizing.size(modifier, 18.0F), 0L, composer, 438, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    TextViews.text("New project", null, 0L, TextUnits.sp(14), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    IconViews.icon(AppIcons.headerIcon, null, Sizing.size(modifier, 24.0F), 0L, composer, 438, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    TextViews.text("Rename project", null, 0L, TextUnits.sp(24), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    TextViews.text("Delete project", null, 0L, TextUnits.sp(24), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    IconViews.icon(AppIcons.inlineIcon, null, Sizing.size(modifier, 16.0F), 0L, composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.append("A key marked ");
                    // pushStyle returns the index to pop back to. The finally block pops it even
                    // if append throws, so the emphasis covers only the word Changed and not the
                    // text after it.
                    int style = builder.pushStyle(new SpanStyle(0L, 0L, FontWeights.emphasisWeight, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65531));
                    try {
                        builder.append("Changed");
                    } finally {
                        builder.pop(style);
                    }
                    builder.append(" differs from one you confirmed before. Either they re-created their account, or the server is lying. Do not continue unless they read the new fingerprint to you directly.");
                    TextViews.annotatedText(builder.build(), null, 0L, TextUnits.sp(14), null, 0L, TextUnits.sp(20), 0, false, 0, 0,
                            null, null, null, composer, 24576, 48, 522222);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    // Ids 19 and 20 each render one option row with an icon, a title and a
                    // description.
                    OptionRows.optionRow(AppIcons.exportIcon, "keyfold export", "Opens with the file passphrase chosen when it was made",
                            composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    OptionRows.optionRow(AppIcons.importCsvIcon, "CSV from another password manager",
                            "Bitwarden, 1Password, Chrome, Apple Passwords", composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    TextViews.text("Help improve keyfold?", null, 0L, TextUnits.sp(24), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : booleanValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                LayoutNode target = (LayoutNode) obj;
                // The casts restore the argument types that the generic Function2 erases.
                Modifier newModifier = (Modifier) obj2;
                ((LayoutNode) target).setModifier(newModifier);
                return unit;
            }
            case 24: {
                LayoutNode target = (LayoutNode) obj;
                CompositionLocalMap locals = (CompositionLocalMap) obj2;
                LayoutNode node = (LayoutNode) target;
                // The local map is stored first. Density, layout direction and view settings are
                // then each read from that map and pushed onto the node.
                node.localMap = locals;
                NodeChain nodes = node.nodes;
                CompositionLocal densityLocal = UiLocals.density;
                CompositionLocalMap localMap = locals;
                node.setDensity((Density) CoroutineUtils.readLocal(localMap, densityLocal));
                CompositionLocal directionLocal = UiLocals.layoutDirection;
                CompositionLocalMap localMap2 = locals;
                LayoutDirection direction = (LayoutDirection) CoroutineUtils.readLocal(localMap2, directionLocal);
                // A direction change invalidates measurement and redraws the parent, or the owning
                // view for a node without a parent. It then invalidates the node's own layout and
                // draw and calls onEnvironmentChanged on every modifier node in the chain. An
                // unchanged direction skips all of this.
                if (node.layoutDirection != direction) {
                    node.layoutDirection = direction;
                    node.invalidateMeasurements();
                    LayoutNode parent = node.parent();
                    if (parent != null) {
                        parent.invalidateDraw();
                    } else {
                        ComposeView owner = node.owner;
                        if (owner != null) {
                            owner.invalidate();
                        }
                    }
                    node.invalidateLayoutAndDraw();
                    for (ModifierNode current = nodes.head; current != null; current = current.child) {
                        current.onEnvironmentChanged();
                    }
                }
                // View settings are set whether or not the direction changed.
                node.setViewSettings((ViewSettings) CoroutineUtils.readLocal(localMap2, UiLocals.viewConfiguration));
                ModifierNode current = nodes.head;
                // Walk the chain and tell every node that reads composition locals that they changed.
                if ((current.childKindSet & 0x8000) != 0) {
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 0x8000) != 0) {
                            ModifierNode candidate = current;
                            NodeStack stack = null;
                            while (candidate != null) {
                                // An attached consumer is notified at once, while a detached one
                                // only has pendingLocalsUpdate set.
                                if (candidate instanceof LocalsConsumerNode) {
                                    ModifierNode self = ((ModifierNode) (LocalsConsumerNode) candidate).node;
                                    if (self.isAttached) {
                                        NodeUpdates.notifyLocalsChanged(self);
                                    } else {
                                        self.pendingLocalsUpdate = true;
                                    }
                                } else if ((candidate.kindSet & 0x8000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            // The first match is kept in candidate in case it
                                            // turns out to be the only one, which avoids making a
                                            // stack.
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }
                                                // When a second match appears, the held first match
                                                // is moved onto the stack before it so neither is
                                                // lost. The stack is allocated with room for 16 only
                                                // the first time it is needed.
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match continues straight into that delegate.
                                    // Zero or several matches fall through to the pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node, and the inner walk for this chain
                                // node ends when this gives null.
                                candidate = CoroutineUtilKt.popOrNull(stack);
                            }
                        }
                        // After each visited node, the walk returns once that node's childKindSet
                        // lacks 0x8000, without visiting the rest of the chain.
                        if ((current.childKindSet & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 25: {
                LayoutNode target = (LayoutNode) obj;
                MeasurePolicy rules = (MeasurePolicy) obj2;
                ((LayoutNode) target).setMeasureRules(rules);
                return unit;
            }
            case 26:
                // Id 26 does nothing and returns Unit.
                return unit;
            case 27: {
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                CoroutineContext rest = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (rest != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(rest, element);
                    } else {
                        CoroutineContext remaining = rest.minusKey(key);
                        if (remaining == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(remaining, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 28: {
                boolean value = (Boolean) obj;
                // Returns the unboxed Boolean, which is boxed again as the Object result.
                return value;
            }
            default:
                // Every id not listed, such as 29, adds the element to the context with the
                // library's plus.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
        }
    }

    /**
     * The first argument is ignored; only id is stored.
     */
    public ScreenContentLambda(int ignored, int id) {
        this.$id = id;
    }
}
