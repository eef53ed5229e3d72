/*
 * Binds the user-agreement screen. Three checkboxes, the document texts, the rows' visibility, the
 * version text and the agree button follow observables on UserAgreementViewModel, one per slot 0
 * to 6. A click on the agree button stores, in shared preferences, the app version of each
 * document shown, then passes a fixed id to the model's result callback. b0 sets a dirty bit for
 * each changed slot and invalidateAll sets bit 256. executeBindings clears the bits and updates
 * only the views whose mask matches.
 */
package app.binding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratix.hs.hpctrl.ui.agreement.UserAgreementViewModel;
import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import agreement.AgreementInfo;
import databinding.ViewDataBinding;
import defaults.DefaultCallback;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.compat2.AndroidCompatUtils;
import content.AgreementContent;
import document.DocumentInfo;
import kotlin.jvm.functions.Function1;
import util.CommonUtils;

public final class UserAgreementBinding extends ViewDataBinding implements ClickHandler {

   /**
    * Always 0; the static initializer assigns it.
    */
   public static final int DEFAULT_FLAG;
   public final Button agreeButton;
   public final TextView agreementTitleText;
   public final TextView appVersionText;
   public final AppCompatCheckBox eulaCheckBox;
   public final TextViewExt eulaText;
   public final LinearLayout eulaContainer;
   public final LinearLayout versionContainer;
   public final AppCompatCheckBox marketingCheckBox;
   /**
    * Field initializers run before the constructor body, so these three listeners exist before
    * invalidateAll schedules the first bind that attaches them.
    */
   public final CheckedInverseListener eulaListener = new CheckedInverseListener(this, 0);
   public final CheckedInverseListener privacyListener = new CheckedInverseListener(this, 1);
   public final CheckedInverseListener marketingListener = new CheckedInverseListener(this, 2);
   /**
    * Bits 1 to 64 mark observable slots 0 to 6 (1 << slot), and 256 marks a full rebind. Every
    * mask also includes 128. The field starts with all bits set until the constructor's
    * invalidateAll sets it to 256.
    */
   public long dirtyFlags = -1L;
   public final TextViewExt privacyText;
   public final LinearLayout privacyContainer;
   public final AppCompatCheckBox privacyCheckBox;
   public final LinearLayout marketingContainer;
   /**
    * Source id 1; the agree button is its only target.
    */
   public final EnumClickListener clickListener;
   public UserAgreementViewModel viewModel;


   public UserAgreementBinding(View root) {
      // Seven observed local fields, matching slots 0 to 6 in executeBindings and b0.
      super(null, root, 7);
      // Thirteen slots, and indexes 0 to 12 are all cast below; null is passed for the id map.
      Object[] bindings = ViewDataBinding.a0(root, 13, null, null);
      this.agreeButton = (Button)bindings[11];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.appVersionText = (TextView)bindings[1];
      this.appVersionText.setTag(null);
      this.eulaCheckBox = (AppCompatCheckBox)bindings[10];
      this.eulaCheckBox.setTag(null);
      this.agreementTitleText = (TextView)bindings[12];
      this.agreementTitleText.setTag(null);
      this.versionContainer = (LinearLayout)bindings[2];
      this.versionContainer.setTag(null);
      this.eulaText = (TextViewExt)bindings[3];
      this.eulaText.setTag(null);
      this.eulaContainer = (LinearLayout)bindings[4];
      this.eulaContainer.setTag(null);
      this.privacyText = (TextViewExt)bindings[5];
      this.privacyText.setTag(null);
      this.privacyContainer = (LinearLayout)bindings[6];
      this.privacyContainer.setTag(null);
      this.privacyCheckBox = (AppCompatCheckBox)bindings[7];
      this.privacyCheckBox.setTag(null);
      this.marketingContainer = (LinearLayout)bindings[8];
      this.marketingContainer.setTag(null);
      this.marketingCheckBox = (AppCompatCheckBox)bindings[9];
      this.marketingCheckBox.setTag(null);
      this.agreeButton.setTag(null);
      this.setRootTag(root);
      this.clickListener = new EnumClickListener(this, 1);
      // Called only after every view field is assigned, so the scheduled full bind finds every
      // view in place.
      this.invalidateAll();
   }


