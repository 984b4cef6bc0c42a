package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView
extends HorizontalScrollView
implements AdapterView.OnItemSelectedListener {
    /**
     * Passes a null Context to the superclass, so subclasses must not rely on one.
     */
    protected SelectableScrollView() {
        super(null);
    }
}
