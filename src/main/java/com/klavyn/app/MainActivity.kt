package com.klavyn.app

import android.app.Activity
import android.os.Bundle

/** The one activity: it hosts the app's screens. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val requestCode = 0
    }
}