   @Override
   public final void executeBindings() {
      long dirty;
      // The bits are read and cleared under the lock, so a change reported during binding is kept
      // for the next pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UserAgreementViewModel viewModel = this.viewModel;
      float agreeAlpha = 0.0F;
      boolean privacyChecked;
      String titleString;
      String eulaBody;
      String privacyBody;
      int privacyVisibility;
      boolean eulaChecked;
      boolean marketingChecked;
      boolean agreeEnabled;
      int eulaVisibility;
      int titleVisibility;
      int appVersionTextRes;
      // 0x1ff covers every bit from 1 to 256, and every later mask lies inside it, so with none of
      // them set all values keep their defaults and no setter runs.
      if((0x1ffL & dirty) != 0L) {
         // Each slot's mask is its own bit plus 0x180. For example, 0x181 re-reads privacyChecked
         // when slot 0 changes, when bit 128 is set, or on a full rebind.
         if((dirty & 0x181L) != 0L) {
            androidx.lifecycle.D_2 privacyCheckedData;
            if(viewModel != null) {
               privacyCheckedData = viewModel.privacyChecked;
            } else {
               privacyCheckedData = null;
            }

            this.updateLiveDataRegistration(0, privacyCheckedData);
            privacyChecked = ViewDataBinding.safeUnbox(privacyCheckedData != null ? (Boolean)privacyCheckedData.d() : null);
         } else {
            privacyChecked = false;
         }

         // The title and both document texts have no observed slot, so they change only when bit
         // 128 is set or on a full rebind.
         if((dirty & 0x180L) != 0L) {
            AgreementContent agreementContent;
            if(viewModel != null) {
               titleVisibility = viewModel.titleVisibility;
               titleString = viewModel.titleText;
               agreementContent = viewModel.agreementContent;
            } else {
               titleVisibility = 0;
               titleString = null;
               agreementContent = null;
            }

            // The EULA text uses agreementContent only as a non-null check. It is two strings
            // fetched by id plus a fixed date formatted in the locale's long style, joined with
            // CRLF.
            if(agreementContent != null) {
               String header = AndroidCompatUtils.getString(2131886304);
               String dateLabel = AndroidCompatUtils.getString(2131886082);
               AgreementInfo agreementInfo = AgreementInfo.INSTANCE;
               LocalDate date = LocalDate.parse("2024-11-01", DateTimeFormatter.ofPattern("yyyy-MM-dd"));
               eulaBody = header + "\r\n" + dateLabel + " " + date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
               // The privacy text comes from a static call, not from the model's content object.
               privacyBody = AgreementContent.getDisplayText();
            } else {
               eulaBody = null;
               privacyBody = null;
            }
         } else {
            titleVisibility = 0;
            titleString = null;
            eulaBody = null;
            privacyBody = null;
         }

         if((dirty & 0x182L) != 0L) {
            androidx.lifecycle.D_2 privacyVisibilityData;
            if(viewModel != null) {
               privacyVisibilityData = viewModel.privacyVisibility;
            } else {
               privacyVisibilityData = null;
            }

            this.updateLiveDataRegistration(1, privacyVisibilityData);
            privacyVisibility = ViewDataBinding.safeUnbox(privacyVisibilityData != null ? (Integer)privacyVisibilityData.d() : null);
         } else {
            privacyVisibility = 0;
         }

         if((dirty & 0x184L) != 0L) {
            androidx.lifecycle.D_2 eulaCheckedData;
            if(viewModel != null) {
               eulaCheckedData = viewModel.eulaChecked;
            } else {
               eulaCheckedData = null;
            }

            this.updateLiveDataRegistration(2, eulaCheckedData);
            eulaChecked = ViewDataBinding.safeUnbox(eulaCheckedData != null ? (Boolean)eulaCheckedData.d() : null);
         } else {
            eulaChecked = false;
         }

         if((dirty & 0x188L) != 0L) {
            androidx.lifecycle.D_2 appVersionTextData;
            if(viewModel != null) {
               appVersionTextData = viewModel.appVersionTextRes;
            } else {
               appVersionTextData = null;
            }

            this.updateLiveDataRegistration(3, appVersionTextData);
            appVersionTextRes = ViewDataBinding.safeUnbox(appVersionTextData != null ? (Integer)appVersionTextData.d() : null);
         } else {
            appVersionTextRes = 0;
         }

         if((dirty & 0x190L) != 0L) {
            androidx.lifecycle.D_2 marketingCheckedData;
            if(viewModel != null) {
               marketingCheckedData = viewModel.marketingChecked;
            } else {
               marketingCheckedData = null;
            }

            this.updateLiveDataRegistration(4, marketingCheckedData);
            marketingChecked = ViewDataBinding.safeUnbox(marketingCheckedData != null ? (Boolean)marketingCheckedData.d() : null);
         } else {
            marketingChecked = false;
         }

         // 0x1a0 = 256 | 128 | 32, where 32 is the agreeEnabled slot.
         long agreeDirty = dirty & 0x1a0L;
         if(agreeDirty != 0L) {
            androidx.lifecycle.C_2 agreeEnabledData;
            if(viewModel != null) {
               agreeEnabledData = viewModel.agreeEnabled;
            } else {
               agreeEnabledData = null;
            }

            this.updateLiveDataRegistration(5, agreeEnabledData);
            agreeEnabled = ViewDataBinding.safeUnbox(agreeEnabledData != null ? (Boolean)agreeEnabledData.d() : null);
            if(agreeDirty != 0L) {
               dirty |= agreeEnabled ? 1024L : 512L;
            }

            // The agree button is dimmed while it is disabled.
            agreeAlpha = agreeEnabled ? 1.0F : 0.2F;
         } else {
            agreeEnabled = false;
         }

         // 0x1c0 = 256 | 128 | 64, where 64 is the eulaVisibility slot.
         if((dirty & 0x1c0L) != 0L) {
            androidx.lifecycle.D_2 eulaVisibilityData;
            if(viewModel != null) {
               eulaVisibilityData = viewModel.eulaVisibility;
            } else {
               eulaVisibilityData = null;
            }

            this.updateLiveDataRegistration(6, eulaVisibilityData);
            eulaVisibility = ViewDataBinding.safeUnbox(eulaVisibilityData != null ? (Integer)eulaVisibilityData.d() : null);
         } else {
            eulaVisibility = 0;
         }
      } else {
         agreeAlpha = 0.0F;
         titleVisibility = 0;
         eulaVisibility = 0;
         agreeEnabled = false;
         privacyChecked = false;
         appVersionTextRes = 0;
         titleString = null;
         eulaBody = null;
         privacyBody = null;
         privacyVisibility = 0;
         eulaChecked = false;
         marketingChecked = false;
      }

      // TextView.setText(int) treats the value as a string resource id; it is not shown as a
      // number.
      if((dirty & 0x188L) != 0L) {
         this.appVersionText.setText(appVersionTextRes);
      }

      if((dirty & 0x184L) != 0L) {
         CommonUtils.setChecked(this.eulaCheckBox, eulaChecked);
      }

      CheckedInverseListener listener;
      CompoundButton checkBox;
      // Bit 0x100 is only set by invalidateAll, so the listeners are attached on a full rebind.
      if((0x100L & dirty) != 0L) {
         // Each checkbox gets a new CheckedChangeListener wrapping its own CheckedInverseListener,
         // with id 0 for the EULA, 1 for privacy and 2 for marketing.
         checkBox = this.eulaCheckBox;
         listener = this.eulaListener;
         if(listener == null) {
            checkBox.setOnCheckedChangeListener(null);
         } else {
            checkBox.setOnCheckedChangeListener(new CheckedChangeListener(listener));
         }

         checkBox = this.privacyCheckBox;
         listener = this.privacyListener;
         if(listener == null) {
            checkBox.setOnCheckedChangeListener(null);
         } else {
            checkBox.setOnCheckedChangeListener(new CheckedChangeListener(listener));
         }

         checkBox = this.marketingCheckBox;
         listener = this.marketingListener;
         if(listener == null) {
            checkBox.setOnCheckedChangeListener(null);
         } else {
            checkBox.setOnCheckedChangeListener(new CheckedChangeListener(listener));
         }

         this.agreeButton.setOnClickListener(this.clickListener);
      }

      // The title's visibility and all three texts are updated together in the 0x180 group.
      if((dirty & 0x180L) != 0L) {
         this.agreementTitleText.setVisibility(titleVisibility);
         android.support.v4.media.session.a_2.Z(this.agreementTitleText, titleString);
         android.support.v4.media.session.a_2.Z(this.eulaText, eulaBody);
         android.support.v4.media.session.a_2.Z(this.privacyText, privacyBody);
      }

      // eulaVisibility controls versionContainer and privacyContainer; privacyVisibility, below,
      // controls eulaContainer and marketingContainer.
      if((0x1c0L & dirty) != 0L) {
         this.versionContainer.setVisibility(eulaVisibility);
         this.privacyContainer.setVisibility(eulaVisibility);
      }

      if((dirty & 0x182L) != 0L) {
         this.eulaContainer.setVisibility(privacyVisibility);
         this.marketingContainer.setVisibility(privacyVisibility);
      }

      if((dirty & 0x181L) != 0L) {
         CommonUtils.setChecked(this.privacyCheckBox, privacyChecked);
      }

      if((0x190L & dirty) != 0L) {
         CommonUtils.setChecked(this.marketingCheckBox, marketingChecked);
      }

      // Alpha and enabled both follow agreeEnabled; when SDK_INT is below 11, only enabled
      // changes.
      if((dirty & 0x1a0L) != 0L) {
         if(ViewDataBinding.SDK_INT >= 11) {
            this.agreeButton.setAlpha(agreeAlpha);
         }

         this.agreeButton.setEnabled(agreeEnabled);
      }

   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }


   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 256L;
      }

      this.requestRebind();
   }


   /**
    * sourceId is not read, since the only listener created uses id 1. Clicks while viewModel is
    * null are ignored.
    */
   @Override
   public final void onClick(int sourceId) {
      UserAgreementViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         // Remember the app version at which each shown document was agreed to.
         Integer eulaVisibility = (Integer)viewModel.eulaVisibility.d();
         String privacyVersion = null;
         // A document counts as shown only when its visibility value is 0 (View.VISIBLE); a null
         // value skips the save.
         if(eulaVisibility != null && eulaVisibility.intValue() == 0) {
            DocumentInfo eulaDocument = AgreementInfo.eulaDocument;
            SharedPreferences.Editor editor = CommonUtils.getSettings().preferences.edit();
            String eulaVersion;
            if(eulaDocument != null) {
               eulaVersion = eulaDocument.appVersion;
            } else {
               eulaVersion = null;
            }

            // A null version removes the key instead of storing null, and commit writes the change
            // synchronously before the next step.
            if(eulaVersion == null) {
               editor.remove("AGREE_EULA_APP_VERSION");
            } else {
               editor.putString("AGREE_EULA_APP_VERSION", eulaVersion);
            }

            editor.commit();
         }

         Integer privacyVisibility = (Integer)viewModel.privacyVisibility.d();
         // The same rule applies to the privacy document, under its own key.
         if(privacyVisibility != null && privacyVisibility.intValue() == 0) {
            DocumentInfo privacyDocument = AgreementInfo.privacyDocument;
            SharedPreferences.Editor editor = CommonUtils.getSettings().preferences.edit();
            if(privacyDocument != null) {
               privacyVersion = privacyDocument.appVersion;
            }

            if(privacyVersion == null) {
               editor.remove("AGREE_PRIVACY_POLICY_APP_VERSION");
            } else {
               editor.putString("AGREE_PRIVACY_POLICY_APP_VERSION", privacyVersion);
            }

            editor.commit();
         }

         Function1 onNavigate = viewModel.onResult;
         // The callback is replaced before it is invoked, so a second click reaches the
         // replacement instead of repeating the original.
         viewModel.onResult = new DefaultCallback(15);
         onNavigate.invoke(2131296358);
      }

   }


   /**
    * For slots 0 to 6 with fieldId 0, sets bit 1 << slot and returns true. For example, slot 5
    * sets 32, and the next executeBindings sees 32 & 0x1a0 != 0 and updates the agree button. Any
    * other fieldId or slot returns false, and no rebind is requested here.
    */
   @Override
   public final boolean b0(int localFieldId, int fieldId, Object object) {
      boolean handled = true;
      androidx.lifecycle.D_2 liveData;
      switch(localFieldId) {
      case 0:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         }

         return handled;
      case 1:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         }

         return handled;
      case 2:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         }

         return handled;
      case 3:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         }

         return handled;
      case 4:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         }

         return handled;
      case 5:
         androidx.lifecycle.C_2 agreeData = (androidx.lifecycle.C_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         }

         return handled;
      case 6:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         }

         return handled;
      default:
         return false;
      }
   }

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Returns false for every variable id, so the view model can only be set through the public
    * field.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public void requestRebind() {
      super.requestRebind();
   }
}
