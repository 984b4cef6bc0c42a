/*
 * A two-argument composable callback that captures every argument of one of two composable calls
 * and replays that call when invoked with a Composer. The constructor chosen decides the call: the
 * first sets kind 0 and stores the arguments for ga.b, the second sets kind 1 and stores the
 * arguments for showAuthScaffold. The untyped fields first to fourth hold different types for each
 * kind, and invoke casts them back according to kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    /**
     * Chooses the branch in invoke; the first constructor sets 0 and the second sets 1, so the
     * default branch in invoke is taken only by kind 1.
     */
    public final int kind;
    public final ComposableLambda unitOwner;
    public final Function0 onClick;
    /**
     * first to fourth are Object because each kind stores different types in them; invoke must
     * read them in the same slots the matching constructor wrote.
     */
    public final Object first;
    public final Function2 content;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * For kind 0 the Modifier goes into first, handler into second, header into third and
     * actionState into fourth.
     */
    public ComposableCall(ComposableLambda unitOwner, Function0 clickAction, Modifier flags, Function2 content, Function2 handler, boolean enabled, Object header, Object actionState, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.unitOwner = unitOwner;
        this.onClick = clickAction;
        this.first = flags;
        this.content = content;
        this.second = handler;
        this.enabled = enabled;
        this.third = header;
        this.fourth = actionState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For kind 1 str goes into first, request into second, str2 into third and str3 into fourth.
     */
    public ComposableCall(String str, ScreenStep request, String str2, String str3, Function0 clickAction, boolean enabled, Function2 content, ComposableLambda unitOwner, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = str;
        this.second = request;
        this.third = str2;
        this.fourth = str3;
        this.onClick = clickAction;
        this.enabled = enabled;
        this.content = content;
        this.unitOwner = unitOwner;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // unnamed.ComposeContent
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls DropdownMenuItem (ga.b). Any other kind falls to the default branch and
        // calls showAuthScaffold.
        switch (this.kind) {
            case 0:
                Modifier backupInfo = (Modifier)this.first;
                Function2 handler = (Function2)this.second;
                Object state = this.third;
                Object registerState = this.fourth;
                // obj is the Composer in both branches; obj2 is not read by either branch.
                Composer composer = (Composer)obj;
                // The captured changedFlags gets bit 1 ORed in and goes through updateChangedFlags
                // on each replay, so every invocation starts from the same stored value;
                // defaultFlags is passed unchanged.
                int flags = DeviceFilterKt.updateChangedFlags(this.changedFlags | 1);
                ga.b(this.unitOwner, this.onClick, backupInfo, this.content, handler, this.enabled, state, registerState, composer, flags, this.defaultFlags);
                return UnitValue.INSTANCE;
            default:
                String str = (String)this.first;
                ScreenStep request = (ScreenStep)this.second;
                String str2 = (String)this.third;
                String str3 = (String)this.fourth;
                composer = (Composer)obj;
                int flags2 = DeviceFilterKt.updateChangedFlags(this.changedFlags | 1);
                AuthScreensKt.showAuthScaffold(str, request, str2, str3, this.onClick, this.enabled, this.content, this.unitOwner, composer, flags2, this.defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
