/*
 * Stand-in for androidx.activity's compose entry points under their published names, for code
 * written in the Compose compiler plugin's style: the back handler and the activity result
 * launcher of the stand-in's host view.
 */
package androidx.activity.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import unnamed.ComposeView
import unnamed.CompositionLocals
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.inCallSiteGroup

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    inCallSiteGroup(onBack) { composer -> ComposeView.backHandler(enabled, onBack, composer) }
}

/** The launcher of a document contract, whose result is the chosen file or null; remembered here. */
@Composable
fun rememberLauncherForActivityResult(contract: ResultContract, onResult: (Uri?) -> Unit): ResultLauncher =
    inCallSiteGroup(onResult) { composer ->
        var slot = composer.rememberedValue()
        if (slot === unnamed.Composer.Empty) {
            slot = ResultLauncher(contract, { }, composer.consume(CompositionLocals.LocalView) as ComposeView)
            composer.updateRememberedValue(slot)
        }
        val launcher = slot as ResultLauncher
        launcher.onResult = { result -> onResult(result as Uri?) }
        launcher
    }
