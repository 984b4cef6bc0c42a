/*
 * An immutable pair of nullable objects with value equality; its hash is 31 times the first
 * component's hash plus the second's.
 */
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Unlike equals, matches calls equals on the arguments themselves, so a null obj or obj2
     * throws NullPointerException.
     */
    public final boolean matches(Object obj, Object obj2) {
        if (obj.equals(this.first) && obj2.equals(this.second)) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ValuePair) {
            ValuePair other = (ValuePair)obj;
            if (VaultUiKt.equalsNullable(this.first, other.first) &&
                    VaultUiKt.equalsNullable(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        Object obj = this.first;
        // A null component hashes as 0, so (null, null) hashes to 0.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hash + i;
    }
}
