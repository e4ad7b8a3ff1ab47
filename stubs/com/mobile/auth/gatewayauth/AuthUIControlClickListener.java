// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): taps on the login page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * code tells the control (700000 back, 700001 switch account, 700002 login button); json carries its
 * state.
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
