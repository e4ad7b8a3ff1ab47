/*
 * A custom View that draws one numbered rectangular frame and lets the user resize it by dragging
 * a corner or move it by scrolling while it is selected. Each touch first goes through corner
 * hit-testing in onTouchDown; a move then resizes through handleDrag and setFrame. Touches no
 * corner claims that land within 60 px of the frame go to a GestureDetector, whose scroll calls
 * moveFrame and whose single tap calls onTap. setFrame and moveFrame both clamp to edgeMargin,
 * redraw and call notifyFrameChanged. The frame is loaded from the CropBox on each size change,
 * and onDraw reads cropBox.number, so a box is expected to be set before the view is laid out and
 * drawn.
 */
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.app.baseproduct.utils.ScreenUtils;

public class MyFrameOverlayView extends View {

    /**
     * Corner ids stored in activeHandle; -1 there means no corner is being dragged.
     */
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;
    private GestureDetector gestureDetector;
    private CropBox cropBox;
    /**
     * Holds whatever text the caller sets, and is reset to an empty string by every resize or
     * move.
     */
    private String accurateContent;
    private boolean selected = false;

    public String getAccurateContent() {
        return accurateContent;
    }

    public void setAccurateContent(String accurateContent) {
        this.accurateContent = accurateContent;
    }

    /**
     * Only notifyFrameChanged writes this, always to true; nothing in this class sets it back to
     * false.
     */
    private boolean frameChanged = false;

    public boolean isFrameChanged() {
        return frameChanged;
    }

    /**
     * Set on ACTION_DOWN near a corner and reset to -1 on ACTION_UP or ACTION_CANCEL; handleDrag
     * ignores moves while it is -1.
     */
    private int activeHandle = -1; // 手柄索引

    public boolean isFrameSelected() {
        return selected;
    }

    public void setCropBox(CropBox cropBox) {
        this.cropBox = cropBox;
        this.invalidate();
    }

    /**
     * The early return skips a redundant repaint. Selection also gates moving, because onScroll
     * only moves the frame while selected. Deselecting sets the corner stroke to 0, which
     * Android's Paint draws as a one-pixel hairline.
     */
    public void setSelsect(boolean selected) {
        if(this.selected==selected)
            return;
        this.selected = selected;
        if (selected) {
            framePaint.setColor(Color.parseColor(selectedStrokeColor));
            textPaint.setColor(Color.parseColor(selectedTextColor));
            // onDraw fills the whole view with this colour and then clears the frame's interior,
            // so only the area outside the frame is dimmed.
            overlayColor = Color.argb(50, 0, 0, 0);
            strokeWidth = ScreenUtils.dp2px(3);

        } else {
            framePaint.setColor(Color.parseColor(defaultStrokeColor));
            textPaint.setColor(Color.parseColor(textColor));
            overlayColor = Color.TRANSPARENT;
            strokeWidth = 0;
        }
        invalidate();
    }

    /**
     * 框的位置与编号。
     */
    public static class CropBox {
        /**
         * resetFrame copies rect into the view's frame; later drags and moves do not write back to
         * it.
         */
        public CropBox(Rect rect, int number) {
            this.rect = rect;
            this.number = number;
        }

        public Rect rect;
        public int number;
    }

    /**
     * onFrameChanged receives the same RectF object that the view keeps changing, not a snapshot.
     */
    public interface FrameChangeListener {
        /**
         * 监听框位置改变事件。
         *
         * @param rect 新位置。
         */
        public void onFrameChanged(RectF rect, MyFrameOverlayView myFrameOverlayView);

        public void onTap(MyFrameOverlayView myFrameOverlayView);
    }

