/*
 * A draggable floating poster: a layout inflated from view_printing holds an image, and a tap on
 * the image is passed to an ItemSelectListener. onInterceptTouchEvent records the press point and
 * takes over only clear diagonal drags. onTouchEvent then moves the view with offset calls, held
 * inside the screen width. On release the view snaps to the nearer side edge and is kept between 0
 * and screenHeight vertically. dockedLeft and offsetY record that final position, and onLayout
 * applies them again after each layout pass.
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

import com.app.util.AppUtils;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class PrintingPosterView extends LinearLayout implements View.OnClickListener {
    private ImageView imagePoster; // 图片
    private int screenWidth; // 屏幕宽度
    private int screenHeight; // 屏幕高度
    private int offsetX; // view在X轴上偏移量
    private int offsetY; // view在Y轴上偏移量
    private float downX = 0f; // 手指按下时x坐标
    private float downY = 0f; // 手指按下时y坐标
    private float top; // view上边线位置
    private float moveX = 0f; // 手指移动后x坐标
    private float moveY = 0f; // 手指移动后y坐标
    private float left; // view左边线位置
    private float right; // view右边线位置
    private float bottom; // view下边线位置
    private boolean dockedLeft = false; // 是否吸附在左边
    boolean atRightEdge = false; // 是否接触到右边边界
    boolean atLeftEdge = false; // 是否接触到左边边界
    private ItemSelectListener clickListener;
    private Context context;

    public PrintingPosterView(@NonNull Context context) {
        super(context);
        initView(context);
        this.context = context;
    }

    public PrintingPosterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.context = context;
    }

    public PrintingPosterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.context = context;
    }

    private void initView(Context context) {
        View view = LinearLayout.inflate(context, R.layout.view_printing, this);
        screenWidth = AppUtils.getScreenWidth(context);
        // The lower drag limit sits 100 dp, converted to pixels, above the screen bottom, so the
        // view cannot rest in that strip.
        screenHeight = (int) (AppUtils.getScreenHeight(context) - AppUtils.dpToPx(context, 100));
        imagePoster = view.findViewById(R.id.image_poster_printing);
        imagePoster.setOnClickListener(this);
    }

    /**
     * 控制点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_poster_printing:
                if (clickListener != null) {
                    // Position 0 and a null item are passed, so the listener learns only that the
                    // poster was tapped.
                    clickListener.onItemSelected(0, null);
                }
                break;
        }
    }

    /**
     * 控制是否采取触摸事件，默认不拦截，交给子View处理
     * @param ev 触摸事件包含手指的位置信息和手势信息
     * @return 为ture，表示拦截此次touch事件，不在向子View传递；反之不拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The press point is recorded here because the child image receives the DOWN
                // event. downX and downY are the reference for every later MOVE.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                // Intercepts only when the finger moved at least 5 px on both axes. For example,
                // dx 20 and dy 2 stays with the child image.
                if (Math.abs(moveX - downX) < 5 || Math.abs(moveY - downY) < 5) {
                    return false;
                } else{
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The parent places the view at its layout position, so the stored vertical offset is
        // added back on each pass.
        this.offsetTopAndBottom(offsetY);// 控件的摆放
        // The horizontal position is not stored: the view is pushed flush against the left edge or
        // the right screen edge, depending on the last release.
        if (dockedLeft) {// 若以靠近左边
            offsetLeftAndRight(0 - getLeft());
        } else {
            offsetLeftAndRight(screenWidth - getRight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 接受处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                atRightEdge = false;
                atLeftEdge = false;
                moveX = event.getX();
                moveY = event.getY();
                // Coordinates are relative to this view, which moves with the finger, so each MOVE
                // gives the displacement since the previous one rather than since the press.
                float xDistance = moveX - downX;
                float yDistance = moveY - downY;
                this.left = getLeft() + xDistance;//view左边线距离最左边是0；
                this.top = getTop() + yDistance;//view上边线距离上边距离
                this.right = getRight() + xDistance;//view右边线距离最左边的距离
                this.bottom = getBottom() + yDistance;//view下边线距离上边的距离

                // These clamped bounds only set the edge flags. The actual correction is applied
                // after the move, further down.
                if (this.left < 0) {
                    atLeftEdge = true;
                    this.left = 0;
                    this.right = this.left + getWidth();
                }
                // Example: width 200, screen 1080, proposed right 1100. Left becomes 880 and
                // atRightEdge is set.
                if (this.right > screenWidth) {
                    atRightEdge = true;
                    this.right = screenWidth;
                    this.left = screenWidth - getWidth();
                }
                if (this.top < 0) {
                    this.top = 0;
                    this.bottom = this.top + getHeight();
                }
                if (this.bottom > screenHeight) {
                    this.bottom = screenHeight;
                    this.top = this.bottom - getHeight();
                }

                this.offsetX += xDistance;
                // Vertical movement is added to offsetY so that onLayout can restore it.
                this.offsetY += yDistance;
                offsetLeftAndRight((int) xDistance); // 水平方向偏移
                offsetTopAndBottom((int) yDistance); // 垂直方向偏移

                // The view moves first and is then pulled back, so it ends flush at 0 or at
                // screenWidth.
                if (atLeftEdge) {
                    offsetLeftAndRight(0 - getLeft());
                }
                if (atRightEdge) {
                    offsetLeftAndRight(screenWidth - getRight());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Uses the finger's raw screen x, not the view's centre. On a 1080 px screen,
                // releasing at x 600 (above 540) docks the view right.
                if ((int) event.getRawX() > (screenWidth / 2)) {
                    dockedLeft = false;
                    offsetLeftAndRight(screenWidth - getRight());
                    invalidate();
                } else {
                    dockedLeft = true;
                    offsetLeftAndRight(0 - getLeft());
                    invalidate();
                }

                // Each vertical correction is also added to offsetY, so the next onLayout keeps
                // the corrected position.
                if (getTop() < 0) {
                    offsetY += 0 - getTop();
                    offsetTopAndBottom(0 - getTop());
                }
                if (getBottom() > screenHeight) {
                    offsetY += screenHeight - getBottom();
                    offsetTopAndBottom(screenHeight - getBottom());
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so later MOVE and UP events keep arriving at this view.
        return true;
    }

    /**
     * Takes an ItemSelectListener rather than a View.OnClickListener. Taps on the image are
     * reported here.
     */
    public void setOnClickListener(ItemSelectListener listener) {
        clickListener = listener;
    }
}
