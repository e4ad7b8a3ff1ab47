/*
 * Handles the theme-load result for loadTheme: true continues to onStartReady with the stored
 * flag, and false shows a retry dialog that reruns loadTheme.
 */
package com.app.baseproduct.activity;

import app.bridge.DataCallback;

class ThemeCallback extends DataCallback<Boolean> {
   final CoreExpandableListActivity activity;
   final boolean act;

   ThemeCallback(CoreExpandableListActivity activityIn, boolean actIn) {
      activity = activityIn;
      act = actIn;
   }

   @Override
   public void dataCallback(Boolean object) {
      super.dataCallback(object);
      if (object) {
         activity.onStartReady(act);
      } else {
         activity.showAlertDialog("提示", "网络不给力,请重试", "重试", "", activity, new ThemeRetryListener(this));
      }
   }
}
