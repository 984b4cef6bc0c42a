/*
 * Renders one project row as a composition body. invoke gets a Composer and an int of flags. When
 * composer.N returns false, it only calls composer.Q. Otherwise it looks up the project's icon,
 * builds four Function0 callbacks and passes them to AppScreens.projectRow. Each callback is read
 * back with composer.K and rebuilt, then stored with composer.g0, when K returns iv.a or any of
 * its h/f checks reports true.
 */
package unnamed;

import java.util.Map;

import uniffi.klavyn_ffi.ProjectSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectSummaryContent implements Function2 {
    public final ProjectSummary project;
    public final boolean channel;
    public final MutableState viewModel;
    public final ProjectIconRepository cacheEntry;
    public final SheetIntent scopeHolder;
    public final CoroutineScope scope;
    public final MessageHost host;
    /**
     * Its value is cast to a Map from icon string to ProjectIcon.
     */
    public final State appCtx;
    /**
     * Read as a Boolean; the row receives its negation.
     */
    public final MutableState $darkTheme$delegate;
    public final MutableState navController;
    public final MutableState pagerState;
    public final MutableState onPrompt;
    public final MutableState pageOffset;

    public ProjectSummaryContent(ProjectSummary project, boolean channel, MutableState viewModel, ProjectIconRepository cacheEntry, SheetIntent scopeHolder, CoroutineScope scope, MessageHost host, State appCtx, MutableState $darkTheme$delegate, MutableState navController, MutableState pagerState, MutableState onPrompt, MutableState pageOffset) {
        this.project = project;
        this.channel = channel;
        this.viewModel = viewModel;
        this.cacheEntry = cacheEntry;
        this.scopeHolder = scopeHolder;
        this.scope = scope;
        this.host = host;
        this.appCtx = appCtx;
        this.$darkTheme$delegate = $darkTheme$delegate;
        this.navController = navController;
        this.pagerState = pagerState;
        this.onPrompt = onPrompt;
        this.pageOffset = pageOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The low bit and the low two bits are passed separately; flags of 2 give N the arguments
        // (0, false), and flags of 3 give (1, true).
        if (!composer.N(iIntValue & 1, (iIntValue & 3) != 2)) {
            composer.Q();
        } else {
            ProjectSummary projectSummary = this.project;
            String icon = projectSummary.getIcon();
            // A project with no icon, or an icon missing from the map, both leave projectIcon
            // null.
            ProjectIcon projectIcon = icon == null ? null : (ProjectIcon) ((Map) this.appCtx.getValue()).get(icon);
            z = !((Boolean) this.$darkTheme$delegate.getValue()).booleanValue();
            // Each callback is remembered and rebuilt only when its inputs change.
            boolean zChanged = composer.h(projectSummary);
            Object objRememberedValue = composer.K();
            Object empty = iv.a;
            // Only projectSummary is checked, so the captured navController, pagerState and
            // onPrompt objects persist until the project changes.
            if (objRememberedValue == empty || zChanged) {
                MutableState mutableState = this.onPrompt;
                objRememberedValue = new ProjectActions(projectSummary, this.navController, this.pagerState, mutableState);
                composer.g0(objRememberedValue);
            }
            Function0 projectActions = (Function0) objRememberedValue;
            MutableState mutableState2 = this.viewModel;
            ProjectIconRepository projectIconRepository = this.cacheEntry;
            SheetIntent coroutineScopeHolder = this.scopeHolder;
            // The non-short-circuit | makes every f/h call run on each pass, even after one has
            // already returned true.
            boolean zChanged2 = composer.f(mutableState2) | composer.h(projectSummary) | composer.h(projectIconRepository) | composer.h(coroutineScopeHolder);
            Object objRememberedValue2 = composer.K();
            if (objRememberedValue2 == empty || zChanged2) {
                objRememberedValue2 = new ProjectHandlers(projectSummary, projectIconRepository, coroutineScopeHolder, this.navController, mutableState2, 2);
                composer.g0(objRememberedValue2);
            }
            Function0 projectHandlers = (Function0) objRememberedValue2;
            CoroutineScope coroutineScope = this.scope;
            boolean zChanged3 = composer.h(coroutineScope) | composer.h(projectIconRepository) | composer.h(this.host) | composer.h(projectSummary);
            Object objRememberedValue3 = composer.K();
            if (objRememberedValue3 == empty || zChanged3) {
                // $darkTheme$delegate and navController are captured but not checked, so a change
                // to either alone does not rebuild this handler.
                Object projectStateHandler = new ProjectStateHandler(projectSummary, coroutineScope, this.$darkTheme$delegate, this.navController, this.cacheEntry, this.host, 2);
                composer.g0(projectStateHandler);
                objRememberedValue3 = projectStateHandler;
            }
            Function0 projectStateHandler2 = (Function0) objRememberedValue3;
            boolean zChanged4 = composer.h(projectSummary);
            Object objRememberedValue4 = composer.K();
            if (objRememberedValue4 == empty || zChanged4) {
                MutableState mutableState4 = this.pageOffset;
                objRememberedValue4 = new ProjectCallback(27, projectSummary, mutableState4);
                composer.g0(objRememberedValue4);
            }
            // z, this.channel and the four remembered callbacks go in after the project and its
            // icon, with 0 as the final argument.
            AppScreens.projectRow(projectSummary, projectIcon, z, this.channel, projectActions, projectHandlers, projectStateHandler2, (Function0) objRememberedValue4, composer, 0);
        }
        // Both branches return ae2.a.
        return ae2.a;
    }
}
