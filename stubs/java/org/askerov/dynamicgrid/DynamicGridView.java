// Stand-in for DynamicGrid (org.askerov.dynamicgrid): a GridView whose cells wobble in edit mode and are reordered by dragging.
package org.askerov.dynamicgrid;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicGridView extends GridView {
    private boolean mIsEditMode = false;
    private boolean mWobbleInEditMode = true;
    private int mDragPosition = INVALID_POSITION;
    private final List<ObjectAnimator> mWobbleAnimators = new ArrayList<ObjectAnimator>();

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private AbstractDynamicGridAdapter getAdapterInterface() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof AbstractDynamicGridAdapter ? (AbstractDynamicGridAdapter) adapter : null;
    }

    public void startEditMode() {
        mIsEditMode = true;
        if (mWobbleInEditMode) {
            startWobbleAnimation();
        }
    }

    public void stopEditMode() {
        mIsEditMode = false;
        mDragPosition = INVALID_POSITION;
        stopWobble();
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    public void setWobbleInEditMode(boolean wobbleInEditMode) {
        mWobbleInEditMode = wobbleInEditMode;
    }

    public boolean isWobbleInEditMode() {
        return mWobbleInEditMode;
    }

    /** Rocks every visible cell back and forth until the wobble is stopped. */
    public void startWobbleAnimation() {
        stopWobble();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.ROTATION, -2.0f, 2.0f);
            animator.setDuration(180);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            mWobbleAnimators.add(animator);
        }
    }

    /** Starts the wobble again on the cells now shown, after the grid's children changed. */
    public void restartWobble() {
        stopWobble();
        if (mIsEditMode && mWobbleInEditMode) {
            startWobbleAnimation();
        }
    }

    private void stopWobble() {
        for (ObjectAnimator animator : mWobbleAnimators) {
            animator.cancel();
        }
        mWobbleAnimators.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                child.setRotation(0.0f);
            }
        }
    }

    /**
     * In this stub a touch on a cell that may be reordered starts a drag at once, and each move
     * onto another cell reorders the adapter directly. No floating copy of the cell follows the
     * finger, the grid does not scroll at its edges, and no drag or drop listener is called.
     * DynamicGrid instead drags a hover image of the cell and animates the cells as they swap
     * places.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AbstractDynamicGridAdapter adapter = getAdapterInterface();
        if (!mIsEditMode || adapter == null) {
            return super.onTouchEvent(event);
        }
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragPosition = position != INVALID_POSITION && adapter.canReorder(position) ? position : INVALID_POSITION;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragPosition != INVALID_POSITION && position != INVALID_POSITION
                        && position != mDragPosition && adapter.canReorder(position)) {
                    adapter.reorderItems(mDragPosition, position);
                    mDragPosition = position;
                    post(this::restartWobble);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        return true;
    }
}
