// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom panel of wheels over the screen, with cancel and confirm.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Shown in the given decor view, or else in the activity's content: a dim cover, and at the bottom a
 * bar with "取消" and "确定" above a row of wheels (plain NumberPickers). Tapping the cover or cancel
 * closes it; confirm calls onSubmit and closes it.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final FrameLayout cover;
    private final LinearLayout panel;
    private final TextView cancel;
    private final TextView submit;
    private ViewGroup decorView;
    protected float textSize = 18;

    protected BasePickerView(Context context) {
        this.context = context;
        cover = new FrameLayout(context);
        cover.setBackgroundColor(0x60000000);
        cover.setOnClickListener(v -> dismiss());
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        cancel = button("取消");
        submit = button("确定");
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(bar);
        panel.addView(wheels);
        cover.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#057DFF"));
        view.setText(text);
        return view;
    }

    /** Called with the confirm button when the user confirms. */
    protected abstract void onSubmit(View v);

    protected void setColors(int cancelColor, int submitColor, int backgroundColor) {
        cancel.setTextColor(cancelColor);
        submit.setTextColor(submitColor);
        wheels.setBackgroundColor(backgroundColor);
    }

    protected void setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
    }

    /** A wheel over the given texts, in the panel's row. */
    protected NumberPicker addWheel() {
        // Each wheel is a plain Android NumberPicker, unlike the library, which draws its own
        // WheelView, so the library's divider, line spacing and cyclic options have no counterpart
        // here.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static void setTexts(NumberPicker wheel, String[] texts, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.length - 1, 0));
        wheel.setDisplayedValues(texts.length > 0 ? texts : new String[]{""});
        wheel.setValue(Math.max(0, Math.min(value, texts.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = decorView;
        if (parent == null) {
            Activity activity = activity(context);
            if (activity == null) {
                return;
            }
            parent = activity.findViewById(android.R.id.content);
        }
        // The panel appears at once, unlike the library, which slides it in with an animation
        // before it shows.
        parent.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return cover.getParent() != null;
    }

    public void dismiss() {
        // The panel is removed at once, unlike the library, which first plays its closing
        // animation and removes the panel only when that ends.
        if (cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
