// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three wheels of options, each from its own list.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * Each wheel shows its list's items as text (toString). A null list leaves its wheel hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final NumberPicker.OnValueChangeListener onChange;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        super(context);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        onChange = (picker, oldVal, newVal) -> {
            if (changeListener != null) {
                changeListener.onOptionsSelectChanged(value(0), value(1), value(2));
            }
        };
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addWheel();
            pickers[i].setOnValueChangedListener(onChange);
        }
    }

    /** Three independent lists, one per wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        fill(0, options1);
        fill(1, options2);
        fill(2, options3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(0, option1);
        select(1, option2);
        select(2, option3);
    }

    private void fill(int index, List<T> items) {
        NumberPicker picker = pickers[index];
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<T> list = items == null ? Collections.<T>emptyList() : items;
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(list.get(i));
        }
        setTexts(picker, texts, picker.getValue());
    }

    private void select(int index, int option) {
        NumberPicker picker = pickers[index];
        if (option >= picker.getMinValue() && option <= picker.getMaxValue()) {
            picker.setValue(option);
        }
    }

    private int value(int index) {
        return pickers[index].getVisibility() == View.VISIBLE ? pickers[index].getValue() : 0;
    }

    @Override
    protected void onSubmit(View v) {
        if (selectListener != null) {
            selectListener.onOptionsSelect(value(0), value(1), value(2), v);
        }
    }
}
