// Stand-in for React Native's activity; no JavaScript takes a back press here.
package com.facebook.react;

import android.app.Activity;

/**
 * Extends plain Activity in this stub, while React Native's ReactActivity extends
 * AppCompatActivity.
 */
public abstract class ReactActivity extends Activity {
  private final ReactActivityDelegate mDelegate = createReactActivityDelegate();

  protected abstract String getMainComponentName();

  /**
   * Abstract in this stub; React Native's version builds a plain delegate from
   * getMainComponentName.
   */
  protected abstract ReactActivityDelegate createReactActivityDelegate();

  public ReactActivityDelegate getReactActivityDelegate() {
    return mDelegate;
  }

  @Override
  public void onBackPressed() {
    invokeDefaultOnBackPressed();
  }

  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
