// Stand-ins for React Native defaults; no renderer runs here.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

/**
 * fabricEnabled is ignored here; React Native's default delegate uses it to turn on Fabric
 * rendering.
 */
open class DefaultReactActivityDelegate(activity: ReactActivity, mainComponentName: String, fabricEnabled: Boolean) :
  ReactActivityDelegate(activity, mainComponentName)

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled = false
}
