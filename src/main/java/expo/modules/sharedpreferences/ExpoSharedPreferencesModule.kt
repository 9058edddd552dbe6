/*
 * Stores, reads and removes string values in Android SharedPreferences for JavaScript through
 * three async functions. Each function first resolves a preferences file with getPreferences,
 * either the name passed in the options or a default built from the package name. It then works on
 * that file synchronously with commit and settles the promise. A false commit or any thrown
 * exception rejects the promise with an error code specific to the operation.
 */
package expo.modules.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Exposes simple string storage backed by SharedPreferences to JavaScript.
 */
class ExpoSharedPreferencesModule : Module() {
  // Each module class must implement the definition function. The definition consists of components
  // that describes the module's functionality and behavior.
  override fun definition() = ModuleDefinition {
    Name("ExpoSharedPreferences")

    AsyncFunction("getItemAsync") { key: String, options: SharedPreferenceOptions, promise: Promise ->
      try {
        val preference = getPreferences(options.name)
        // A key that is not stored resolves to null, because null is the default passed to
        // getString.
        promise.resolve(preference.getString(key, null))
      } catch (exception: Exception) {
        promise.reject(
          "E_SHAREDPREFERENCES_READ_ERROR",
          "An unexpected error occurred when reading from SharedPreferences",
          exception
        )
      }
    }

    AsyncFunction("deleteItemAsync") { key: String, options: SharedPreferenceOptions, promise: Promise ->
      try {
        val preference = getPreferences(options.name)
        // A missing key counts as already deleted
        val didCommit = if (preference.contains(key)) {
          // commit writes to storage synchronously and returns false on failure, so the promise
          // reports the real result.
          preference.edit().remove(key).commit()
        } else {
          true
        }
        if (didCommit) promise.resolve(null) else promise.reject("E_SHAREDPREFERENCES_DELETE_ERROR", "Could not delete the item from SharedPreferences", null)
      } catch (exception: Exception) {
        promise.reject(
          "E_SHAREDPREFERENCES_DELETE_ERROR",
          "An unexpected error occurred when deleting item from SharedPreferences",
          exception
        )
      }
    }

    AsyncFunction("setItemAsync") { key: String, value: String, options: SharedPreferenceOptions, promise: Promise ->
      try {
        val preference = getPreferences(options.name)
        // putString replaces any value already stored under the key.
        val didCommit = preference.edit().putString(key, value).commit()
        if (didCommit) promise.resolve(null) else promise.reject("E_SHAREDPREFERENCES_WRITE_ERROR", "Could not write item to SharedPreferences", null)
      } catch (exception: Exception) {
        promise.reject(
          "E_SHAREDPREFERENCES_WRITE_ERROR",
          "An unexpected error occurred when writing to SharedPreferences",
          exception
        )
      }
    }
  }

  /**
   * When there is no React context, requireNotNull throws here; the catch block of the calling
   * function turns that into a rejection.
   */
  private val context: Context
    get() = requireNotNull(appContext.reactContext)

  private fun getPreferences(name: String?): SharedPreferences {
    var preferencesName = name
    if (preferencesName == null) {
      // For a package a.b, the default file is a.b.settings.
      preferencesName = context.packageName + ".settings"
    }
    return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
  }
}
