package com.klavyn.app

import android.app.Application

/** The app's process: it holds what MainActivity composes. */
class KlavynApplication : Application()
