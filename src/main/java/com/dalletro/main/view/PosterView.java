/*
 * A floating panel with previous and next buttons that can be dragged and snaps to the nearer side
 * of the screen on release. Tapping a button reports DIRECTION_PREVIOUS or DIRECTION_NEXT to the
 * ItemSelectListener. onInterceptTouchEvent takes a drag away from the buttons, and onTouchEvent
 * moves the panel with view offsets. totalDy and isLeftSide record where it was left, and onLayout
 * reapplies them after each layout pass.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.util.AppUtils;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * 标题: 一道答案切换
 */
public class PosterView extends LinearLayout implements View.OnClickListener {
    private float downX = 0;
    private float downY = 0;
    private float x = 0;
    private float y = 0;
    private int totalDx;// 手指在x轴上的移动量
    /**
     * totalDy adds up every vertical offset applied by drags and clamping, so onLayout can apply
     * it again.
     */
    private int totalDy;// 手指在y轴上的移动量
    private int screenWidth;// 手机屏幕的宽度
    private boolean isLeftSide = false;


    @BindView(R.id.img_answer_previous_down)
    ImageView img_answer_previous_down;
    @BindView(R.id.img_answer_previous_up)
    ImageView img_answer_previous_up;
    @BindView(R.id.view_answer_previous)
    LinearLayout viewAnswerPrevious;
    @BindView(R.id.view_answer_next)
    LinearLayout viewAnswerNext;

    public static final int DIRECTION_PREVIOUS = 0;
    public static final int DIRECTION_NEXT = 1;
    private Context context;
    private ItemSelectListener clickListener;

    public PosterView(@NonNull Context context) {
        super(context);
        initViews(context);

        this.context = context;
    }

    private void initViews(Context context) {
        View view = inflate(context, R.layout.view_change_subject, this);
        ButterKnife.bind(this, view);

        // screenWidth serves as the right edge for clamping and snapping, so edges are measured
        // against the screen, not the parent's width.
        screenWidth = AppUtils.getScreenWidth(context);// 手机的宽度
        //限制在屏幕底部以上一定距离内
        maxBottom = (int) (AppUtils.getScreenHeight(context) - AppUtils.dpToPx(context, 100.0F));

        viewAnswerPrevious.setOnClickListener(this);
        viewAnswerNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_answer_previous) {
            if (clickListener != null) {
                // The listener receives only the direction constant and a null item.
                clickListener.onItemSelected(DIRECTION_PREVIOUS, null);
            }
        } else if (v.getId() == R.id.view_answer_next) {
            if (clickListener != null) {
                clickListener.onItemSelected(DIRECTION_NEXT, null);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN passes through here, so downX and downY also serve onTouchEvent, which never
        // handles ACTION_DOWN itself.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            // The drag is intercepted only when both axes have moved at least 5 px. A move of 20
            // px across and 3 px down stays with the buttons.
            case MotionEvent.ACTION_MOVE:
                x = ev.getX();
                y = ev.getY();
                //一点要根据移动量拦截掉事件，但是却带来了一定不便，比去说一个按钮要响应点击，但是在这里就不好响应
                return Math.abs(x - downX) < 5 || Math.abs(y - downY) < 5 ? false : true;
        }


        return false;


    }

    /**
     * 布局后根据记录的纵向移动量和停靠的一侧恢复位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // After the normal layout, the saved vertical offset is applied again and the panel is
        // pushed flush to the left edge or to screenWidth.
        super.onLayout(changed, l, t, r, b);
        offsetTopAndBottom(totalDy);
        if (isLeftSide) {
            offsetLeftAndRight(-getLeft());
        } else {
            offsetLeftAndRight(screenWidth - getRight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Set in initViews to the screen height minus 100 dp.
     */
    private int maxBottom;// 在y轴上的最大下坐标移动位置
    private float left, top, right, bottom;
    boolean parentRight = false;
    boolean parentLeft = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_MOVE://手指移动，在里面会进行处理view的位置，让它实时的跟着手指移动
                parentRight = false;
                parentLeft = false;
                float x = event.getX();//移动的时候获取到的x坐标
                float y = event.getY();//获取到的y坐标

                // Coordinates are view-local and the view moves by each dx, so the finger stays
                // near downX inside the view. That makes x - downX the movement since the previous
                // MOVE event.
                float dx = x - downX;//表示在x轴方向上是移动了多少距离
                float dy = y - downY;//表示在y轴方向上移动的距离
                left = getLeft() + dx;
                top = getTop() + dy;
                right = getRight() + dx;
                bottom = getBottom() + dy;


                // Only the horizontal results are used during the move: parentLeft and parentRight
                // snap the view flush to an edge afterwards. Vertical limits are enforced on
                // ACTION_UP.
                if (left < 0) {
                    parentLeft = true;

                    left = 0;
                    right = left + getWidth();
                }

                if (right > screenWidth) {
                    //如果在右边就会相对正好屏幕的靠边摆放位置
                    parentRight = true;
                    right = screenWidth;

                    left = right - getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }

                if (bottom > maxBottom) {
                    bottom = maxBottom;
                    top = bottom - getHeight();
                }


                //加完后为移动后的距离了
                totalDx += dx;
                totalDy += dy;

                offsetLeftAndRight((int) dx);
                offsetTopAndBottom((int) dy);


                if (parentLeft) {
                    offsetLeftAndRight((int) (-getLeft()));
                }

                if (parentRight) {
                    offsetLeftAndRight((int) (screenWidth - getRight()));
                }
                break;
            case MotionEvent.ACTION_UP:
                // On a 1080 px screen, releasing at x 600 passes the middle, so the panel shifts
                // until its right edge is at 1080; releasing at 400 moves its left edge to 0.
                int endRawX = (int) event.getRawX();
                //由于这个是相对于屏幕来说的，所以和downX和downY是不一样的，就是它是包扩了状态栏
                if (endRawX > screenWidth / 2) {

                    //移动到右边
                    isLeftSide = false;

                    offsetLeftAndRight(screenWidth - getRight());
                    //请求重绘，不然是看不好效果
                    invalidate();
                } else {
                    isLeftSide = true;
                    offsetLeftAndRight(-getLeft());
                    //请求重绘
                    invalidate();
                }
                // Overshoot above the top or below maxBottom is pulled back, and the same
                // correction is added to totalDy so onLayout restores the clamped position.
                if (getTop() < 0) {


                    //手指移动的距离只能加上可以移动到距离
                    totalDy += (0 - getTop());

                    offsetTopAndBottom((int) (0 - getTop()));

                }

                if (getBottom() > maxBottom) {
                    //手指移动的距离只能加上可以移动到距离
                    totalDy += (maxBottom - getBottom());

                    offsetTopAndBottom((int) (maxBottom - getBottom()));
                }
                break;
        }
        return true;
    }


    /**
     * An overload taking an ItemSelectListener; the two buttons keep this view as their
     * View.OnClickListener.
     */
    public void setOnClickListener(ItemSelectListener listener) {
        clickListener = listener;
    }

    public PosterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        this.context = context;

    }

    public PosterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        this.context = context;

    }
}
