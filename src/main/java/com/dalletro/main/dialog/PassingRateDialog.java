/*
 * Full-screen dialog that shows six built-in images in a non-scrolling three-column grid, each
 * with a countdown timer kept by AnalysisAdapter, and runs those countdowns one after another.
 * When the countdown at one position finishes, its timer is cancelled and the timer at the next
 * position is started; after the last position, the completion listener is called. The constructor
 * shows the dialog itself, and dismiss cancels and clears every timer.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.main.R;
import com.dalletro.main.adapter.AnalysisAdapter;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PassingRateDialog extends Dialog {
    @BindView(R.id.recy_passing)
    RecyclerView recyPassing;

    Context context;
    AnalysisAdapter adapter;


    private List<Integer> imageIds;

    /**
     * Called as onItemSelected(0, null) when the last countdown finishes. It can be set after
     * construction, because it is read only at that moment.
     */
    private ItemSelectListener completionListener;

    public PassingRateDialog(@NonNull Context context, List<String> urls) {
        super(context, R.style.dialog);
        this.context = context;
        imageIds = new ArrayList<>();
        setContentView(R.layout.layout_dialog_passing_rate);
        // The images are loaded before setupRecycler hands the list to the adapter.
        loadTestImages();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        setupRecycler();
    }

    private void setupRecycler() {
        ButterKnife.bind(this);
        adapter = new AnalysisAdapter(context);
        recyPassing.setNestedScrollingEnabled(false);
        // Three columns with vertical scrolling turned off, so the six images fill two rows.
        RecyclerView.LayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyPassing.setLayoutManager(manager);
        recyPassing.setAdapter(adapter);
        adapter.setItems(imageIds);

        // each finished countdown starts the next one; the last one notifies the listener
        adapter.setCountdownListener(new AnalysisAdapter.OnCountdownFinishListener() {
            @Override
            public void onCountdownFinished(int position) {
                adapter.getCountDownTimers().get(position).cancel();
                // With six images, positions 0 to 4 start the timer at position + 1, while
                // position 5 is the last one and notifies the listener instead. A missing next
                // timer is skipped.
                if (position <= imageIds.size() - 2) {
                    CountDownTimer nextTimer = adapter.getCountDownTimers().get(position + 1);
                    if (nextTimer != null) {
                        nextTimer.start();
                    }
                }
                if (position == imageIds.size() - 1) {
                    if (completionListener != null) {
                        completionListener.onItemSelected(0, null);
                    }
                }
            }
        });
        // The dialog shows itself at the end of construction.
        show();

    }


    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Full-screen size, plus the animation style used when the window opens and closes.
        window.setWindowAnimations(R.style.share_animation);
    }

    private void loadTestImages() {
        imageIds.add(R.drawable.image_test_1);
        imageIds.add(R.drawable.image_test_2);
        imageIds.add(R.drawable.image_test_3);
        imageIds.add(R.drawable.image_test_4);
        imageIds.add(R.drawable.image_test_5);
        imageIds.add(R.drawable.image_test_6);
    }

    /**
     * Cancels every timer in the adapter's map and then empties the map, so no timer is left in
     * it.
     */
    public void cancelTimers() {
        if (adapter != null) {
            for (Map.Entry<Integer, CountDownTimer> entry : adapter.getCountDownTimers().entrySet()) {
                entry.getValue().cancel();
            }
            adapter.getCountDownTimers().clear();
        }
    }

    @Override
    public void dismiss() {
        // The timers are stopped before the window is removed, so no countdown keeps running after
        // the dialog is dismissed.
        cancelTimers();
        super.dismiss();
    }
    public void setCompletionListener(ItemSelectListener listener) {
        completionListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }
}