    // 边框的位置。
    private RectF frameRect = new RectF();
    private final String defaultStrokeColor = "#4DFFFFFF";
    private String selectedStrokeColor = "#ff15bcc3";
    private String textColor = "#FFFFFF";
    private String selectedTextColor = "#FFFFFF";
    private String circleColor = "#4D000000";
    private FrameChangeListener frameChangeListener;
    private Context context;
    /**
     * edgeMargin is the gap every edge keeps from the view border. handleSize is replaced with
     * 18dp in init and serves as the corner-mark length, the half-size of the touch square, and
     * the basis of the minimum frame size.
     */
    int edgeMargin = 5;//牵拉图片最小边距
    int handleSize = 100;//手柄大小
    int strokeWidth = 6;//选区边框宽度
    int padding = 5;
    private int overlayColor = Color.TRANSPARENT;//遮罩颜色
    // 以下是一些画笔及触摸检测区域。
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF touchRect = new RectF();
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint circlePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    {
        // A software layer lets clearPaint's CLEAR mode erase this view's own pixels, so the frame
        // interior shows whatever lies beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        framePaint.setColor(Color.parseColor(defaultStrokeColor));
        framePaint.setStyle(Paint.Style.STROKE);
        // This width is temporary; onDraw and drawCornerMarks set their own width before each use.
        framePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textPaint.setColor(Color.parseColor(textColor));
        textPaint.setTextSize(30);
        textPaint.setTextAlign(Paint.Align.CENTER);

        circlePaint.setColor(Color.parseColor(circleColor));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制四个角标的L形线段
     */
    private void drawCornerMarks(Canvas canvas) {
        // Each horizontal mark starts half a stroke outside the corner so it covers the square end
        // of the vertical mark. For example, a strokeWidth of 9 gives an offset of 9/2 = 4 px.
        framePaint.setStrokeWidth(strokeWidth);
        // 左上角
        drawCornerLine(canvas, frameRect.left - (strokeWidth / 2), frameRect.top, handleSize, 0); // 水平线
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, handleSize); // 垂直线
        // 右上角
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -handleSize, 0); // 水平线
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, handleSize); // 垂直线
        // 右下角
        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -handleSize); // 垂直线
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -handleSize, 0); // 水平线
        // 左下角
        drawCornerLine(canvas, frameRect.left - (strokeWidth / 2), frameRect.bottom, handleSize, 0); // 水平线
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -handleSize); // 垂直线
    }

    /**
     * 绘制单个角标线段的辅助方法
     */
    private void drawCornerLine(Canvas canvas, float startX, float startY, int deltaX, int deltaY) {
        canvas.drawLine(startX, startY, startX + deltaX, startY + deltaY, framePaint);
    }

    /**
     * 处理触摸事件
     */
    private boolean onTouchDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 检查触摸是否点击了任意手柄
                touchRect.set(event.getX() - handleSize, event.getY() - handleSize,
                        event.getX() + handleSize, event.getY() + handleSize);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // A false result here (no active corner) lets onTouchEvent hand the move to the
                // gesture detector.
                return handleDrag(event);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returning false on lift lets onTouchEvent pass the event to the detector, which
                // needs it to confirm taps and end scrolls.
                activeHandle = -1;
                break;
        }
        return false;
    }

    /**
     * 处理拖动逻辑
     */
    private boolean handleDrag(MotionEvent event) {
        // The dragged corner follows the finger while the opposite corner stays fixed.
        switch (activeHandle) {
            case HANDLE_TOP_LEFT:
                setFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                break;
            case HANDLE_TOP_RIGHT:
                setFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                break;
            case HANDLE_BOTTOM_RIGHT:
                setFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                break;
            case HANDLE_BOTTOM_LEFT:
                setFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Float edges are truncated toward zero by the casts.
     */
    public Rect getFrameRect() {
        Rect imageRect = new Rect();
        imageRect.left = (int) frameRect.left;
        imageRect.top = (int) frameRect.top;
        imageRect.right = (int) frameRect.right;
        imageRect.bottom = (int) frameRect.bottom;
        return imageRect;
    }

    /**
     * 设置框变化监听器。
     */
    public void setOnFrameChangeListener(FrameChangeListener l) {
        frameChangeListener = l;
    }

    // 框的最小高度。
    private float getMinimumFrameHeight() {
        // With handleSize at 18dp this minimum is 43.2dp.
        return 2.4f * handleSize;
    }

    // 框的最小宽度。
    private float getMinimumFrameWidth() {
        return 2.4f * handleSize;
    }

    private void init() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        handleSize=ScreenUtils.dp2px(18);
        // Corner marks stay hairlines until setSelsect(true) sets a 3dp stroke.
        strokeWidth=0;
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is the previous finger position minus the current one, so moveFrame
            // offsets by its negative. For example, the finger moving 10 px right gives -10, and
            // the frame shifts +10.
            if(selected) {
                moveFrame(distanceX, distanceY);
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Taps are reported whether or not the frame is selected; without a listener the
            // default handling returns false.
            if(frameChangeListener!=null){
                frameChangeListener.onTap(MyFrameOverlayView.this);
                return true;
            }
            return super.onSingleTapConfirmed(e);
        }
    };

    // 通知监听器本框位置发生变化
    private void notifyFrameChanged() {
        // This runs after every resize or move, even when clamping reduced the change to zero.
        frameChanged = true;
        accurateContent = "";
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect, this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);//绘制遮罩背景
        framePaint.setStrokeWidth(ScreenUtils.dp2px(2));
        canvas.drawRect(frameRect, framePaint);//绘制方形边框
        // The border stroke is centred on the rect's edges, so this clear also erases its inner
        // half, leaving only the outer half of the 2dp line visible.
        canvas.drawRect(frameRect, clearPaint);//清除方形中心区域
        // The number badge sits 50 px in from the right edge. The text baseline is 10 px below the
        // circle centre, roughly centring 30 px text in the radius-20 circle.
        canvas.drawCircle(frameRect.right-50,frameRect.centerY()+15f,20,circlePaint);
        canvas.drawText(String.valueOf(cropBox.number),frameRect.right-50,frameRect.centerY()+10f+15f,textPaint);//绘制文字
        drawCornerMarks(canvas);  // 绘制四个角标线段
    }

    /**
     * 每次View尺寸变化，都重置选择框。
     *
     * @param w Current width of this view.
     * @param h Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Because the frame is reset from the CropBox on every size change, any earlier dragging
        // is discarded when the view is resized.
        super.onSizeChanged(w, h, oldw, oldh);
        // Set frame to initial state.
        resetFrame(w, h);
    }

    /**
     * 根据裁剪框设定初始选择框位置，未设置时使用默认位置。
     */
    private void resetFrame(int w, int h) {
        // The w and h parameters are not used; without a box the frame falls back to a 500 by 500
        // px square at the origin.
        if (cropBox != null) {
            frameRect.left = cropBox.rect.left;
            frameRect.top = cropBox.rect.top;
            frameRect.right = cropBox.rect.right;
            frameRect.bottom = cropBox.rect.bottom;
        } else {
            frameRect.left = 0;
            frameRect.top = 0;
            frameRect.right = 500;
            frameRect.bottom = 500;
        }
    }

    /**
     * 设定框的位置，会进行边界检查。
     *
     */
    private void setFrame(float left, float top, float right, float bottom) {
        // 确保最小高度
        if (bottom - top < getMinimumFrameHeight()) {
            // If the proposed height is under the minimum, both vertical edges keep their old
            // values, so the drag still changes width but not height. For example, with handleSize
            // 54 px the minimum is 129.6, and a drag that leaves 100 px keeps the old top and
            // bottom.
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        // 确保最小宽度
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // 边界检查
        left = Math.max(edgeMargin, left);
        // Clamping runs after the minimum-size checks, keeping each edge at least edgeMargin (5
        // px) inside the view.
        top = Math.max(edgeMargin, top);
        right = Math.min(getWidth() - edgeMargin, right);
        bottom = Math.min(getHeight() - edgeMargin, bottom);

        // 设置新的边框位置
        frameRect.set(left, top, right, bottom);

        invalidate();
        // The listener is notified after the redraw is scheduled, with frameRect already updated.
        notifyFrameChanged();
    }

    /**
     * 移动框的位置，会进行边界检测。
     *
     */
    private void moveFrame(float deltaX, float deltaY) {
        // A positive deltaX moves the frame left, so the delta is cut until left stops at
        // edgeMargin. For example, left 20 and deltaX 30 becomes 15, leaving left at 5; the whole
        // frame shifts, so its size is kept.
        if (deltaX > 0) {
            if (frameRect.left - deltaX < edgeMargin) {
                deltaX = frameRect.left - edgeMargin;
            }
        } else { //deltaX<=0
            // A zero or negative deltaX moves the frame right, so it is cut until right stops at
            // getWidth() - edgeMargin.
            if (frameRect.right - deltaX > getWidth() - edgeMargin) {
                deltaX = frameRect.right - (getWidth() - edgeMargin);
            }
        }

        if (deltaY > 0) {
            if (frameRect.top - deltaY < edgeMargin) {
                deltaY = frameRect.top - edgeMargin;
            }
        } else { //deltaY<=0
            if (frameRect.bottom - deltaY > getHeight() - edgeMargin) {
                deltaY = frameRect.bottom - (getHeight() - edgeMargin);
            }
        }

        // 进行移动
        frameRect.offset(-deltaX, -deltaY);

        invalidate();
        notifyFrameChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 首先检查手柄点击逻辑
        boolean isHandleClicked = onTouchDown(event);

        // 扩展区域以包括框的边缘
        RectF expandedFrameRect = new RectF(frameRect.left - 60, frameRect.top - 60,
                frameRect.right + 60, frameRect.bottom + 60);

        // 如果没有点击手柄，但触摸点在扩展区域内
        if (!isHandleClicked && expandedFrameRect.contains(event.getX(), event.getY())) {
            // 交给GestureDetector处理
            gestureDetector.onTouchEvent(event);
            // Every event inside the enlarged area is consumed so the view keeps receiving the
            // rest of the gesture. Events outside it that no corner claims return false and fall
            // through to other views.
            return true;
        }
        return isHandleClicked;
    }

    /**
     * Every constructor calls init, which creates the gesture detector and sets the size-dependent
     * defaults.
     */
    public MyFrameOverlayView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MyFrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public MyFrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

}
