package au.gov.pelvedex.rfs.firesnearme.national

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {

  // Register Expo's splash screen handling before the activity is created
  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreenManager.registerOnActivity(this)

    // Null discards any saved instance state, so after process recreation the React app starts
    // fresh instead of restoring old views.
    super.onCreate(null)
  }

  override fun getMainComponentName(): String = "main"

  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
    this,
    false,
    object : DefaultReactActivityDelegate(
    this,
    mainComponentName,
    DefaultNewArchitectureEntryPoint.fabricEnabled
    ){})
  }

  override fun invokeDefaultOnBackPressed() {
    // Back press behaviour is only changed on Android 11 (API 30) and below
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
       // Sends the app to the background instead of finishing the root activity. False means this
       // activity is not the task root.
       if (!moveTaskToBack(false)) {
         super.invokeDefaultOnBackPressed() // Do the default for back press if move task to back cannot be performed
       }
      return
    }

    super.invokeDefaultOnBackPressed()
  }
}
