/*
 * Checks that FiveStarView reads its four custom attributes in the order it expects: the touch
 * switch, the filled and hollow star drawables, and the star count. It builds an attribute set,
 * then measures, lays out and draws the view into a bitmap with native graphics. The expected
 * width shows that three stars were counted. Pixel colours at star centres show which drawable was
 * painted and that a touch changed nothing.
 */
package com.dalletro.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalletro.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rating stars of a comment read the touch switch, both star bitmaps and the count by attribute index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiveStarViewTest {

    @Test
    public void starsTakeTheirAttributesInTheOrderTheViewReadsThem() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.canTouch, "false")
                .addAttribute(R.attr.filledStar, "@drawable/ui_star_filled")
                .addAttribute(R.attr.hollowStar, "@drawable/ui_star_empty")
                .addAttribute(R.attr.starCount, "3")
                .build();
        FiveStarView stars = new FiveStarView(context, attrs);
        int size = BitmapFactory.decodeResource(context.getResources(), R.drawable.ui_star_empty).getWidth();

        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Three stars of the drawable's width, two 10-pixel gaps between them, and 40 of margin. A
        // 40-pixel star gives 120 + 20 + 40 = 180.
        assertEquals(3 * size + 2 * 10 + 40, stars.getMeasuredWidth());
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());

        // Only the first star should be filled; the touch below would change this if canTouch were
        // read as true.
        stars.setStarNum(1);
        // Touching the third star changes nothing, since the layout turned touch off.
        long now = SystemClock.uptimeMillis();
        // The width is 3·size + 60, and the third star spans 2·size + 40 to 3·size + 40, which is
        // width − 20. So width − 25 lies 5 px inside its right edge.
        stars.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 25, 30, 0));

        Bitmap shot = Bitmap.createBitmap(stars.getWidth(), stars.getHeight(), Bitmap.Config.ARGB_8888);
        stars.draw(new Canvas(shot));
        // The first star is taken to start 20 px from the left and the top, so its middle is half
        // a star further in.
        int centre = 20 + size / 2;
        assertEquals(Color.parseColor("#F5B400"), shot.getPixel(centre, centre));
        // Two star widths plus two gaps to the right is the third star's centre. It must still be
        // hollow grey, which shows the touch was ignored.
        assertEquals(Color.parseColor("#C8C8C8"), shot.getPixel(centre + 2 * (size + 10), centre));
    }
}
