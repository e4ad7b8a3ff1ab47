/*
 * Shows one MarqueeB notice at a time and scrolls it up while the next slides in from below, then
 * waits and loops through the list. setTextList takes a list of at least two items, measures their
 * text, pairs items 0 and 1 and starts a repeating ValueAnimator. Each frame shifts currentY and
 * nextBaseY by the same offset, and each repeat makes the incoming item current. onDraw paints
 * both items in three segments, the last in lastColor. Detaching stops the animator and drops
 * pending resumes.
 */
package com.dalletro.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.app.baseproduct.model.bean.MarqueeB;
import com.dalletro.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动公告自定义View
 */
public class MarqueeView extends View {
    private TypedArray styledAttributes;
    private List<MarqueeB> items = new ArrayList<>();
    private Paint paint;
    private int textColor;
    private int lastColor;
    private int textSize;
    private int textX;
    private int currentY;        //当前文字的Y坐标
    private int baseY;           //即将滚动进来的文字的起始Y坐标
    private int scrollDistance;  //需要滚动的距离
    private int duration;
    private int startDelay;     //开始滚动延迟
    private int repeatDelay;    //重复动画延迟
    private int textHeight;  //文字高
    private int maxTextWidth; //文本最大宽度
    private int topPadding;
    private int bottomPadding;
    private int baseline;        //根据字体度量值及测量的高度得到基准线
    private int nextBaseY;

    private int currentIndex;
    private int nextIndex;
    private MarqueeB currentItem;
    private MarqueeB nextItem;
    private float animatedFraction;

    private Handler handler = new Handler();

    private OnItemClickListener itemClickListener;
    private ValueAnimator animator;
    private boolean paused;

