package unnamed;

/*
 * Stand-in for kotlinx.collections.immutable's ordered map internals the toolkit's files name:
 * the value a linked entry holds, with the keys before and after it in insertion order.
 */
final class wv0 {
    final Object value;
    final Object previous;
    final Object next;

    wv0(Object value, Object previous, Object next) {
        this.value = value;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
