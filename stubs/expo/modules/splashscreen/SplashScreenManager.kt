// Stand-in for Expo splash screen; none shows here.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  /**
   * Does nothing here; Expo's manager installs the splash screen on the activity.
   */
  fun registerOnActivity(activity: Activity) {}
}
