/*
 * Robolectric tests of the app's launcher activity and of the shared-preferences module, whose
 * functions run by name through call. Each call returns what its promise ended with: the resolved
 * value, the rejection code, or Unit if the promise was never settled. The storage test must give
 * the module a React context first; the rejection test relies on it being unset.
 */
package au.gov.pelvedex.rfs.firesnearme.national

import android.os.Build.VERSION
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.kotlin.Promise
import expo.modules.sharedpreferences.ExpoSharedPreferencesModule
import expo.modules.sharedpreferences.SharedPreferenceOptions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val module = ExpoSharedPreferencesModule()
  private val default = SharedPreferenceOptions()

  // Runs a function as Expo's host does
  private fun call(function: String, vararg args: Any?) =
    Promise().also { module.definition().functions.getValue(function)(args.toList(), it) }.result

  @Test
  fun launcherIntentStartsMainActivityWithWrappedDelegate() {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    assertEquals("main", (activity.reactActivityDelegate as ReactActivityDelegateWrapper).delegate.mainComponentName)
  }

  @Test
  fun backPressMovesTaskToBackUpToApi30() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Overwrites Build.VERSION.SDK_INT so one activity sees both cases: at 30 the press must leave
    // the activity running, and at 35 it must finish it.
    setStaticField(VERSION::class.java, "SDK_INT", 30)
    activity.onBackPressed()
    assertFalse(activity.isFinishing)
    setStaticField(VERSION::class.java, "SDK_INT", 35)
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun writesReadsAndDeletesStrings() {
    val context = RuntimeEnvironment.getApplication()
    module.appContext.reactContext = context
    val other = SharedPreferenceOptions("other")
    assertNull(call("setItemAsync", "a", "1", default))
    call("setItemAsync", "b", "2", default)
    // Same key in a separate named store, so the default store's a stays 1.
    call("setItemAsync", "a", "3", other)
    assertEquals(listOf("1", "2", null), listOf("a", "b", "c").map { call("getItemAsync", it, default) })
    assertEquals("3", call("getItemAsync", "a", other))
    // Default options map to the private file named after the package plus .settings.
    assertEquals("1", context.getSharedPreferences("${context.packageName}.settings", 0).getString("a", null))
    assertNull(call("deleteItemAsync", "a", default))
    assertNull(call("getItemAsync", "a", default))
    // Deleting a key that was never written still resolves with null.
    assertNull(call("deleteItemAsync", "c", default))
  }

  @Test
  fun rejectsWithEachFunctionsCodeWithoutReactContext() {
    assertEquals(
      listOf("E_SHAREDPREFERENCES_READ_ERROR", "E_SHAREDPREFERENCES_WRITE_ERROR", "E_SHAREDPREFERENCES_DELETE_ERROR"),
      listOf(call("getItemAsync", "a", default), call("setItemAsync", "a", "1", default), call("deleteItemAsync", "a", default))
    )
  }
}
