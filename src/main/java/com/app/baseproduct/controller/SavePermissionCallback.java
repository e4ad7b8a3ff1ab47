/*
 * Receives the XXPermissions result for a SavePictureTask and finishes it. On grant it saves the
 * task's image through the controller. On denial it either opens the app's permission settings or
 * shows a toast.
 */
package com.app.baseproduct.controller;

import androidx.annotation.NonNull;

import com.app.baseproduct.utils.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

class SavePermissionCallback implements OnPermissionCallback {
  final SavePictureTask task;

  SavePermissionCallback(SavePictureTask task) {
    this.task = task;
  }

  // Storage permission granted
  @Override
  public void onGranted(@NonNull List<String> permissions, boolean all) {
    task.controller.saveBase64Image(task.base64String, task.activity);
  }

  // Storage permission not granted
  @Override
  public void onDenied(@NonNull List<String> permissions, boolean never) {
    // never is true when the user chose not to be asked again, so only the settings page can grant
    // it now.
    if (never) {
      XXPermissions.startPermissionActivity(task.activity, permissions);
    } else {
      AppUtils.showToastOnCurrentActivity("图片保存需要获取存储权限");
    }
  }
}
