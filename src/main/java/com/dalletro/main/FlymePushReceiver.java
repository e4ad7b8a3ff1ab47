/*
 * Subclass of MeizuPushReceiver that adds no behaviour of its own.
 */
package com.dalletro.main;

import org.android.agoo.mezu.MeizuPushReceiver;

public class FlymePushReceiver extends MeizuPushReceiver {
}
