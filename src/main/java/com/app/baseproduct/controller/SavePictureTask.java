/*
 * Runnable that savePictures posts to the UI thread, carrying the controller, activity and Base64
 * image, and that starts the save after checking storage permission where needed.
 */
package com.app.baseproduct.controller;

import android.app.Activity;
import android.os.Build;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.Permission;

class SavePictureTask implements Runnable {
  final ProductController controller;
  final Activity activity;
  final String base64String;

  SavePictureTask(ProductController controller, Activity activity, String base64String) {
    this.controller = controller;
    this.activity = activity;
    this.base64String = base64String;
  }

  @Override
  public void run() {
    // Above API 22 storage is a runtime permission, so the group is requested and
    // SavePermissionCallback continues the save. Older versions grant it at install time and save
    // at once.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
      XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new SavePermissionCallback(this));
    } else {
      controller.saveBase64Image(base64String, activity);
    }
  }
}
