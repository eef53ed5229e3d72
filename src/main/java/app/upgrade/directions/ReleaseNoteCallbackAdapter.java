/*
 * Adapts bound callbacks to a one-argument function. The kind fixed at construction selects which
 * method on the bound receiver invoke forwards its argument to, after casting the argument to that
 * method's parameter type. Kinds come in pairs with the same target: 1 and 2, 3 and 5, 4 and 6, 7
 * and 9, 8 and 10, 11 and 13, and 12 with any other value. Every branch returns Unit, so callers
 * see a callback with no result.
 */
package app.upgrade.directions;

import com.dalratix.hs.hpctrl.services.device.DeviceConnectionManager;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;

import app.connection.state.ConnectionStateMonitor;
import app.music.features.FeaturesViewModel;
import app.result.OperationResult;
import app.result.StatusResult;

import androidx.collection.ArrayMap;

import flags.FlagListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseNoteCallbackAdapter extends FunctionReference implements Function1 {
   // Selects which bound function invoke() dispatches to.
   public final int kind;

   /**
    * The first six arguments are handed to the FunctionReference base unchanged. invoke reads the
    * receiver from the base and casts it, so the receiver must be an instance of the type the
    * chosen kind expects, or invoke throws ClassCastException.
    */
   public ReleaseNoteCallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      // A wrong argument type for the chosen kind surfaces as a ClassCastException from the cast
      // in its branch.
      switch(this.kind) {
      case 0:
         Map values = (Map)arg;
         FirmwareReleaseNoteViewModel.onRemainUpdated((FirmwareReleaseNoteViewModel)this.receiver, values);
         return Unit.INSTANCE;
      case 1:
         FlagListener.onFlagChanged((FlagListener)this.receiver, (Boolean)arg);
         return Unit.INSTANCE;
      case 2:
         FlagListener.onFlagChanged((FlagListener)this.receiver, (Boolean)arg);
         return Unit.INSTANCE;
      case 3:
         Boolean propertyState = (Boolean)arg;
         DeviceConnectionManager.onPropertyStateChange2((DeviceConnectionManager)this.receiver, propertyState);
         return Unit.INSTANCE;
      case 4:
         StatusResult connectionStatus = (StatusResult)arg;
         DeviceConnectionManager.onConnectionStateChange2((DeviceConnectionManager)this.receiver, connectionStatus);
         return Unit.INSTANCE;
      case 5:
         Boolean propertyFlag = (Boolean)arg;
         DeviceConnectionManager.onPropertyStateChange2((DeviceConnectionManager)this.receiver, propertyFlag);
         return Unit.INSTANCE;
      case 6:
         StatusResult stateStatus = (StatusResult)arg;
         DeviceConnectionManager.onConnectionStateChange2((DeviceConnectionManager)this.receiver, stateStatus);
         return Unit.INSTANCE;
      case 7:
         OperationResult resource = (OperationResult)arg;
         // Rejects a null resource before handing it to the monitor; kind 9 does the same.
         Intrinsics.checkNotNullParameter(resource, "p0");
         ((ConnectionStateMonitor)this.receiver).handleResource(resource);
         return Unit.INSTANCE;
      case 8:
         StatusResult upgradeStatus = (StatusResult)arg;
         ConnectionStateMonitor monitor = (ConnectionStateMonitor)this.receiver;
         // A null status only dereferences the receiver, leaving upgrade and the flags untouched.
         // Otherwise the status is stored before updateFlags runs, so the recomputed flags see it.
         if (upgradeStatus == null) {
            monitor.getClass();
         } else {
            monitor.upgrade = upgradeStatus;
            monitor.updateFlags();
         }

         return Unit.INSTANCE;
      case 9:
         OperationResult otherResource = (OperationResult)arg;
         Intrinsics.checkNotNullParameter(otherResource, "p0");
         ((ConnectionStateMonitor)this.receiver).handleResource(otherResource);
         return Unit.INSTANCE;
      case 10:
         StatusResult otherUpgradeStatus = (StatusResult)arg;
         ConnectionStateMonitor otherMonitor = (ConnectionStateMonitor)this.receiver;
         if (otherUpgradeStatus == null) {
            otherMonitor.getClass();
         } else {
            otherMonitor.upgrade = otherUpgradeStatus;
            otherMonitor.updateFlags();
         }

         return Unit.INSTANCE;
      case 11:
         ArrayMap features = (ArrayMap)arg;
         FeaturesViewModel.updateFeatures((FeaturesViewModel)this.receiver, features);
         return Unit.INSTANCE;
      case 12:
         OperationResult userSets = (OperationResult)arg;
         FeaturesViewModel.updateUserSets((FeaturesViewModel)this.receiver, userSets);
         return Unit.INSTANCE;
      case 13:
         ArrayMap otherFeatures = (ArrayMap)arg;
         FeaturesViewModel.updateFeatures((FeaturesViewModel)this.receiver, otherFeatures);
         return Unit.INSTANCE;
      // Any kind outside 0 to 13, negative ones included, lands here and forwards to
      // updateUserSets.
      default:
         OperationResult otherUserSets = (OperationResult)arg;
         FeaturesViewModel.updateUserSets((FeaturesViewModel)this.receiver, otherUserSets);
         return Unit.INSTANCE;
      }
   }
}
