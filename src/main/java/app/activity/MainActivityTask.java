/*
 * Context-available callback for MainActivity with two modes set by kind. Kind 0 marks the
 * activity as injected and fetches its generated component, once only. Any other kind prepares
 * AppCompat: it installs the view factory, consumes the saved state stored under the appcompat
 * key, then calls the delegate's onCreate with no saved bundle.
 */
package app.activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import contextaware.ContextAvailableListener;

public final class MainActivityTask implements ContextAvailableListener {
      public final MainActivity activity;
      public final int kind;

      public MainActivityTask(MainActivity parent, int i) {
        this.kind = i;
        this.activity = parent;
      }

  @Override
  public final void onContextAvailable() {
int i = this.kind;
MainActivity parent = this.activity;
switch (i) {
              case 0:
                // Inject only once.
                if (!parent.injected) {
              parent.injected = true;
              ((MainActivityInjector) parent.generatedComponent()).getClass();
            }
        break;
            default:
                AppCompatDelegate delegate = parent.getDelegate();
                delegate.installViewFactory();
                parent.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(null);
                break;
        }
    }
  }
