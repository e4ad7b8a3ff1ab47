/*
 * Callback for a click in a custom dialog, given the dialog and the clicked position.
 */
package com.app.ui;

import android.content.DialogInterface;

public interface ICustomDialogClick {

    void onClick(final DialogInterface dialog, int position);
}
