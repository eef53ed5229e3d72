/*
 * Holds references to the views of an EQ graph: container, grid, region and five drag handles. It
 * passes zero observable slots to the base class, and setVariable accepts no variable id, so the
 * binding only exposes the views and binds no data.
 */
package app.binding;

import android.view.View;

import app.databinding.ViewDataBinding;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphGridView;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphHandle;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphRegionView;
import app.databinding.DataBindingComponent;

public abstract class EQGraphLayoutBinding extends ViewDataBinding{

  public final EQGraphContainer container;

  public final EQGraphGridView gridView;

  public final EQGraphHandle leftHandle;

  public final EQGraphHandle rightHandle;

  public final EQGraphHandle bottomHandle;

  public final EQGraphHandle topHandle;

  public final EQGraphHandle centerHandle;

  public final EQGraphRegionView regionView;

  /**
   * Argument order differs from field order: container, grid and region come first, then the
   * handles as top, bottom, left, right, center. Callers must pass them in this order.
   */
  public EQGraphLayoutBinding(DataBindingComponent component,View view,EQGraphContainer container, EQGraphGridView gridView, EQGraphRegionView regionView, EQGraphHandle topHandle, EQGraphHandle bottomHandle, EQGraphHandle leftHandle, EQGraphHandle rightHandle, EQGraphHandle centerHandle) {
    super(component,view,0);

    this.container = container;
    this.gridView = gridView;
    this.regionView = regionView;
    this.topHandle = topHandle;
    this.bottomHandle = bottomHandle;
    this.leftHandle = leftHandle;
    this.rightHandle = rightHandle;
    this.centerHandle = centerHandle;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
