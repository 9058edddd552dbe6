// Stand-ins for Expo's promise, which keeps its result for JavaScript, and app context.
package expo.modules.kotlin

import android.content.Context

class Promise {
  var result: Any? = Unit

  fun resolve(value: Any?) { result = value }

  /**
   * Keeps only the code as the result and drops message and cause, which Expo's promise hands to
   * JavaScript.
   */
  fun reject(code: String, message: String?, cause: Throwable?) { result = code }
}

class AppContext(var reactContext: Context? = null)
