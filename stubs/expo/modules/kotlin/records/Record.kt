// Stand-ins for Expo records.
package expo.modules.kotlin.records

interface Record

/**
 * Takes no key, unlike Expo's Field, which can rename the mapped property.
 */
annotation class Field
