package unnamed.appcompat;

/**
 * Stand-in for appcompat's ActionMode.Callback as the action bar's hide listener names it (in
 * package unnamed, ScopeHolder is the vector path parser): release ends the action mode whose
 * destruction waited for the bar to hide.
 */
public interface ScopeHolder {
    void release(Object actionMode);
}
