/*
 * Groups constraint-layout widgets into a numbered run along one orientation and measures the run
 * with a linear solver. pruneChain merges a run bound to another run's position into that run
 * through connectTo, which copies the widgets across and relabels their groups. It also drops
 * empty runs from the list. measure builds a solver system from the widgets' parent and the
 * widgets, minimizes it, and returns the parent's width or height.
 */
package app.layout.chain;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.profile.WidgetMeasurement;

import androidx.constraintlayout.core.LinearSystem;

import app.text.Strings;

import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class ChainRun {
    public static int count;
    public ArrayList widgets;
    /**
     * position identifies this run; boundPosition names the run it merges into, and -1 skips
     * merging.
     */
    public int position;
    /**
     * toString reads 0 as horizontal, 1 as vertical and 2 as both; connectTo treats anything but 0
     * as vertical.
     */
    public int orientation;
    public int boundPosition;
    public ArrayList measuredWidgets;

    public void pruneChain(ArrayList chains) {
        int size = this.widgets.size();
        int i = this.boundPosition;
        // Merges into every run in the list with the bound position; the widgets also stay in this
        // run, since connectTo only copies them.
        if (i != -1 && size > 0) {
            for (int i2 = 0; i2 < chains.size(); i2++) {
                ChainRun run = (ChainRun) chains.get(i2);
                if (i == run.position) {
                    connectTo(this.orientation, run);
                }
            }
        }
        // Uses the size taken before merging; an empty run removes itself from the list.
        if (size == 0) {
            chains.remove(this);
        }
    }

    public int measure(LinearSystem measurer, int chainMode) {
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        // Only the first widget's parent is used as the container, and a parent of another type
        // fails the cast.
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) ((ConstraintWidget) arrayList.get(0)).mParent;
        // The reset clears any earlier system, so only this container and these widgets are
        // solved.
        measurer.reset();
        constraintWidgetContainer.addToSolver(measurer, false);
        for (int widgetIndex = 0; widgetIndex < size; widgetIndex++) {
            ConstraintWidget child = (ConstraintWidget) arrayList.get(widgetIndex);
            child.addToSolver(measurer, false);
        }
        // Chain constraints are applied only for the axis being measured, and only if the
        // container has chains on that axis.
        if (chainMode == 0 && constraintWidgetContainer.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(constraintWidgetContainer, measurer, arrayList, 0);
        }
        if (chainMode == 1 && constraintWidgetContainer.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(constraintWidgetContainer, measurer, arrayList, 1);
        }
        try {
            measurer.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measuredWidgets = new ArrayList();
        for (int widgetIndex2 = 0; widgetIndex2 < size; widgetIndex2++) {
            ConstraintWidget w = (ConstraintWidget) arrayList.get(widgetIndex2);
            WidgetMeasurement measuredWidget = new WidgetMeasurement(26);
            new WeakReference(w);
            // The anchor values are read but not stored.
            measurer.getObjectVariableValue(w.mLeft);
            measurer.getObjectVariableValue(w.mTop);
            measurer.getObjectVariableValue(w.mRight);
            measurer.getObjectVariableValue(w.mBottom);
            measurer.getObjectVariableValue(w.mBaseline);
            this.measuredWidgets.add(measuredWidget);
        }
        // chainMode 0 measures width and any other mode measures height; for example, left 10 and
        // right 330 give 320. The solver is reset before either return.
        if (chainMode == 0) {
            int left = measurer.getObjectVariableValue(constraintWidgetContainer.mLeft);
            int right = measurer.getObjectVariableValue(constraintWidgetContainer.mRight);
            measurer.reset();
            return right - left;
        }
        int top = measurer.getObjectVariableValue(constraintWidgetContainer.mTop);
        int bottom = measurer.getObjectVariableValue(constraintWidgetContainer.mBottom);
        measurer.reset();
        return bottom - top;
    }

    public void connectTo(int orientation, ChainRun run) {
        Iterator<ConstraintWidget> iterator = this.widgets.iterator();
        while (iterator.hasNext()) {
            ConstraintWidget w = iterator.next();
            if (!run.widgets.contains(w)) {
                // The contains check keeps a widget from being added to the target twice.
                run.widgets.add(w);
            }
            // Only the group for the given orientation changes; the other group keeps its value.
            if (orientation == 0) {
                w.horizontalGroup = run.position;
            } else {
                w.verticalGroup = run.position;
            }
        }
        // Recording the bound position makes a later pruneChain merge into the same target again.
        this.boundPosition = run.position;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        StringBuilder sbAppend = sb.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown");
        sbAppend.append(" [");
        sbAppend.append(this.position);
        sbAppend.append("] <");
        String string = sbAppend.toString();
        // For example, orientation 1, position 2 and widgets a and b build "Vertical [2] < a b",
        // which is then passed with " >" to Strings.concat.
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(" ");
            ConstraintWidget w = (ConstraintWidget) it.next();
            sb2.append(w.getDebugName());
            string = sb2.toString();
        }
        return Strings.concat(string, " >");
    }
}
