// Stand-in for React Native delegate; no JavaScript runs here.
package com.facebook.react

import android.app.Activity

/**
 * Ignores the activity, which React Native's delegate keeps and uses.
 */
open class ReactActivityDelegate(activity: Activity, val mainComponentName: String?)