    public MarqueeView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * nextIndex wraps to 0 at the end of the list: with three items, switchTo(2, 3, ...) pairs
     * item 2 with item 0. currentIndex is not wrapped, so callers must pass one already in range.
     * Only the first call computes the scroll geometry.
     */
    private void switchTo(int currentIndex, int nextIndex, boolean isFirst) {
        if (nextIndex >= items.size()) {
            nextIndex = 0;
        }
        this.currentIndex = currentIndex;
        this.nextIndex = nextIndex;
        this.currentItem = items.get(currentIndex);
        this.nextItem = items.get(this.nextIndex);
        if (!isFirst) {
            return;
        }
        currentY = baseline = getFontBaseLine(); //最终滚动停止时文字的Y坐标
        // baseY puts the incoming line one text height below the view's bottom edge. Height 80,
        // textHeight 20 and baseline 50 give baseY 100 and scrollDistance 50.
        baseY = nextBaseY = textHeight + getMeasuredHeight();//baseY为即将滚动进来的文字Y坐标
        scrollDistance = baseY - baseline;
        // The values above use getMeasuredHeight, which is 0 before a measure, so they are
        // recomputed after every global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                baseline = currentY = getFontBaseLine();
                baseY = nextBaseY = textHeight + getMeasuredHeight();
                scrollDistance = baseY - baseline;
            }
        });
    }

    private void startAnimation() {
        // An animator that is running or still in its start delay is left alone, so repeated
        // setTextList calls do not stack animators.
        if (animator != null && animator.isStarted()) {
            return;
        }
        //假如不太喜欢默认的FloatEvaluator,可以自定义一个int的Evaluator
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //得到从0.0f到1.0f的动画过渡值
                animatedFraction = (float) animation.getAnimatedValue();
                // At fraction 1 the offset equals scrollDistance, so the incoming line lands
                // exactly on the baseline and the outgoing line sits scrollDistance above it.
                int offset = (int) (scrollDistance * animatedFraction);
                currentY = baseline - offset;
                nextBaseY = baseY - offset;

                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // On each repeat the fraction restarts at 0, so the item that just arrived becomes
                // current at the baseline. Pause and resume are used only from API 19; below that
                // the animator keeps running and repeatDelay has no effect.
                if (Build.VERSION.SDK_INT >= 19) {
                    animator.pause();
                }
                switchTo(nextIndex, nextIndex + 1, false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pause() only sets this flag, so the scroll in progress finishes and the
                        // animator stays paused after the next repeat until resume() is called.
                        if (!paused) {
                            if (animator != null && Build.VERSION.SDK_INT >= 19) {
                                animator.resume();
                            }
                        }
                    }
                }, repeatDelay);
            }
        });
        // setStartDelay delays only the first start; later cycles are spaced by repeatDelay.
        animator.setRepeatCount(ValueAnimator.INFINITE);               //设置无限循环
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.start();
    }

    private int getFontBaseLine() {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Centres the text box vertically: ascent is negative, so descent - ascent is the font
        // height. Height 80, ascent -28 and descent 7 give 40 + 17 - 7 = 50.
        return getMeasuredHeight() / 2 + (metrics.descent - metrics.ascent) / 2 - metrics.descent;
    }

    /**
     * 根据文本,得到文本的具体长度
     *
     * @param str 需要测量的字符串
     * @return 返回的宽度
     */
    private int measureTextWidth(String str) {
        // Adds up each character's width, each rounded up; a null or empty string gives 0.
        int retVal = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int i = 0; i < len; i++) {
                retVal += (int) Math.ceil(widths[i]);
            }
        }
        return retVal;
    }

    /**
     * Sizing follows the layout params, not the spec mode. An exact value is used as is,
     * wrap_content adds both paddings to the text height and match_parent takes the spec size. Any
     * other value gives 0.
     */
    private int measureHeight(ViewGroup.LayoutParams params, int specSize) {
        int result = 0;
        if (params.height >= 0) {
            result = params.height; //精确值
        } else if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            result = textHeight + this.topPadding + bottomPadding;
        } else if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            result = specSize;
        }
        return result;
    }

    private int measureWidth(ViewGroup.LayoutParams params, int specSize) {
        int result = 0;
        if (params.width >= 0) {
            result = params.width; //精确值
        } else if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The wrap_content width is the widest item plus the left text offset, with no space
            // added on the right.
            result = maxTextWidth + textX;
        } else if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            result = specSize;
        }
        return result;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle);
        textColor = styledAttributes.getColor(7, Color.parseColor("#FF666666"));
        textSize = styledAttributes.getDimensionPixelSize(8, spToPx(context, 13));
        textX = styledAttributes.getDimensionPixelSize(2, 9);
        // Index 4 sets a shared default for both paddings, which indices 3 and 1 can then override
        // one by one.
        topPadding = bottomPadding = styledAttributes.getDimensionPixelSize(4, 25);
        topPadding = styledAttributes.getDimensionPixelSize(3, topPadding);
        bottomPadding = styledAttributes.getDimensionPixelSize(1, bottomPadding);
        duration = styledAttributes.getInteger(0, 1111);
        repeatDelay = styledAttributes.getInteger(5, 2000);
        startDelay = styledAttributes.getInteger(6, 888);
        lastColor = styledAttributes.getColor(7, Color.parseColor("#EB5748"));
        styledAttributes.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void calculateTextBounds() {
        Rect rect;
        MarqueeB noticeBean;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            noticeBean = items.get(i);
            rect = new Rect();
            paint.getTextBounds(noticeBean.toString(), 0, noticeBean.length(), rect);
            // textHeight is set only while it is 0, so the first measured item fixes it for this
            // view; maxTextWidth only ever grows across lists.
            if (textHeight == 0) {
                textHeight = rect.height();
            }
            if (rect.width() > maxTextWidth) {
                maxTextWidth = rect.width();//得到最大的文本宽度值
            }
        }
    }

    /**
     * 将sp转换成px
     *
     * @param context 应用上下文
     * @param spVal   sp
     * @return sp转换成的px
     */
    public int spToPx(Context context, float spVal) {
        // Adding 0.5 rounds to the nearest pixel: 13 sp at a scaled density of 2.75 gives 35.75 +
        // 0.5, which casts to 36.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items != null && items.size() > 0) {
            paint.setColor(textColor);
            // currentItem and nextItem are set by switchTo, which setTextList calls right after
            // filling items, so a non-empty list always has both.
            canvas.drawText(currentItem.getFirstText(), textX, currentY, paint); //绘制第一个文本
            paint.setColor(textColor);

            // The label starts where the first text ends, and the last text starts where first
            // text plus label ends. The next item uses the same offsets at nextBaseY.
            canvas.drawText(currentItem.getLabel(), textX + measureTextWidth(currentItem.getFirstText()), currentY, paint);

            paint.setColor(lastColor);
            canvas.drawText(currentItem.getLastText(), textX + measureTextWidth(currentItem.getFirstText() + currentItem.getLabel()), currentY, paint);//绘制最后一个文本


            paint.setColor(textColor);
            canvas.drawText(nextItem.getFirstText(), textX, nextBaseY, paint); //绘制第一个文本

            canvas.drawText(nextItem.getLabel(), textX + measureTextWidth(nextItem.getFirstText()), nextBaseY, paint);

            paint.setColor(lastColor);
            canvas.drawText(nextItem.getLastText(), textX + measureTextWidth(nextItem.getFirstText() + nextItem.getLabel()), nextBaseY, paint);//绘制最后一个文本
        } else { //没有数据
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a list has been set, the default View measurement applies.
        if (items != null && items.size() > 0) {
            final int specSizeW = MeasureSpec.getSize(widthMeasureSpec);
            final int specSizeH = MeasureSpec.getSize(heightMeasureSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            final int width = measureWidth(params, specSizeW);
            final int height = measureHeight(params, specSizeH);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed. On release the current index is reported, which during a scroll
        // is the item moving out.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(currentIndex);
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the animator is null, so this builds a new one; an empty or single-item
        // list never animates.
        if (items.size() > 1) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        // Removes any pending delayed resume so none runs after the view has been detached.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (animator != null) {
            // Nulling the animator lets the next startAnimation build a new one instead of
            // returning early.
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 设置滚动文字颜色
     *
     * @param color 文字颜色
     */
    public void setLabelColorInt(int color) {
        // Both colours become the same value, and no redraw is requested, so the change shows on
        // the next redraw.
        this.lastColor = color;
        this.textColor = color;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTextList(List<MarqueeB> list) {
        // Lists with fewer than two items are ignored, and the current contents stay as they are.
        if (list != null && list.size() > 1) {
            items.clear();
            items.addAll(list);
            calculateTextBounds();
            switchTo(0, 1, true);
            startAnimation();
        }
    }

    /**
     * 暂停滚动
     */
    public void pause() {
        paused = true;
    }

    /**
     * 重新启动滚动
     */
    public void resume() {
        // On API 19 and above this resumes an animator paused between items. Below that it only
        // clears the flag, and only if an animator exists.
        if (Build.VERSION.SDK_INT >= 19) {
            if (animator != null && animator.isPaused()) {
                animator.resume();
            }
            paused = false;
        } else {
            if (animator != null) {
                paused = false;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
