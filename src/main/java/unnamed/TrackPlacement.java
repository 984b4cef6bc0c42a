/*
 * A placement callback that attaches the captured bounds to a canvas, then places them at the sum
 * of the value box's current offset, the alignment of size within space, extraOffset and the
 * bounds' origin. Offsets are packed longs, and the extra offset is added to each 32-bit half
 * separately.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackPlacement extends Lambda implements Function1 {
    public final SliderTrackOwner owner;
    public final SliderValueBox valueBox;
    public final long size;
    public final long space;
    public final SliderBounds bounds;
    public final long extraOffset;
    public final SliderDrawer drawer;

    public TrackPlacement(SliderTrackOwner owner, SliderSnapshot snapshot, long start, long size, long space, SliderBounds bounds, long extraOffset, SliderDrawer drawer) {
        super(1);
        this.owner = owner;
        this.valueBox = snapshot;
        this.size = size;
        this.space = space;
        this.bounds = bounds;
        this.extraOffset = extraOffset;
        this.drawer = drawer;
    }

    @Override // unnamed.SliderHandler
    public final Object invoke(Object obj) {
        SliderCanvas canvas = (SliderCanvas)obj;
        SliderTrackOwner owner = this.owner;
        SliderMeasure measure = owner.measure;
        SliderValueBox valueBox = this.valueBox;
        // A null valueBox counts as offset 0.
        long current = valueBox != null ? ((PackedOffset)valueBox.getValue()).packedValue : 0L;
        measure.check();
        measure.check();
        long base = PackedOffset.add(current, 0L);
        // measure.offset is set to the base offset only when check returns true.
        if (measure.check()) {
            measure.offset = base;
        }
        Alignment scale = owner.scale;
        // Without a scale the alignment adds 0, so only the value offset and extraOffset move the
        // bounds; alignment always uses left-to-right direction.
        long aligned = scale != null ? scale.align(this.size, this.space, LayoutDirection.Ltr) : 0;
        long total = PackedOffset.add(aligned, base);
        long extra = this.extraOffset;
        SliderBounds bounds = this.bounds;
        // attach runs before placeAt, so the bounds already belong to this canvas when they are
        // placed.
        canvas.attach(bounds);
        // the high and low 32-bit halves are added separately
        bounds.placeAt(PackedOffset.add(
                ((long)((int)(total >> 32) + (int)(extra >> 32))) << 32
                        | ((int)(total & 0xffffffffL) + (int)(extra & 0xffffffffL)) & 0xffffffffL, bounds.origin), 0.0f, this.drawer);
        return UnitValue.INSTANCE;
    }
}
