/*
 * Exposes the Activity that an implementing view is attached to.
 */
package com.app.fragment;

import android.app.Activity;

public interface IFragmentView {
	public Activity getActivity();
}
