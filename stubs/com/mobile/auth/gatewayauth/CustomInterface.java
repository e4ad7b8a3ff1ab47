// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): a tap on a view the app added to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Called when the added view is tapped.
 */
public interface CustomInterface {
    void onClick(Context context);
}
