/*
 * Shows a row for each drawable resource id, each row with an image and a progress bar. On bind,
 * the bar is animated by a one-second CountDownTimer. Each timer is stored in countDownTimers
 * under its position. Only the timer for position 0 starts at bind time. The others wait in the
 * map, which callers reach through getCountDownTimers. When a timer finishes, the registered
 * OnCountdownFinishListener, if any, gets that timer's position.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.dalletro.main.R;

import java.util.HashMap;
import java.util.Map;

public class AnalysisAdapter extends BasicRecycleAdapter<Integer> {

   /**
    * Keyed by adapter position; binding the same position again puts a new timer under the key and
    * replaces the stored one.
    */
   Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    private OnCountdownFinishListener countdownListener;
    private Context            context6;


    public AnalysisAdapter(Context context6) {
        super(context6);
        this.context6 = context6;
    }

    public interface OnCountdownFinishListener {
        void onCountdownFinished(int position);
    }

    /**
     * Guarded by the image's visibility, so only the first call recolours the text and shows the
     * image, and later calls change nothing.
     */
    private void markPassed(TextView signageText, ImageView imgSignSuccess) {
        if (imgSignSuccess.getVisibility() != View.VISIBLE) {
            signageText.setTextColor(Color.parseColor("#ff333333"));
            imgSignSuccess.setVisibility(View.VISIBLE);
        }
    }
    public Map<Integer, CountDownTimer> getCountDownTimers() {
        return countDownTimers;
    }



    public class AnalysisViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.progressBar_answer_one)
         ProgressBar progressBarAnswerOne;
        @BindView(R.id.image_passing_rate)
        ImageView   imagePassingRate;

        public AnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The timers report up to 1000 elapsed ms against this max of 800, so the bar reads
            // full from 800 ms on; for example, 500 ms left gives progress 500 of 800.
            progressBarAnswerOne.setMax(800);


        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, final int position) {
        // The item is a drawable resource id and goes straight to setImageResource.
        final Integer passingRate = getItem(position);
        AnalysisViewHolder viewHolder = (AnalysisViewHolder) vh;
        viewHolder.imagePassingRate.setImageResource(passingRate);

        // Reset so a recycled holder does not start from the last row's progress.
        viewHolder.progressBarAnswerOne.setProgress(0);
        // Runs 1000 ms in total and ticks about every 10 ms.
        final CountDownTimer countDownTimer = new CountDownTimer(1000L, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the elapsed time: 300 ms left gives 700.
                viewHolder.progressBarAnswerOne.setProgress((int) (1000 - millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (countdownListener != null) {
                    // The position is the one captured when this row was bound.
                    countdownListener.onCountdownFinished(position);
                }
            }
        };
        countDownTimers.put(position, countDownTimer);
        // Only the first row starts on its own; the other timers are left in the map for code that
        // reads it.
        if (position == 0) {
            countDownTimer.start();
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context6).inflate(R.layout.item_passing_rate, parent, false);

        return new AnalysisViewHolder(item);
    }

    public void setCountdownListener(OnCountdownFinishListener listener) {
        this.countdownListener = listener;
    }
}
