/*
 * Cleans up a TransitionHost when its animator ends, with kind choosing the cleanup. Kind 0 ends a
 * hide in several steps. It resets the header and panel translation when translateOnHide is set
 * and a header exists, then makes the panel GONE (8) and no longer transitioning. It also clears
 * currentAnimator, releases any held scope token and asks the anchor to reapply insets. Other
 * kinds only clear currentAnimator and request a new layout of the panel.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import unnamed.appcompat.ScopeHolder;

public final class HideAnimatorListener extends AnimatorListenerBase {
    public final int kind;
    public final TransitionHost owner;

    public HideAnimatorListener(TransitionHost transitionHost, int kind) {
        this.kind = kind;
        this.owner = transitionHost;
    }

    @Override // unnamed.AnimatorListenerBase
    public final void onAnimationEnd() {
        int kind = this.kind;
        TransitionHost owner = this.owner;
        switch (kind) {
            case 0:
                {
                    if (owner.translateOnHide) {
                        View headerView = owner.headerView;
                        if (headerView != null) {
                            headerView.setTranslationY(0.0f);
                            owner.panel.setTranslationY(0.0f);
                        }
                    }
                    owner.panel.setVisibility(8);
                    owner.panel.setTransitioning(false);
                    owner.currentAnimator = null;
                    ScopeHolder scopeHolder = owner.scopeHolder;
                    if (scopeHolder != null) {
                        // The token is released to the holder that issued it before both
                        // references are cleared. A second end event then finds no holder and
                        // skips the release.
                        scopeHolder.release(owner.scopeToken);
                        owner.scopeToken = null;
                        owner.scopeHolder = null;
                    }
                    View anchor = owner.anchor;
                    if (anchor != null) {
                        WeakHashMap animators = ViewCompatHelper.propertyAnimators;
                        anchor.requestApplyInsets();
                    }
                    return;
                }
            default:
                owner.currentAnimator = null;
                owner.panel.requestLayout();
                return;
        }
    }
}
