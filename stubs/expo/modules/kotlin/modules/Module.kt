// Stand-in for Expo's modules: the host runs a definition's functions by name with a promise.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise

abstract class Module {
  /**
   * Expo's host gives a module its app context; here each module makes its own, with no React
   * context until a caller assigns one.
   */
  val appContext = AppContext()

  abstract fun definition(): ModuleDefinition
}

@Suppress("UNCHECKED_CAST")
class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name: String? = null
  val functions = HashMap<String, (List<Any?>, Promise) -> Unit>()

  init { block() }

  fun Name(name: String) { this.name = name }

  fun <A, B> AsyncFunction(name: String, body: (A, B, Promise) -> Unit) {
    // Casts arguments unchecked, so a missing one throws and a wrong type fails only where used,
    // whereas Expo checks and converts arguments.
    functions[name] = { args, promise -> body(args[0] as A, args[1] as B, promise) }
  }

  fun <A, B, C> AsyncFunction(name: String, body: (A, B, C, Promise) -> Unit) {
    functions[name] = { args, promise -> body(args[0] as A, args[1] as B, args[2] as C, promise) }
  }
}
