/*
 * Forwards each checked-state change of a compound button, with the button and its new state, to
 * the x method of the object held in value.
 */
package app.binding;

import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.K1;

public final class CheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
  public K1 value;

  public final int kind;

  public CheckedChangeListenerImpl(final int kind) {
    this.kind = kind;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
    // Every kind takes the same call, so value must be set before the first change arrives;
    // SettingGoogleAnalyticsBinding sets it in executeBindings.
    switch (kind) {
      case 0:
        this.value.x(compoundButton, isChecked);
        return;
      case 1:
        this.value.x(compoundButton, isChecked);
        return;
      default:
        this.value.x(compoundButton, isChecked);
        return;
    }
  }
}
