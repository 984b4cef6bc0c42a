package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * Stand-in for the modifier chains material3 builds its constant modifiers from: a layout's
 * measure block and a semantics block (R8 lambda groups, told apart by kind), padding and
 * semantics. The stand-in measures nothing, so a measure block is kept and not run, and these
 * semantics blocks set nothing the text screen shows.
 */
final class PropertyBlock implements Function3 {
    final int kind;

    PropertyBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        return null;
    }
}

final class PropertySetter implements Function1 {
    final int kind;

    PropertySetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}

final class Spacing {
    private Spacing() {
    }

    /** padding(horizontal, vertical). */
    static Modifier pad(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }
}

final class Annotations {
    private Annotations() {
    }

    static Modifier annotate(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return Modifier.semantics(modifier, mergeDescendants, properties);
    }
}
