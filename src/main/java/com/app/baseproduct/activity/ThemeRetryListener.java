/*
 * Retry button for the theme dialog: it dismisses the dialog and reruns loadTheme with the flag
 * from the failed attempt.
 */
package com.app.baseproduct.activity;

import android.content.DialogInterface;

import com.app.ui.ICustomDialogClick;

class ThemeRetryListener implements ICustomDialogClick {
   final ThemeCallback owner;

   ThemeRetryListener(ThemeCallback ownerIn) {
      owner = ownerIn;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      owner.activity.loadTheme(owner.act);
   }
}
