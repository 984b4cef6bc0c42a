/*
 * Comparator whose ordering is chosen by kind at construction, one case per element type, with any
 * kind above 5 delegating to nv1.b.e.
 */
package unnamed;

import java.util.Comparator;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0: {
                uj1 left = (uj1) obj;
                uj1 right = (uj1) obj2;
                // The right element's a is passed first, the reverse of cases 2 and 5, so this
                // order runs opposite to theirs.
                i = right.a;
                return VaultUiKt.compareInts(i, left.a);
            }
            case 1: {
                byte[] left = (byte[]) obj;
                byte[] right = (byte[]) obj2;
                // Shorter arrays sort first, and equal lengths compare byte by byte as signed
                // values: [1, -1] against [1, 2] gives -3, and [1, 2] against [1, 2, 3] gives -1.
                int result = left.length == right.length ? 0 : left.length - right.length;
                for (int index = 0; index < left.length && result == 0; index++) {
                    byte leftByte = left[index];
                    byte rightByte = right[index];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return result;
            }
            case 2: {
                wo0 left = (wo0) obj;
                wo0 right = (wo0) obj2;
                i = left.b;
                return VaultUiKt.compareInts(i, right.b);
            }
            case 3: {
                pn0 left = (pn0) obj;
                pn0 right = (pn0) obj2;
                // Ordered by the span g - f of each element.
                return (left.g - left.f) - (right.g - right.f);
            }
            case 4: {
                cs0 left = (cs0) obj;
                cs0 right = (cs0) obj2;
                float leftValue = left.K.p.J;
                float rightValue = right.K.p.J;
                // Equal J values fall back to comparing v().
                return leftValue == rightValue ? VaultUiKt.compareInts(left.v(), right.v()) : Float.compare(leftValue, rightValue);
            }
            case 5: {
                fu0 left = (fu0) obj;
                fu0 right = (fu0) obj2;
                return VaultUiKt.compareInts(left.a, right.a);
            }
            default:
                return ((Number) nv1.b.e(obj, obj2)).intValue();
        }
    }
}
