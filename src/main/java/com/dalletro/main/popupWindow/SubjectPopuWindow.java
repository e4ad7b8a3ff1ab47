/*
 * Full-screen popup that shows the user's examinations in a grid and forwards choices to an
 * IHomeView. The constructor inflates the layout and configures the window. It then looks up the
 * child views, wires the two click targets and builds the grid adapter, in that order, because
 * each step uses fields set by the one before. Picking a grid cell or the change text calls back
 * into IHomeView and then dismisses the popup, while tapping the backdrop view only dismisses it.
 * The show method places the window just below an anchor view.
 */
package com.dalletro.main.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.baseproduct.listener.OnClickListener;
import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.util.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.SubjectAdater;
import com.dalletro.main.iview.IHomeView;

import java.util.ArrayList;
import java.util.List;

public class SubjectPopuWindow extends PopupWindow implements View.OnClickListener {
    View view;
    private NoScrollGridView noScrollGridView;
    private Context context;
    private SubjectAdater subjectAdater;
    private TextView txt_subject_change;
    private IHomeView iHomeView;
    private View view_subject;
    private UserExaminationP userExaminationP ;

    /**
     * userExaminationP may be null, which leaves the grid without an adapter.
     */
    public SubjectPopuWindow(Context context, UserExaminationP userExaminationP  , IHomeView iHomeView) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_popu_subject, null);
        this.context = context;
        this.iHomeView = iHomeView;
        this.userExaminationP = userExaminationP;
        // The translucent dark background dims the screen behind, and together with
        // outside-touchable it lets taps outside the content close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));//设置背景色
        setOutsideTouchable(true);
        setAnimationStyle(R.style.animation_camera_pop_menu);//设置动画
        // Clipping is off, so the window may extend past the screen edges as the full-size layout
        // below can require.
        setClippingEnabled(false);
        // 设置宽度
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 设置内容视图
        setContentView(view);
        findById();
        addViewAction();
        addAction();
    }

    private void findById() {
        noScrollGridView = (NoScrollGridView) view.findViewById(R.id.grid_subject);
        txt_subject_change = (TextView) view.findViewById(R.id.txt_subject_change);
        view_subject = view.findViewById(R.id.view_subject);
    }

    private void addViewAction() {
        txt_subject_change.setOnClickListener(this);
        view_subject.setOnClickListener(this);
    }

    private void addAction() {
        if (userExaminationP != null) {
            final List<UserExaminationB> user_examinations = userExaminationP.getUser_examinations();
            // Up to four examinations are shown as they are, so 3 items give a 3-cell grid. A null
            // or empty list builds no adapter.
            if (user_examinations != null && user_examinations.size() > 0 && user_examinations.size() <= 4) {
                subjectAdater = new SubjectAdater(context, user_examinations);

            } else if (user_examinations != null && user_examinations.size() > 4) {
                // 超过4个时只显示前3个，最后一格为“更多”
                List<UserExaminationB> list = new ArrayList<>();
                // The placeholder cell carries only the more flag; with 7 examinations the grid
                // holds items 0, 1 and 2 plus this one, four cells in all.
                UserExaminationB trainingListB = new UserExaminationB();
                trainingListB.setMore(true);
                list.add(user_examinations.get(0));
                list.add(user_examinations.get(1));
                list.add(user_examinations.get(2));
                list.add(trainingListB);
                subjectAdater = new SubjectAdater(context, list);
            }
            // The adapter is still null when the list was missing or empty, so no adapter or click
            // listener is set.
            if (subjectAdater != null) {
                noScrollGridView.setAdapter(subjectAdater);
                subjectAdater.setOnClickListener(new OnClickListener() {
                    @Override
                    public void click(int position, Object o) {
                        UserExaminationB userExaminationB = (UserExaminationB) o;
                        // The full original list is passed, not the trimmed one, so the callback
                        // gets every examination along with the clicked object.
                        iHomeView.goToQuestionDetails(userExaminationB,user_examinations);
                        dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The change text asks the home view to switch tests before closing, and the backdrop view
        // only closes.
        if (v.getId() == R.id.txt_subject_change){
            iHomeView.changeTest();
            dismiss();
        }else if (v.getId() == R.id.view_subject){
            dismiss();
        }

    }

    public void show(View parent) {
        if (Build.VERSION.SDK_INT >= 24) { //一些版本适配问题
            int[] a = new int[2];
            parent.getLocationOnScreen(a);
            // The offset is the anchor's bottom edge in screen coordinates: a top of 200 px and a
            // height of 120 px give 320.
            int offset = a[1] + parent.getHeight();
            if (Build.VERSION.SDK_INT == 25) { //某些手机上可能还需要微调
                // On API 25 alone, the full-parent height is reduced by the offset; if
                // getScreenHeight returns 1920 and the offset is 320, the height becomes 1600.
                setHeight(AppUtils.getScreenHeight(context) - offset);
            }
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, offset);
        } else {
            // Below API 24 the window drops directly under the anchor with the height it already
            // has.
            showAsDropDown(parent);
        }
    }
}
