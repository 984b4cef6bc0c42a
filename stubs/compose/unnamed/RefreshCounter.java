package unnamed;

/**
 * Stand-in for Jetpack Compose's MutableIntState (mutableIntStateOf) under the name the app's files
 * give it: an int whose reads in composition are observed.
 */
public final class RefreshCounter extends MutableState<Object> {
    public RefreshCounter(int value) {
        super(value);
    }

    public int get() {
        return (Integer) getValue();
    }

    public int intValue() {
        return get();
    }

    public int getCount() {
        return get();
    }

    public void set(int value) {
        setValue(value);
    }
}
