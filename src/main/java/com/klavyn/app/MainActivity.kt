package com.klavyn.app

import android.app.Activity
import android.os.Bundle
import unnamed.ComposeView
import unnamed.SwitchLambda

/** The one activity: it hosts the app's screens. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Case 17 composes the root screen from the application's session and theme.
        ComposeView.setContent(this, SwitchLambda(2, 17, application as KlavynApplication))
    }

    companion object {
        const val requestCode = 0
    }
}
