package app.layout.chain;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.profile.WidgetMeasurement;

import app.solver.SolverSystem;

import app.text.Strings;

import app.widgets.ChainSolver;
import app.widgets.LayoutWidget;
import app.widgets.WidgetContainer;

/**
 * A group of widgets in one orientation, identified by position, that can be merged into another
 * group.
 */
public final class ChainRun {
    public static int count;
    public ArrayList widgets;
    public int position;
    public int orientation;
    public int boundPosition;
    public ArrayList measuredWidgets;

    /**
     * Merges this run into every run whose position equals boundPosition, then drops this run from
     * the list if it has no widgets.
     */
    public void pruneChain(ArrayList chains) {
        int size = this.widgets.size();
        int i = this.boundPosition;
        // -1 means this run is bound to no other run.
        if (i != -1 && size > 0) {
            for (int i2 = 0; i2 < chains.size(); i2++) {
                ChainRun run = (ChainRun) chains.get(i2);
                if (i == run.position) {
                    connectTo(this.orientation, run);
                }
            }
        }
        // Removal comes after the loop, so indexes stay valid while iterating.
        if (size == 0) {
            chains.remove(this);
        }
    }

    /**
     * Solves the parent container plus this run's widgets and returns the solved width for
     * chainMode 0, otherwise the height. An empty run returns 0.
     */
    public int measure(SolverSystem measurer, int chainMode) {
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        // All widgets are taken to share the first widget's parent.
        WidgetContainer constraintWidgetContainer = (WidgetContainer) ((LayoutWidget) arrayList.get(0)).parent;
        // Clears earlier solver state so a previous measurement does not leak into this one.
        measurer.reset();
        constraintWidgetContainer.addToSolver(measurer, false);
        for (int widgetIndex = 0; widgetIndex < size; widgetIndex++) {
            LayoutWidget child = (LayoutWidget) arrayList.get(widgetIndex);
            child.addToSolver(measurer, false);
        }
        // Chains are applied only in the requested orientation, and only if the container has any.
        if (chainMode == 0 && constraintWidgetContainer.horizontalChainCount > 0) {
            ChainSolver.applyChains(constraintWidgetContainer, measurer, arrayList, 0);
        }
        if (chainMode == 1 && constraintWidgetContainer.verticalChainCount > 0) {
            ChainSolver.applyChains(constraintWidgetContainer, measurer, arrayList, 1);
        }
        try {
            // A solver failure is only logged. The values read below are whatever the solver then
            // holds.
            measurer.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measuredWidgets = new ArrayList();
        for (int widgetIndex2 = 0; widgetIndex2 < size; widgetIndex2++) {
            LayoutWidget w = (LayoutWidget) arrayList.get(widgetIndex2);
            WidgetMeasurement measuredWidget = new WidgetMeasurement(26);
            new WeakReference(w);
            // The anchor values are read but not stored.
            SolverSystem.variableValue(w.left);
            SolverSystem.variableValue(w.top);
            SolverSystem.variableValue(w.right);
            SolverSystem.variableValue(w.bottom);
            SolverSystem.variableValue(w.baseline);
            this.measuredWidgets.add(measuredWidget);
        }
        if (chainMode == 0) {
            // The size is read before the reset below, which clears the solved values.
            int left = SolverSystem.variableValue(constraintWidgetContainer.left);
            int right = SolverSystem.variableValue(constraintWidgetContainer.right);
            measurer.reset();
            return right - left;
        }
        int top = SolverSystem.variableValue(constraintWidgetContainer.top);
        int bottom = SolverSystem.variableValue(constraintWidgetContainer.bottom);
        measurer.reset();
        return bottom - top;
    }

    /**
     * Copies each widget into run, skipping duplicates, and tags it with run's position for the
     * given orientation. This run keeps its own list.
     */
    public void connectTo(int orientation, ChainRun run) {
        Iterator<LayoutWidget> iterator = this.widgets.iterator();
        while (iterator.hasNext()) {
            LayoutWidget w = iterator.next();
            if (!run.widgets.contains(w)) {
                run.widgets.add(w);
            }
            if (orientation == 0) {
                w.horizontalGroup = run.position;
            } else {
                w.verticalGroup = run.position;
            }
        }
        this.boundPosition = run.position;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientation 0, 1 and 2 map to names; anything else prints Unknown. Example: "Vertical
        // [3] < a b >".
        StringBuilder sbAppend = sb.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown");
        sbAppend.append(" [");
        sbAppend.append(this.position);
        sbAppend.append("] <");
        String string = sbAppend.toString();
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(" ");
            LayoutWidget w = (LayoutWidget) it.next();
            sb2.append(w.debugName);
            string = sb2.toString();
        }
        return Strings.concat(string, " >");
    }
}
