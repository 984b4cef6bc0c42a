/*
 * Value type describing a stroke: width, miter limit, cap, join and an optional path effect,
 * compared by value and printed with cap and join shown as names.
 */
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;
    public final float width;
    public final float miter;

    public StrokeStyle(float f, float f2, int i, int i2, PathEffect pathEffect, int i3) {
        // set bits of i3 select the defaults for miter, cap, join and path effect
        float miter = (i3 & 2) != 0 ? 4.0f : f2;
        // For example, i3 = 6 with f2 = 9 gives miter 4.0f and cap 0 whatever i was; width has no
        // default and is always taken from f.
        int cap = (i3 & 4) != 0 ? 0 : i;
        int join = (i3 & 8) != 0 ? 0 : i2;
        PathEffect effect = (i3 & 16) != 0 ? null : pathEffect;
        this.width = f;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle stroke = (StrokeStyle) obj;
        // All five fields take part, as they do in hashCode, so equal strokes hash alike.
        return this.width == stroke.width && this.miter == stroke.miter && this.cap == stroke.cap && this.join == stroke.join && CommonUtils.areEqual(this.pathEffect, stroke.pathEffect);
    }

    @Override
    public final int hashCode() {
        // Folds width, miter, cap and join in turn with factor 31, then adds the path effect's
        // hash, or 0 when it is null.
        int iCombineInt = TextUtils2.combineFloat(this.miter, Float.hashCode(this.width) * 31, 31);
        int iCombineInt2 = TextUtils2.combineInt(this.cap, iCombineInt, 31);
        int iCombineInt3 = TextUtils2.combineInt(this.join, iCombineInt2, 31);
        PathEffect pathEffect = this.pathEffect;
        return iCombineInt3 + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        int i = this.cap;
        String str2 = "Unknown";
        // Cap codes 0, 1 and 2 print as Butt, Round and Square, and join codes as Miter, Round and
        // Bevel; any other code prints Unknown.
        if (i == 0) {
            str = "Butt";
        } else {
            str = 1 == i ? "Round" : 2 == i ? "Square" : str2;
        }
        int i3 = this.join;
        if (i3 == 0) {
            str2 = "Miter";
        } else {
            if (1 == i3) {
                str2 = "Round";
            } else if (2 == i3) {
                str2 = "Bevel";
            }
        }
        StringBuilder sbM = TextUtils2.beginDescription("Stroke(width=", this.width, ", miter=", this.miter, ", cap=");
        TextUtils2.appendParts(sbM, str, ", join=", str2, ", pathEffect=");
        sbM.append(this.pathEffect);
        sbM.append(')');
        return sbM.toString();
    }
}
