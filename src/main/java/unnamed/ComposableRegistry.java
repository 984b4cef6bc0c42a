/*
 * Wraps a DelegateRegistry, built from the given map and a KeyFilter over the given registry, and
 * forwards get, contains and getEdit to it. provide hands a key and its ContentSpec to the
 * retainer inside the composer's change tracking and remembers a KeyedCallback per key. snapshot
 * walks activeKeys, drops from the retainer's retained set each key its entries no longer hold,
 * and then returns the delegate's snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.collection.MutableScatterMap;

public final class ComposableRegistry implements Registry, RegistryView {
    public final DelegateRegistry delegate;
    public final Retainer retainer;
    public final MutableScatterMap activeKeys;

    public ComposableRegistry(Registry registry, Map map, Retainer retainer) {
        KeyFilter keyFilter = new KeyFilter(1, registry);
        KeyPolicy defaultPolicy = DefaultKey.policy;
        DelegateRegistry delegateRegistry = new DelegateRegistry(map, keyFilter);
        this.delegate = delegateRegistry;
        this.retainer = retainer;
        MutableScatterMap emptyKeys = KeyMaps.empty;
        this.activeKeys = new MutableScatterMap();
    }

    @Override // unnamed.RegistryView
    public final AtomicFileWriter getEdit(String str, Function0 clickAction) {
        return this.delegate.getEdit(str, clickAction);
    }

    @Override // unnamed.RegistryView
    public final Map snapshot() {
        // The loop reads the metadata eight slots per long. A group is opened only if the mask
        // test finds a full slot, and a slot byte below 128 marks a full slot whose key sits at
        // groupIndex * 8 + slot.
        MutableScatterMap keyMap = this.activeKeys;
        Object[] keys = keyMap.keys;
        long[] metadata = keyMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last. With lastGroup
                    // 2, groupIndex 0 yields ~(-2) = 1, which shifts to 0, while groupIndex 2
                    // yields ~0 = -1, which shifts to 1.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            Object obj = keys[(groupIndex << 3) + slot];
                            Retainer retainer = this.retainer;
                            if (retainer.entries.lookup(obj) == null) {
                                retainer.retained.remove(obj);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        return this.delegate.snapshot();
    }

    @Override // unnamed.RegistryView
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // unnamed.RegistryView
    public final Object get(String str) {
        return this.delegate.get(str);
    }

    @Override // unnamed.Registry
    public final void provide(Object obj, final ContentSpec contentSpec, xh0 composer, final int changed) {
        composer.X(-858296452);
        int flags;
        // Each input whose bits in changed are still zero gets its own pair from the composer: 4
        // or 2 for obj, 32 or 16 for contentSpec, 256 or 128 for this.
        if ((changed & 6) == 0) {
            flags = (composer.h(obj) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(contentSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(this) ? 256 : 128;
        }
        // 147 masks bit 0 and the low bit of each pair, and the test passes unless the pairs read
        // 2, 16 and 128 with bit 0 clear. flags & 126 keeps only the obj and contentSpec bits for
        // the retainer.
        if (composer.N(flags & 1, (flags & 147) != 146)) {
            this.retainer.provide(obj, contentSpec, composer, flags & 126);
            boolean invalid = composer.h(this) | composer.h(obj);
            Object remembered = composer.K();
            if (invalid || remembered == SlotEmpty.marker) {
                remembered = new KeyedCallback(18, this, obj);
                composer.g0(remembered);
            }
            VaultUiKt.rememberKeyed(obj, (Function1) remembered, composer);
        } else {
            composer.Q();
        }
        dm1 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The scope stores the caller's changed value, not the computed flags.
            recomposeScope.d = new RecomposeBlock(this, obj, contentSpec, changed, 10);
        }
    }
}
