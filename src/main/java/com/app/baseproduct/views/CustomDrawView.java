package com.app.baseproduct.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Finger drawing surface with undo and redo. Each finished stroke keeps a copy of its own path and
 * paint, so later colour or width changes do not restyle strokes already drawn.
 */
public class CustomDrawView extends View {

    private Path currentPath;
    private Paint strokePaint;
    private int backgroundColor = Color.parseColor("#1A000000"); // Default background color
    /**
     * drawnPaths and drawnPaints are parallel lists, and the undone stacks are parallel too. Every
     * add or remove must touch both lists of a pair, or onDraw would pair paths with the wrong
     * paints.
     */
    private final List<Path> drawnPaths = new ArrayList<>();
    private final List<Paint> drawnPaints = new ArrayList<>();
    private final Stack<Path> undonePaths = new Stack<>();
    private final Stack<Paint> undonePaints = new Stack<>();

    public CustomDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        // Initialize the paint object with the default stroke color, stroke width, etc.
        strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);

        // Initialize the path to be able to use it within the onTouchEvent method
        currentPath = new Path();
    }

    /**
     * Also resets the in-progress path, and drops the redo history.
     */
    public void clearCanvas() {
        drawnPaths.clear();
        drawnPaints.clear();
        currentPath.reset();
        undonePaths.clear();
        undonePaints.clear();
        invalidate();
    }

    public void undo() {
        if (!drawnPaths.isEmpty()) {
            undonePaths.push(drawnPaths.remove(drawnPaths.size() - 1));
            undonePaints.push(drawnPaints.remove(drawnPaints.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undonePaths.isEmpty()) {
            drawnPaths.add(undonePaths.pop());
            drawnPaints.add(undonePaints.pop());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Set the background color of the canvas
        canvas.drawColor(backgroundColor);

        // Draw all previously drawn paths
        for (int i = 0; i < drawnPaths.size(); i++) {
            Path path = drawnPaths.get(i);
            Paint paint = drawnPaints.get(i);
            canvas.drawPath(path, paint);
        }

        // Draw the current path being drawn
        canvas.drawPath(currentPath, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start a new path and move the current path to the starting position
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Draw a line from the previous point to the current point
                currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // Finalize the current path and add it to the list of drawn paths and paints
                drawnPaths.add(new Path(currentPath));
                drawnPaints.add(new Paint(strokePaint));
                currentPath.reset();
                // A new stroke invalidates the redo history, as is usual for undo stacks.
                undonePaths.clear(); // Clear the undone paths when a new path is drawn
                undonePaints.clear(); // Clear the undone paints when a new path is drawn
                break;
            // Returning false for other actions, including ACTION_CANCEL, leaves a cancelled
            // in-progress path unfinished until the next stroke adds to it.
            default:
                return false;
        }

        invalidate();
        return true;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    /**
     * Only affects the current and future strokes, because finished strokes hold their own paint
     * copies.
     */
    public void setPaintColor(int color) {
        strokePaint.setColor(color);
    }

    public void setPaintStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
    }
}
