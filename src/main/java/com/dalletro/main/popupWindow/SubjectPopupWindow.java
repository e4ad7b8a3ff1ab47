/*
 * Shows a full-screen popup with the user's examination subjects in a grid and hands the chosen
 * subject, or a request to change subjects, to a SubjectCallback. The constructor stores the
 * protocol and callback and configures the window. It then runs findViews, bindClicks and
 * loadSubjects in that order, because the last two use the views the first one finds. showAnchored
 * places the popup just below an anchor view and takes a different path depending on the API
 * level.
 */
package com.dalletro.main.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.util.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.SubjectPopupAdapter;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.SubjectCallback;

public class SubjectPopupWindow extends PopupWindow implements View.OnClickListener {


    private NoScrollGridView subjectGrid;
    private SubjectPopupAdapter adapter;
    private Context context;
    private TextView changeView;
    private View subjectView;
    View rootView;
    private UserExaminationP protocol;
    private SubjectCallback callback;

    public SubjectPopupWindow(Context context, UserExaminationP protocol, SubjectCallback callback) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_popu_subject, null);

        this.context = context;
        this.callback = callback;
        this.protocol = protocol;

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.animation_camera_pop_menu);
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        setContentView(rootView);

        findViews();
        bindClicks();
        loadSubjects();
    }

    /**
     * A null protocol, a null examination list or an empty list leaves adapter null, so the grid
     * gets no adapter and no selection listener.
     */
    private void loadSubjects() {
        if(protocol != null){
            List<UserExaminationB> examinations = protocol.getUser_examinations();
            // Lists of one to four subjects are shown whole.
            if(examinations!= null && examinations.size() > 0 && examinations.size() <=4){
                adapter = new SubjectPopupAdapter(context,examinations);
            }else if(examinations != null && examinations.size() > 4){
                // 超过4个时只显示前3个和一个“更多”项
                List<UserExaminationB> subList = new ArrayList<>();
                // For six subjects the grid gets four cells: subjects 0, 1 and 2, then this
                // placeholder, which carries only the more flag.
                UserExaminationB more = new UserExaminationB();
                more.setMore(true);
                subList.add(examinations.get(0));
                subList.add(examinations.get(1));
                subList.add(examinations.get(2));
                subList.add(more);
                adapter = new SubjectPopupAdapter(context,subList);
            }
            if (adapter != null){
                subjectGrid.setAdapter(adapter);
                adapter.setSubjectListener(new ItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, Object object) {
                        // The adapter is expected to pass a UserExaminationB as the object, or the
                        // cast throws. The callback receives the full examination list, not the
                        // shortened one shown in the grid.
                        UserExaminationB selectedB = (UserExaminationB)object;
                        callback.selectSubject(selectedB,examinations);
                        dismiss();
                    }
                });
            }
        }
    }

    private void bindClicks() {
        changeView.setOnClickListener(this);
        subjectView.setOnClickListener(this);
    }

    private void findViews() {
        subjectGrid = (NoScrollGridView) rootView.findViewById(R.id.grid_subject);
        changeView = rootView.findViewById(R.id.txt_subject_change);
        subjectView = rootView.findViewById(R.id.view_subject);
    }

    /**
     * On API 24 and above the popup is placed at an explicit screen offset directly under the
     * anchor. For an anchor whose top is at y=200 with height 100, yOff is 300. On API 25 the
     * height is also cut to the screen height minus yOff, so on a 1920-pixel screen it becomes
     * 1620 and the window ends at the bottom of the screen. Older versions use showAsDropDown.
     */
    public void showAnchored(View anchor) {
        int mVersion = Build.VERSION.SDK_INT;
        if (mVersion >= 24) {
            int[] events = new int[2];
            anchor.getLocationOnScreen(events);
            int yOff = events[1] + anchor.getHeight();
            if (mVersion == 25) {
                setHeight(AppUtils.getScreenHeight(context) - yOff);
            }
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, yOff);
        } else {
            showAsDropDown(anchor);
        }
    }

    @Override
    public void onClick(View v) {
        // A change request goes to the callback first and then the popup closes; a tap on
        // view_subject only closes it.
        if(v.getId() == R.id.txt_subject_change){
            callback.changeSubject();
            dismiss();
        }else if(v.getId() == R.id.view_subject){
            dismiss();
        }
    }
}
