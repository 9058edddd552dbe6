// Stand-in for Expo delegate wrapper.
package expo.modules

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

/**
 * Forwards nothing to the wrapped delegate here, whereas Expo's wrapper passes activity events on
 * to it.
 */
class ReactActivityDelegateWrapper(activity: ReactActivity, isNewArchitectureEnabled: Boolean, val delegate: ReactActivityDelegate) :
  ReactActivityDelegate(activity, delegate.mainComponentName)
