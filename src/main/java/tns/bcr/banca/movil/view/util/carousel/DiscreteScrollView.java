/*
 * Wraps a horizontal LinearLayoutManager and a replaceable snap helper, so a scroll ends with a
 * snapped child that getCenterHolder reports as centred. A single scroll listener drives both
 * outputs. On each scroll step it gives every child its offset from the centre to the item
 * transformer. On state changes it tells the registered listeners about drag start, idle and a new
 * centred item, remembering the last one in currentHolder. Smooth scrolls move at the speed set by
 * itemTransitionTimeMillis.
 */
package tns.bcr.banca.movil.view.util.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.view.util.carousel.transform.DiscreteScrollItemTransformer;

/**
 * A horizontal list that always settles with one item in the centre. The items are changed by an
 * item transformer as they move, and the listeners hear when a scroll starts and ends and when the
 * centred item changes.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Default time, in milliseconds, of a move by one item.
     */
    private static final int DEFAULT_TRANSITION_MILLIS = 150;

    /**
     * Listeners are called in the order added; the list is public and holds the raw interface
     * type.
     */
    public final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = DEFAULT_TRANSITION_MILLIS;
    /**
     * Last centred holder reported; null until the first idle state, so the first
     * onCurrentItemChanged gets null as the old holder.
     */
    private ViewHolder currentHolder;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // One item width in itemTransitionTimeMillis.
                        View child = getChildAt(0);
                        // LinearSmoothScroller reads this as milliseconds per pixel: 150 ms over a
                        // 300-pixel item gives 0.5, so one item takes 150 ms. With no laid-out
                        // child the screen width is used.
                        int width = child != null && child.getWidth() > 0 ? child.getWidth() : displayMetrics.widthPixels;
                        return (float) itemTransitionTimeMillis / width;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                ViewHolder holder = getCenterHolder();
                // With no snapped child, as on an empty list, no listener hears anything.
                if (holder == null) return;
                if (newState == SCROLL_STATE_IDLE) {
                    // Each idle state reports onScrollEnd even if the item did not change;
                    // onCurrentItemChanged fires only when the snapped holder differs from the
                    // last one.
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) listener.onScrollEnd(holder);
                    if (holder != currentHolder) {
                        for (ScrollStateChangeListener listener : scrollStateChangeListeners)
                            listener.onCurrentItemChanged(currentHolder, holder);
                        currentHolder = holder;
                    }
                } else if (newState == SCROLL_STATE_DRAGGING) {
                    // Only a user drag counts as a start; settling after a fling or a smooth
                    // scroll reports nothing.
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) listener.onScrollStart(holder);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }
        });
    }

    /**
     * With slide on fling a fling may pass several items; without it a fling moves one item.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        // The old helper must be detached first, since attaching one to a RecyclerView that
        // already has a fling listener throws IllegalStateException.
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerViewOrientation);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        // Posted so it runs after the next layout, once the children have positions.
        post(this::applyItemTransformation);
    }

    /**
     * Puts the item at the given position in the centre, without animation.
     */
    @Override
    public void scrollToPosition(int position) {
        // The offset that centres the item is known once the list has a width.
        post(() -> {
            View child = getChildAt(0);
            int itemWidth = child != null ? child.getWidth() : 0;
            // The offset aligns the item's centre with the list's: a 1080-pixel list and a
            // 600-pixel item give (1080-600)/2 = 240. The first child's width is used for every
            // item; with no child the offset is half the list width.
            layoutManager.scrollToPositionWithOffset(position, (getWidth() - itemWidth) / 2);
            // Posted again, as the new position only takes effect on the next layout.
            post(this::applyItemTransformation);
        });
    }

    @Nullable
    public ViewHolder getCenterHolder() {
        View center = snapHelper != null ? snapHelper.findSnapView(layoutManager) : null;
        return center != null ? getChildViewHolder(center) : null;
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) return;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Zero-width children are skipped because their offset would divide by zero.
            if (child.getWidth() == 0) continue;
            float childCenterX = (child.getLeft() + child.getRight()) / 2f;
            // Offset in item widths from the centre: a 1000-pixel list and a child spanning 600 to
            // 900 give (750-500)/300 ≈ 0.83; 0 means centred and negative means left of centre.
            itemTransformer.transformItem(child, (childCenterX - centerX) / child.getWidth());
        }
    }

    /**
     * Hears the list start and stop moving, and the centred item change.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T holder);

        void onScrollEnd(@NonNull T holder);

        void onScroll();

        void onCurrentItemChanged(@Nullable T currentHolder, @NonNull T newCurrentHolder);
    }
}
