package unnamed;

/*
 * Stand-in for Compose ui's placement: a measured child (Placeable), the scope a layout places
 * its children in, the layout's measure pass and content alignment, an animated offset's state,
 * and a graphics Matrix. The stand-in measures nothing, so a child has no size; placing it records
 * where it was put.
 */

/** Placeable: a measured child (f wide, g high), and where it was placed. */
class dh1 {
    int f;
    int g;
    long position;
    float zIndex;

    void placeAt(long position, float zIndex, Object layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
    }
}

/** A Placeable as the placement lambdas name it. */
final class SliderBounds extends dh1 {
    /** apparentToRealOffset: where the child's own origin lies in its placed box. */
    long origin;
}

/** Placeable.PlacementScope. */
final class SliderCanvas {
    /** The children placed in this scope, in order. */
    final java.util.List<SliderBounds> placed = new java.util.ArrayList<>();

    /** Records a child as placed in this scope, before it is placed. */
    void attach(SliderBounds placeable) {
        placed.add(placeable);
    }

    /** place(placeable, x, y): at that offset from the layout's origin. */
    static void place(SliderCanvas scope, SliderBounds placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0f, null);
    }
}

/** Compose ui graphics' Matrix: 4x4 values, column-major. */
final class SliderPoint {
    final float[] values = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}

/** The layout a placement belongs to: its measure pass and the alignment of its content. */
final class SliderTrackOwner {
    final SliderMeasure measure = new SliderMeasure();
    Alignment scale;
}

/** The measure pass: check answers whether it is a lookahead pass, offset is its last offset. */
final class SliderMeasure {
    boolean lookingAhead;
    long offset;

    boolean check() {
        return lookingAhead;
    }
}

/** An animated offset, as a state: its value is a PackedOffset. */
class SliderValueBox implements State<Object> {
    final MutableState<Object> value;

    SliderValueBox(Object initial) {
        value = new MutableState<>(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}

/** The offset animation's state as the placement reads it. */
final class SliderSnapshot extends SliderValueBox {
    SliderSnapshot(Object initial) {
        super(initial);
    }
}

/** The graphics layer block a child is placed with. */
interface SliderDrawer {
}
