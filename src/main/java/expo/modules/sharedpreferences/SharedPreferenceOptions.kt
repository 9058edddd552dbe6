/*
 * Options record for the preference calls; name is null when omitted.
 */
package expo.modules.sharedpreferences

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class SharedPreferenceOptions(@Field val name: String? = null) : Record
