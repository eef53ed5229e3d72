/*
 * Lets the user drag handle views up and down over a grid, and turns where a handle is dropped
 * into a gain step for a callback. applyBands turns band levels into five short gains, keeps them,
 * and passes them with the grid bounds to ApplyGainsAction and to the region view; onLayout
 * repeats that from the kept gains. onTouchEvent runs each drag: ACTION_DOWN picks the handle
 * under the finger, ACTION_MOVE calls moveHandle then syncRegionHandle, and ACTION_UP does the
 * same and then commitDrag. draggedHandle and touchOffset hold the drag state: set on down,
 * cleared by commitDrag.
 */
package com.dalratix.hs.hpctrl.ui.eq.graph;

import callbacks.DefaultGainCallback;

import collections.ListUtils;

import eqgraph.ApplyGainsAction;
import eqgraph.Dimens;

import functions.GainCallback;

import equalizer.BandLevels;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EQGraphContainer extends FrameLayout {
    public static final int INITIAL_INDEX;
    /**
     * Empty until assigned, so a touch finds no handle. A handle's position in this array is also
     * its position in bands.getIndices() and in the region view's control points.
     */
    public View[] handles = new View[0];
    public BandLevels bands;
    /**
     * Null until setBands runs; onLayout places nothing while it is null.
     */
    public Short[] gains;
    public View draggedHandle;
    /**
     * Finger position relative to the grabbed handle's top-left at ACTION_DOWN, so moveHandle
     * keeps the grabbed spot under the finger.
     */
    public Point touchOffset;
    /**
     * Called by commitDrag with the gain step first and the band index second.
     */
    public GainCallback bandController = new DefaultGainCallback(1);
    public EQGraphGridView gridView;
    public EQGraphRegionView regionView;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Missing bands, a null level array or a missing entry each give 0, so levels {3, -2} become
     * gains {3, -2, 0, 0, 0}. setBands has already stored an equal array in this.gains; this local
     * copy is what is handed on.
     */
    public static final void applyBands(EQGraphContainer container, BandLevels band) {
        container.setBands(band);
        Short[] gains = new Short[5];
        for (int index = 0; index < 5; index++) {
            BandLevels bands = container.bands;
            Integer[] levels;
            Integer level;
            short gain;
            if (bands != null && (levels = bands.getLevels()) != null
                    && (level = (Integer) ListUtils.getOrNull(index, levels)) != null) {
                gain = (short) level.intValue();
            } else {
                gain = 0;
            }
            gains[index] = gain;
        }
        EQGraphGridView gridView = container.gridView;
        if (gridView != null) {
            float lineWidth = Dimens.lineWidth;
            Rect gridBounds = a_2.t(gridView);
            int padding = a_2.G();
            a_2.v(new RectF(gridBounds), new ApplyGainsAction(container, gains, gridBounds, padding));
        }
        EQGraphRegionView regionView = container.regionView;
        if (regionView != null) {
            regionView.setGains(gains);
        }
    }

    public EQGraphContainer(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the same five-entry gain array as applyBands, but stores it, so onLayout can apply it
     * again later.
     */
    private final void setBands(BandLevels band) {
        this.bands = band;
        Short[] gains = new Short[5];
        for (int index = 0; index < 5; index++) {
            BandLevels bands = this.bands;
            Integer[] levels;
            Integer level;
            short gain;
            if (bands != null && (levels = bands.getLevels()) != null
                    && (level = (Integer) ListUtils.getOrNull(index, levels)) != null) {
                gain = (short) level.intValue();
            } else {
                gain = 0;
            }
            gains[index] = gain;
        }
        this.gains = gains;
    }

    /**
     * Finds the dragged handle's position in handles (-1 if absent), maps it through
     * bands.getIndices() to a band index, turns the handle's centre into a gain step and passes
     * both to bandController. If any link is null, no callback fires, but the drag state is still
     * cleared.
     */
    public final void commitDrag() {
        View draggedHandle = this.draggedHandle;
        if (draggedHandle != null) {
            BandLevels bands = this.bands;
            if (bands != null) {
                Integer[] indices = bands.getIndices();
                if (indices != null) {
                    View[] handles = this.handles;
                    int length = handles.length;
                    int handleIndex = 0;
                    while (true) {
                        if (handleIndex >= length) {
                            handleIndex = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(handles[handleIndex], draggedHandle)) {
                            break;
                        }
                        handleIndex++;
                    }
                    Number bandIndex = (Integer) ListUtils.getOrNull(handleIndex, indices);
                    if (bandIndex != null) {
                        int index = bandIndex.intValue();
                        EQGraphGridView gridView = this.gridView;
                        if (gridView != null) {
                            float lineWidth = Dimens.lineWidth;
                            Rect gridBounds = a_2.t(gridView);
                            int handleTop = draggedHandle.getTop();
                            // Centre of the handle in this container's coordinates, e.g. top 40
                            // and bottom 80 give 60.
                            float handleCenterY = (float) (draggedHandle.getBottom() + handleTop) / 2;
                            RectF bounds = new RectF(gridBounds);
                            // Map the handle centre to one of 13 gain steps: +6 at the top down to -6 at the bottom.
                            int step = (int) ((handleCenterY - bounds.top) * 12 / bounds.height() + 0.5);
                            short maxVolume = 6;
                            // With bounds.top 0 and height 240, a centre of 60 gives 60*12/240+0.5
                            // = 3.5, so step 3 and volume 3. A centre of 120 gives step 6 and
                            // volume 0.
                            short volume = (short) (6 - step);
                            // A centre below the grid gives a step above 12; one above the grid
                            // gives a negative step. These two clamps keep the result in -6..6.
                            if (volume < -6) {
                                volume = -6;
                            }
                            short clampedVolume = volume <= 6 ? volume : maxVolume;
                            bandController.invoke((int) clampedVolume, index);
                        }
                    }
                }
            }
        }
        // Cleared on every path, so the next touch starts with no handle held.
        this.draggedHandle = null;
        touchOffset = null;
    }

    /**
     * Tells the region view where the dragged handle's centre now is, relative to the grid's top.
     * Example: handle top 100, height 40, grid top 20 gives 20+100-20 = 100. A handle not in
     * handles gives index -1, which moveControl ignores.
     */
    public final void syncRegionHandle() {
        View targetHandle = this.draggedHandle;
        if (targetHandle == null) {
            return;
        }
        View grid = this.gridView;
        if (grid == null) {
            return;
        }
        View[] handles = this.handles;
        int length = handles.length;
        int bandIndex = 0;
        while (true) {
            if (bandIndex >= length) {
                bandIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(handles[bandIndex], this.draggedHandle)) {
                break;
            }
            bandIndex++;
        }
        EQGraphRegionView regionView = this.regionView;
        if (regionView != null) {
            int handleTop = targetHandle.getTop();
            regionView.moveControl(bandIndex, targetHandle.getHeight() / 2 + handleTop - grid.getTop());
        }
    }

    /**
     * top is the touch y. The handle's new top is the touch y minus the grab offset, clamped to
     * the grid bounds moved up by half of a_2.G(). Example: y 150 with offset 10 gives 140; y 10
     * gives 0, raised to a grid top of 20. The handle keeps its height.
     */
    public final void moveHandle(float top) {
        EQGraphGridView gridView = this.gridView;
        if (gridView == null) {
            return;
        }
        View targetHandle = this.draggedHandle;
        if (targetHandle == null) {
            return;
        }
        Point touchOffset = this.touchOffset;
        if (touchOffset == null) {
            return;
        }
        float lineWidth = Dimens.lineWidth;
        Rect gridBounds = a_2.t(gridView);
        // The bounds are moved up by half of the same a_2.G() value that onTouchEvent uses for the
        // hit area.
        gridBounds.offset(0, -(a_2.G() / 2));
        int newTop = (int) (top - touchOffset.y);
        int gridTop = gridBounds.top;
        if (newTop < gridTop) {
            newTop = gridTop;
        }
        int gridBottom = gridBounds.bottom;
        if (newTop > gridBottom) {
            newTop = gridBottom;
        }
        targetHandle.layout(targetHandle.getLeft(), newTop, targetHandle.getRight(), targetHandle.getHeight() + newTop);
    }

    /**
     * super runs first so children are laid out before the stored gains are applied again. Without
     * this, a relayout would lose the gain-based handle placement.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Short[] gains = this.gains;
        if (gains != null) {
            EQGraphGridView gridView = this.gridView;
            if (gridView != null) {
                float lineWidth = Dimens.lineWidth;
                Rect gridBounds = a_2.t(gridView);
                int padding = a_2.G();
                a_2.v(new RectF(gridBounds), new ApplyGainsAction(this, gains, gridBounds, padding));
            }
            EQGraphRegionView regionView = this.regionView;
            if (regionView != null) {
                regionView.setGains(gains);
            }
        }
    }

    /**
     * Raw getAction values are compared with MotionEvent constants: 0 is ACTION_DOWN, 1 ACTION_UP,
     * 2 ACTION_MOVE, 3 ACTION_CANCEL.
     */
    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
        if (action != null && action == 0) {
            // Ends any drag still held before hit-testing. If a handle was held, its callback
            // fires now.
            this.commitDrag();
            float touchX = event.getX();
            float touchY = event.getY();
            float lineWidth = Dimens.lineWidth;
            int padding = a_2.G();
            View hitHandle = null;
            for (View handle : this.handles) {
                int handleLeft = handle.getLeft();
                int halfPadding = padding / 2;
                // Each handle's hit box grows by half of a_2.G() on every side. The first match in
                // handles order wins.
                if (touchX >= handleLeft - halfPadding && touchX <= handle.getRight() + halfPadding
                        && touchY >= handle.getTop() - halfPadding && touchY <= handle.getBottom() + halfPadding) {
                    hitHandle = handle;
                    break;
                }
            }
            if (hitHandle != null) {
                this.draggedHandle = hitHandle;
                // Example: touch (130, 95) on a handle whose left is 120 and top is 80 gives an
                // offset of (10, 15).
                this.touchOffset = new Point((int) touchX - hitHandle.getLeft(), (int) touchY - hitHandle.getTop());
            }
            if (this.draggedHandle != null) {
                // Stops the parent from taking later events of this gesture while a handle is
                // held.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        } else if (action == null || action != 2) {
            if (action == null || action != 1) {
                if (action != null && action == 3) {
                    if (this.draggedHandle != null) {
                        this.commitDrag();
                        return true;
                    }
                }
            } else if (this.draggedHandle != null) {
                // Applies the final position before commitDrag reads it, so the reported gain
                // matches where the finger lifted.
                event.getX();
                this.moveHandle(event.getY());
                this.syncRegionHandle();
                this.commitDrag();
                return true;
            }
        } else if (this.draggedHandle != null) {
            // ACTION_MOVE: moves the handle and the matching control point of the region curve,
            // without reporting a gain.
            event.getX();
            this.moveHandle(event.getY());
            this.syncRegionHandle();
            return true;
        }

        return super.onTouchEvent(event);
    }
}
