/*
 * A java.util.function.Function on Class objects that calls one of three static Structure methods
 * chosen by kind. For kinds 0 and 1 target is passed as a Structure, and for any other kind it is
 * passed as a Class.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.function.Function;

public final class StructureMapper implements Function {
    public final int kind;
    public final Object target;

    public StructureMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Class cls = (Class) obj;
        switch (i) {
            case 0:  return Structure.c(cls, (Structure) this.target);
            case 1:  return Structure.a(cls, (Structure) this.target);
            default:  return Structure.b((Class) this.target, cls);
        }
    }
}
