/*
 * Immutable value holding optional fade, changeSize and scale parts, a hold flag and a map of
 * effects; its equality, hashing and text also account for slide and veil slots that are always
 * null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final ab0 fade;
    public final Map effectsMap;
    public final zp changeSize;
    public final mr1 scale;
    public final boolean hold;

    // Bits of the last argument select which values take their defaults.
    public TransitionData(ab0 fade, zp changeSize, mr1 scale, LinkedHashMap effects, int defaults) {
        // Defaults bits 1, 4 and 8 null out fade, changeSize and scale, bit 32 makes hold false,
        // and bit 64 replaces effects with k90.f; defaults 33 thus nulls fade, sets hold false and
        // keeps the rest.
        this((defaults & 1) != 0 ? null : fade, (defaults & 4) != 0 ? null : changeSize, (defaults & 8) != 0 ? null : scale, (defaults & 32) == 0, (defaults & 64) != 0 ? k90.f : effects);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData) obj;
        if (!VaultUiKt.equalsNullable1(this.fade, other.fade) || !VaultUiKt.equalsNullable1(this.changeSize, other.changeSize) || !VaultUiKt.equalsNullable1(this.scale, other.scale)) {
            return false;
        }
        if (this.hold != other.hold) {
            return false;
        }
        // effectsMap may be null for this comparison, but hashCode calls effectsMap.hashCode
        // directly and so needs it non-null.
        return VaultUiKt.equalsNullable1(this.effectsMap, other.effectsMap);
    }

    @Override
    public final int hashCode() {
        // 961 = 31 * 31 also steps over the always-null slide and veil slots.
        ab0 fade = this.fade;
        int hash = (fade == null ? 0 : fade.hashCode()) * 961;
        zp changeSize = this.changeSize;
        int hash2 = (hash + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        mr1 scale = this.scale;
        return this.effectsMap.hashCode() + HashCodes.mixBoolean((hash2 + (scale != null ? scale.hashCode() : 0)) * 961, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }

    public TransitionData(ab0 fade, zp changeSize, mr1 scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
