/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * app's screens, dialogs and list items. A static SparseIntArray maps each R.layout id to a local
 * number from 1 to 63. Method b switches on that number, checks that the root's tag equals the
 * expected "layout/NAME_0" string, and then either passes the root to a one-argument binding
 * constructor or builds the binding step by step from the array returned by ViewDataBinding.a0.
 * The getDataBinder overrides hand single roots to b and root arrays to c. getLayoutId turns a tag
 * string back into a layout id by reflection over R.layout and accepts only layouts that are
 * present in the lookup.
 */
package com.dalratix.hs.hpctrl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import b0.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.binding.ActionItemBinding;
import app.binding.AppThemeSelectBindingImpl;
import app.binding.AutoPowerOffBindingImpl;
import app.binding.AutoPowerOffTimeSelectBinding;
import app.binding.CardLabelBinding;
import app.binding.ConnectDeviceBinding;
import app.binding.ConnectDeviceIconBinding;
import app.binding.ConnectFailedBinding;
import app.binding.ConnectGuideBinding;
import app.binding.ConnectLostDetailBinding;
import app.binding.ConnectivityAttentionBinding;
import app.binding.ContainerBinding;
import app.binding.DashboardBinding2;
import app.binding.DeviceCardBinding;
import app.binding.DeviceUnsupportedBindingImpl;
import app.binding.EqEditFragmentBindingImpl;
import app.binding.EqGraphBinding;
import app.binding.EqualizerPresetBinding;
import app.binding.FirmwareAlertBindingImpl;
import app.binding.FirmwareDownloadingBindingImpl;
import app.binding.FirmwareNoUpdateAlertBinding;
import app.binding.FirmwareReleaseNoteBinding;
import app.binding.FirmwareUpToDateAlertBinding;
import app.binding.IconBinding;
import app.binding.ImageItemBindingImpl;
import app.binding.ImageTextButtonBindingImpl;
import app.binding.InformationBindingImpl;
import app.binding.ItemBinding;
import app.binding.ItemLabelBinding;
import app.binding.ListItemBinding;
import app.binding.LoadingOverlayBinding;
import app.binding.LowBatteryBinding;
import app.binding.NameSelectBindingImpl;
import app.binding.OpenSourceLicenseBinding;
import app.binding.PlaceholderBinding;
import app.binding.PresetListBinding;
import app.binding.PresetTypeBindingImpl;
import app.binding.PropertyItemsBinding;
import app.binding.PropertyListBinding;
import app.binding.PropertyListBinding2;
import app.binding.ResourceIconBinding;
import app.binding.SelectDeviceBinding;
import app.binding.SelectDeviceOptionBindingImpl;
import app.binding.SettingConnectivityBinding;
import app.binding.SettingGoogleAnalyticsBinding;
import app.binding.SettingItemBinding;
import app.binding.SettingMainBinding;
import app.binding.SettingPrivacyPolicyBinding;
import app.binding.SettingSwitchBinding;
import app.binding.SettingTouchFunctionBinding;
import app.binding.SettingVoicePromptBinding;
import app.binding.SimpleLinearLayoutBinding;
import app.binding.SingleButtonBinding;
import app.binding.SoundField3dBinding;
import app.binding.SplashFragmentBinding;
import app.binding.SwitchBindingImpl;
import app.binding.UpgradeFailedBinding2;
import app.binding.UpgradeProcessingBinding;
import app.binding.UpgradeSucceededBinding;
import app.binding.UserAgreementBinding;
import app.binding.VoicePrompt2wayBinding;
import app.binding.VoicePromptItemsBinding;
import app.binding.VoicePromptSwitchBinding;

import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphGridView;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphHandle;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphRegionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper for this app's own layouts. Lookups for layouts outside the table give
 * null or 0 here, and collectDependencies names one further mapper that the data-binding runtime
 * can consult as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * b and c read any value not above 0 as "unknown layout". Adding a layout takes a fresh positive
   * number, a put in the static block and a matching case in b.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ALERTAPPTHEMEOPTION = 2;

  private static final int LAYOUT_ALERTDEVICESELECTOPTION = 3;

  private static final int LAYOUT_ALERTEQUSERPRESETNAMESELECT = 4;

  private static final int LAYOUT_ALERTEQUSERPRESETTYPESELECT = 5;

  private static final int LAYOUT_ALERTFIRMWAREAVAILABLE = 6;

  private static final int LAYOUT_ALERTFIRMWARENOUPDATE = 7;

  private static final int LAYOUT_ALERTFIRMWAREUPTODATE = 8;

  private static final int LAYOUT_ALERTFIRMWAREUPDATE = 9;

  private static final int LAYOUT_ALERTPROPERTYAUTOPOWEROFFTIMEOPTION = 10;

  private static final int LAYOUT_ALERTPROPERTYCONNECTIVITYATTENTION = 11;

  private static final int LAYOUT_ALERTWIREDDEVICEATTENTION = 12;

  private static final int LAYOUT_CHECKLISTITEM = 13;

  private static final int LAYOUT_DASHBOARDBATTERYLEVEL = 14;

  private static final int LAYOUT_DASHBOARDCHARACTERIMAGE = 15;

  private static final int LAYOUT_DASHBOARDMODELIMAGE = 16;

  private static final int LAYOUT_DASHBOARDPROPERTYAMB = 17;

  private static final int LAYOUT_DASHBOARDPROPERTYEQ = 18;

  private static final int LAYOUT_DASHBOARDPROPERTYSOUNDFIELD = 19;

  private static final int LAYOUT_DASHBOARDPROPERTYSOUNDFIELD3D = 20;

  private static final int LAYOUT_DASHBOARDPROPERTYSWITCH = 21;

  private static final int LAYOUT_DASHBOARDTITLE = 22;

  private static final int LAYOUT_EQGRAPH = 23;

  private static final int LAYOUT_EQPRESET = 24;

  private static final int LAYOUT_FRAGMENTCONNECTGUIDE = 25;

  private static final int LAYOUT_FRAGMENTCONNECTLOST = 26;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTDEVICECONNECT = 28;

  private static final int LAYOUT_FRAGMENTDEVICECONNECTFAILED = 29;

  private static final int LAYOUT_FRAGMENTDEVICESCAN = 30;

  private static final int LAYOUT_FRAGMENTDEVICESELECT = 31;

  private static final int LAYOUT_FRAGMENTDEVICEUNSUPPORTED = 32;

  private static final int LAYOUT_FRAGMENTEQEDIT = 33;

  private static final int LAYOUT_FRAGMENTINFORMATION = 34;

  private static final int LAYOUT_FRAGMENTSETTINGCONNECTIVITY = 35;

  private static final int LAYOUT_FRAGMENTSETTINGGOOGLEANALYTICS = 36;

  private static final int LAYOUT_FRAGMENTSETTINGMAIN = 37;

  private static final int LAYOUT_FRAGMENTSETTINGOPENSOURCELICENSE = 38;

  private static final int LAYOUT_FRAGMENTSETTINGPRIVACYPOLICY = 39;

  private static final int LAYOUT_FRAGMENTSETTINGTOUCHFUNCTION = 40;

  private static final int LAYOUT_FRAGMENTSETTINGVOICEPROMPT = 41;

  private static final int LAYOUT_FRAGMENTSETTINGVOICEPROMPT2WAY = 42;

  /**
   * The layout name is used here exactly as it stands in R.layout, and the constant name is that
   * name in capitals without its underscores.
   */
  private static final int LAYOUT_FRAGMENTSETTINGVOICEPROMPTE3CS = 43;

  private static final int LAYOUT_FRAGMENTSPLASH = 44;

  private static final int LAYOUT_FRAGMENTUPGRADEFAILED = 45;

  private static final int LAYOUT_FRAGMENTUPGRADEFIRMWAREDOWNLOADING = 46;

  private static final int LAYOUT_FRAGMENTUPGRADEFIRMWARERELEASENOTE = 47;

  private static final int LAYOUT_FRAGMENTUPGRADELOWBATTERY = 48;

  private static final int LAYOUT_FRAGMENTUPGRADEPROCESSING = 49;

  private static final int LAYOUT_FRAGMENTUPGRADESUCCEEDED = 50;

  private static final int LAYOUT_FRAGMENTUSERAGREEMENT = 51;

  private static final int LAYOUT_PROPERTYITEM = 52;

  private static final int LAYOUT_PROPERTYSOUNDFIELD3DTABLE = 53;

  private static final int LAYOUT_RECYCLERITEMSCANNEDDEVICE = 54;

  private static final int LAYOUT_RECYCLERITEMSCANNEDDEVICEUNSUPPORTED = 55;

  private static final int LAYOUT_SETTINGITEMAPPTHEME = 56;

  private static final int LAYOUT_SETTINGITEMLINK = 57;

  private static final int LAYOUT_SETTINGITEMPROPERTYAUTOPOWEROFFTIME = 58;

  private static final int LAYOUT_SETTINGITEMPROPERTYWEARDETECTION = 59;

  private static final int LAYOUT_SETTINGITEMSEPARATOR = 60;

  private static final int LAYOUT_SETTINGITEMTOUCHFUNCTIONCATALOG = 61;

  private static final int LAYOUT_SETTINGITEMUPGRADEAVAILABLE = 62;

  /**
   * This is the highest number in use. It equals the count of puts in the static block, and the
   * lookup below is presized to that count.
   */
  private static final int LAYOUT_SETTINGITEMUPGRADECHECK = 63;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 63 only presizes
   * the storage, so further puts still work. The field is public and mutable, so a put made
   * elsewhere changes which layouts b and getLayoutId accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs one layout resource with its number. For example, R.layout.fragment_splash
    // maps to 44, and 44 selects the LAYOUT_FRAGMENTSPLASH case in b. If two layouts shared a
    // number, both would reach one case, and the tag check there would throw for whichever
    // layout's tag it does not expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_app_theme_option, LAYOUT_ALERTAPPTHEMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_device_select_option, LAYOUT_ALERTDEVICESELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_eq_user_preset_name_select, LAYOUT_ALERTEQUSERPRESETNAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_eq_user_preset_type_select, LAYOUT_ALERTEQUSERPRESETTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_firmware_available, LAYOUT_ALERTFIRMWAREAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_firmware_no_update, LAYOUT_ALERTFIRMWARENOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_firmware_up_to_date, LAYOUT_ALERTFIRMWAREUPTODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_firmware_update, LAYOUT_ALERTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_property_auto_power_off_time_option, LAYOUT_ALERTPROPERTYAUTOPOWEROFFTIMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_property_connectivity_attention, LAYOUT_ALERTPROPERTYCONNECTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_wired_device_attention, LAYOUT_ALERTWIREDDEVICEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_item, LAYOUT_CHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_battery_level, LAYOUT_DASHBOARDBATTERYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_character_image, LAYOUT_DASHBOARDCHARACTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_model_image, LAYOUT_DASHBOARDMODELIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_property_amb, LAYOUT_DASHBOARDPROPERTYAMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_property_eq, LAYOUT_DASHBOARDPROPERTYEQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_property_sound_field, LAYOUT_DASHBOARDPROPERTYSOUNDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_property_sound_field_3d, LAYOUT_DASHBOARDPROPERTYSOUNDFIELD3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_property_switch, LAYOUT_DASHBOARDPROPERTYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_title, LAYOUT_DASHBOARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eq_graph, LAYOUT_EQGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eq_preset, LAYOUT_EQPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_guide, LAYOUT_FRAGMENTCONNECTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_lost, LAYOUT_FRAGMENTCONNECTLOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect, LAYOUT_FRAGMENTDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect_failed, LAYOUT_FRAGMENTDEVICECONNECTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_scan, LAYOUT_FRAGMENTDEVICESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_select, LAYOUT_FRAGMENTDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_unsupported, LAYOUT_FRAGMENTDEVICEUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eq_edit, LAYOUT_FRAGMENTEQEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_connectivity, LAYOUT_FRAGMENTSETTINGCONNECTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_google_analytics, LAYOUT_FRAGMENTSETTINGGOOGLEANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_open_source_license, LAYOUT_FRAGMENTSETTINGOPENSOURCELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_privacy_policy, LAYOUT_FRAGMENTSETTINGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_touch_function, LAYOUT_FRAGMENTSETTINGTOUCHFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_voice_prompt, LAYOUT_FRAGMENTSETTINGVOICEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_voice_prompt_2way, LAYOUT_FRAGMENTSETTINGVOICEPROMPT2WAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_voice_prompt_e3cs, LAYOUT_FRAGMENTSETTINGVOICEPROMPTE3CS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_failed, LAYOUT_FRAGMENTUPGRADEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_firmware_downloading, LAYOUT_FRAGMENTUPGRADEFIRMWAREDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_firmware_releasenote, LAYOUT_FRAGMENTUPGRADEFIRMWARERELEASENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_low_battery, LAYOUT_FRAGMENTUPGRADELOWBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_processing, LAYOUT_FRAGMENTUPGRADEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_succeeded, LAYOUT_FRAGMENTUPGRADESUCCEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_agreement, LAYOUT_FRAGMENTUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_item, LAYOUT_PROPERTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_sound_field_3d_table, LAYOUT_PROPERTYSOUNDFIELD3DTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_scanned_device, LAYOUT_RECYCLERITEMSCANNEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_scanned_device_unsupported, LAYOUT_RECYCLERITEMSCANNEDDEVICEUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_app_theme, LAYOUT_SETTINGITEMAPPTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_link, LAYOUT_SETTINGITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_property_auto_power_off_time, LAYOUT_SETTINGITEMPROPERTYAUTOPOWEROFFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_property_wear_detection, LAYOUT_SETTINGITEMPROPERTYWEARDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_separator, LAYOUT_SETTINGITEMSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_touch_function_catalog, LAYOUT_SETTINGITEMTOUCHFUNCTIONCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_upgrade_available, LAYOUT_SETTINGITEMUPGRADEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_upgrade_check, LAYOUT_SETTINGITEMUPGRADECHECK);
  }

  /**
   * Returns a new list on each call. The list holds one newly created mapper from the
   * androidx.databinding.library.baseAdapters package, and its capacity of 1 fits that single
   * entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. A layout id missing from the lookup gets 0 and
   * reaches the final return null without the tag being read. A known id on a view with a null tag
   * throws RuntimeException. A known id whose tag differs from that case's literal throws
   * IllegalArgumentException. Only a matching tag returns a binding.
   */
  public final androidx.databinding.ViewDataBinding b(View view, int layoutId) {
    // For example, R.layout.eq_graph gives 23 here, while an id that was never put in the lookup
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero stands for "not in the lookup", so only this mapper's layouts reach the tag check and
    // the switch.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch and only for known ids. An untagged view whose
      // layout id is unknown therefore still gets null instead of an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape: compare the tag with that layout's literal, then either build
      // and return a binding or throw. No case falls through, so a known number leaves the switch
      // only by return or by exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The "_0" suffix is part of the expected string. A tag for the same layout with any
          // other suffix, or another layout's tag, fails this equals test and reaches the throw
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            // a0 is asked for one entry, and index 0 is cast straight to FragmentContainerView.
            // The cast throws ClassCastException if that entry is any other type.
            FragmentContainerView container = (FragmentContainerView) ViewDataBinding.a0(view, 1, null, null)[0];
            // The first constructor argument is null, as in every case that builds its binding by
            // hand. The second is the root, and the third is the container taken from the array.
            ContainerBinding binding = new ContainerBinding(null, view, container);
            // -1L has all 64 bits set, so the binding's flag field starts with every bit raised
            // before invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // The container's tag is cleared only after the container has been cast and handed to
            // the constructor.
            binding.container.setTag(null);
            // 2131296467 is the data binding root tag id
            view.setTag(2131296467, binding);
            // invalidateAll is called after the binding has been stored on the root under its key,
            // so it runs on a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is non-null but is not the expected literal. The message names
          // the layout and includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTAPPTHEMEOPTION: {
          if ("layout/alert_app_theme_option_0".equals(tag)) {
            // a0 is given a count of 8 and this class's viewsWithIds, and indices 0 to 7 are read
            // below. If the layout gains, loses or reorders bound views, the count and every index
            // here must change together.
            Object[] bindings = ViewDataBinding.a0(view, 8, null, AppThemeSelectBindingImpl.viewsWithIds);
            // Indices are not read in constructor order: index 4 feeds the thirdRadio argument,
            // index 2 firstRadio and index 3 secondRadio. The variable names, not the line order,
            // carry each view to its constructor parameter.
            RadioButton thirdRadio = (RadioButton) bindings[4];
            RadioButton firstRadio = (RadioButton) bindings[2];
            RadioButton secondRadio = (RadioButton) bindings[3];
            Button firstButton = (Button) bindings[5];
            Button secondButton = (Button) bindings[6];
            RadioGroup radioGroup = (RadioGroup) bindings[1];
            TextView textView = (TextView) bindings[7];
            // Arguments go in the constructor's parameter order: the three radios, then the two
            // buttons, then the group.
            AppThemeSelectBindingImpl binding = new AppThemeSelectBindingImpl(null, view, thirdRadio, firstRadio,
                secondRadio, firstButton, secondButton, radioGroup);
            // This class names its flag field dirtyFlags, while ContainerBinding and others use
            // mDirtyFlags. Each case must set the field of the class it builds.
            binding.dirtyFlags = -1L;
            binding.thirdRadio.setTag(null);
            binding.firstRadio.setTag(null);
            binding.secondRadio.setTag(null);
            binding.firstButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondButton.setTag(null);
            binding.radioGroup.setTag(null);
            // This case attaches the binding to the root through setRootTag. The activity_main
            // case instead stores the binding directly with a keyed View.setTag.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for alert_app_theme_option is invalid. Received: " + tag);
        }
        // The mapper does no view lookup or tag clearing of its own for this layout. It passes
        // only the root to the binding's constructor.
        case  LAYOUT_ALERTDEVICESELECTOPTION: {
          if ("layout/alert_device_select_option_0".equals(tag)) {
            return new SelectDeviceOptionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_device_select_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTEQUSERPRESETNAMESELECT: {
          if ("layout/alert_eq_user_preset_name_select_0".equals(tag)) {
            return new NameSelectBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_eq_user_preset_name_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTEQUSERPRESETTYPESELECT: {
          if ("layout/alert_eq_user_preset_type_select_0".equals(tag)) {
            return new PresetTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_eq_user_preset_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFIRMWAREAVAILABLE: {
          if ("layout/alert_firmware_available_0".equals(tag)) {
            return new FirmwareAlertBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_firmware_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFIRMWARENOUPDATE: {
          if ("layout/alert_firmware_no_update_0".equals(tag)) {
            return new FirmwareNoUpdateAlertBinding(view);
          }
          throw new IllegalArgumentException("The tag for alert_firmware_no_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFIRMWAREUPTODATE: {
          if ("layout/alert_firmware_up_to_date_0".equals(tag)) {
            return new FirmwareUpToDateAlertBinding(view);
          }
          throw new IllegalArgumentException("The tag for alert_firmware_up_to_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFIRMWAREUPDATE: {
          if ("layout/alert_firmware_update_0".equals(tag)) {
            // a0 is given a count of 2. Index 0, cast to LinearLayout, is the one view the binding
            // receives.
            Object[] bindings = ViewDataBinding.a0(view, 2, null, SimpleLinearLayoutBinding.viewsWithIds);
            LinearLayout layout = (LinearLayout) bindings[0];
            FragmentContainerView container = (FragmentContainerView) bindings[1];
            SimpleLinearLayoutBinding binding = new SimpleLinearLayoutBinding(null, view, layout);
            binding.mDirtyFlags = -1L;
            // Only the layout view has its tag cleared. The binding is then stored on the root
            // under the same key as in the activity_main case.
            binding.layout.setTag(null);
            // 2131296467 is the data binding root tag id
            view.setTag(2131296467, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for alert_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPROPERTYAUTOPOWEROFFTIMEOPTION: {
          if ("layout/alert_property_auto_power_off_time_option_0".equals(tag)) {
            // Ten entries are requested, and indices 0 through 9 are read below.
            Object[] bindings = ViewDataBinding.a0(view, 10, null, AutoPowerOffTimeSelectBinding.viewsWithIds);
            // Radio indices run firstRadio=2, secondRadio=3, thirdRadio=4, fourthRadio=5 and
            // fifthRadio=6. The constructor takes them in the order second, third, first, fourth,
            // fifth, so matching arguments by position instead of by name would bind each radio to
            // the wrong field.
            RadioButton secondRadio = (RadioButton) bindings[3];
            RadioButton thirdRadio = (RadioButton) bindings[4];
            RadioButton firstRadio = (RadioButton) bindings[2];
            RadioButton fourthRadio = (RadioButton) bindings[5];
            RadioButton fifthRadio = (RadioButton) bindings[6];
            Button firstButton = (Button) bindings[7];
            Button secondButton = (Button) bindings[8];
            // The group sits at index 1, ahead of its radios at 2 to 6. The two buttons are at 7
            // and 8.
            RadioGroup radioGroup = (RadioGroup) bindings[1];
            TextView textView = (TextView) bindings[9];
            // The argument order here follows the variable declarations above, not index order.
            AutoPowerOffTimeSelectBinding binding = new AutoPowerOffTimeSelectBinding(null, view, secondRadio,
                thirdRadio, firstRadio, fourthRadio, fifthRadio, firstButton, secondButton, radioGroup);
            binding.mDirtyFlags = -1L;
            binding.secondRadio.setTag(null);
            binding.thirdRadio.setTag(null);
            binding.firstRadio.setTag(null);
            binding.fourthRadio.setTag(null);
            binding.fifthRadio.setTag(null);
            binding.firstButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondButton.setTag(null);
            binding.radioGroup.setTag(null);
            // As in the other hand-built cases, setRootTag comes after all tag clearing and before
            // invalidateAll.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for alert_property_auto_power_off_time_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPROPERTYCONNECTIVITYATTENTION: {
          if ("layout/alert_property_connectivity_attention_0".equals(tag)) {
            return new ConnectivityAttentionBinding(view);
          }
          throw new IllegalArgumentException("The tag for alert_property_connectivity_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTWIREDDEVICEATTENTION: {
          if ("layout/alert_wired_device_attention_0".equals(tag)) {
            return new SingleButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for alert_wired_device_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTITEM: {
          if ("layout/check_list_item_0".equals(tag)) {
            // a0 is given a count of 4. Only the label at index 1 goes to the constructor, and
            // only the entry at index 0 and the label have their tags cleared.
            Object[] bindings = ViewDataBinding.a0(view, 4, null, SettingItemBinding.viewsWithIds);
            ImageView icon = (ImageView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            TextView label = (TextView) bindings[1];
            // SettingItemBinding is built from the root and the label alone.
            SettingItemBinding binding = new SettingItemBinding(null, view, label);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.label.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for check_list_item is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names, so the pairing in each case is the
        // only record of which class serves which layout. Keep it exact when renaming either side.
        case  LAYOUT_DASHBOARDBATTERYLEVEL: {
          if ("layout/dashboard_battery_level_0".equals(tag)) {
            return new ListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_battery_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCHARACTERIMAGE: {
          if ("layout/dashboard_character_image_0".equals(tag)) {
            return new IconBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_character_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDMODELIMAGE: {
          if ("layout/dashboard_model_image_0".equals(tag)) {
            return new ResourceIconBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_model_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROPERTYAMB: {
          if ("layout/dashboard_property_amb_0".equals(tag)) {
            return new VoicePromptItemsBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_property_amb is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROPERTYEQ: {
          if ("layout/dashboard_property_eq_0".equals(tag)) {
            return new EqualizerPresetBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_property_eq is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROPERTYSOUNDFIELD: {
          if ("layout/dashboard_property_sound_field_0".equals(tag)) {
            return new PropertyListBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_property_sound_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROPERTYSOUNDFIELD3D: {
          if ("layout/dashboard_property_sound_field_3d_0".equals(tag)) {
            return new SoundField3dBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_property_sound_field_3d is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROPERTYSWITCH: {
          if ("layout/dashboard_property_switch_0".equals(tag)) {
            return new SettingSwitchBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_property_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDTITLE: {
          if ("layout/dashboard_title_0".equals(tag)) {
            return new ActionItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dashboard_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EQGRAPH: {
          if ("layout/eq_graph_0".equals(tag)) {
            // Nine entries are requested: index 0 is the ConstraintLayout, indices 1 to 3 are the
            // container, grid and region views, and indices 4 to 8 are the five handles.
            Object[] bindings = ViewDataBinding.a0(view, 9, null, EqGraphBinding.viewsWithIds);
            EQGraphContainer container = (EQGraphContainer) bindings[1];
            EQGraphGridView gridView = (EQGraphGridView) bindings[2];
            EQGraphRegionView regionView = (EQGraphRegionView) bindings[3];
            // Handles are passed to the constructor in index order, so handle1 comes from index 4
            // and handle5 from index 8.
            EQGraphHandle handle1 = (EQGraphHandle) bindings[4];
            EQGraphHandle handle2 = (EQGraphHandle) bindings[5];
            EQGraphHandle handle3 = (EQGraphHandle) bindings[6];
            EQGraphHandle handle4 = (EQGraphHandle) bindings[7];
            EQGraphHandle handle5 = (EQGraphHandle) bindings[8];
            EqGraphBinding binding = new EqGraphBinding(null, view, container, gridView, regionView, handle1,
                handle2, handle3, handle4, handle5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for eq_graph is invalid. Received: " + tag);
        }
        // Every case from eq_preset through setting_item_property_auto_power_off_time builds its
        // binding from the root view alone. Only the tag test and the choice of class differ
        // between these cases.
        case  LAYOUT_EQPRESET: {
          if ("layout/eq_preset_0".equals(tag)) {
            return new PropertyItemsBinding(view);
          }
          throw new IllegalArgumentException("The tag for eq_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTGUIDE: {
          if ("layout/fragment_connect_guide_0".equals(tag)) {
            return new ConnectGuideBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTLOST: {
          if ("layout/fragment_connect_lost_0".equals(tag)) {
            return new ConnectLostDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_lost is invalid. Received: " + tag);
        }
        // The dashboard screen's binding is DashboardBinding2, so the class chosen differs from
        // the layout name here as well.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new DashboardBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECT: {
          if ("layout/fragment_device_connect_0".equals(tag)) {
            return new ConnectDeviceBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECTFAILED: {
          if ("layout/fragment_device_connect_failed_0".equals(tag)) {
            return new ConnectFailedBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESCAN: {
          if ("layout/fragment_device_scan_0".equals(tag)) {
            return new ConnectDeviceIconBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESELECT: {
          if ("layout/fragment_device_select_0".equals(tag)) {
            return new SelectDeviceBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEUNSUPPORTED: {
          if ("layout/fragment_device_unsupported_0".equals(tag)) {
            return new DeviceUnsupportedBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_unsupported is invalid. Received: " + tag);
        }
        // The EQ editing screen goes to EqEditFragmentBindingImpl. The eq_graph layout, handled
        // earlier, builds its binding by hand instead.
        case  LAYOUT_FRAGMENTEQEDIT: {
          if ("layout/fragment_eq_edit_0".equals(tag)) {
            return new EqEditFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_eq_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new InformationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCONNECTIVITY: {
          if ("layout/fragment_setting_connectivity_0".equals(tag)) {
            return new SettingConnectivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_connectivity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGGOOGLEANALYTICS: {
          if ("layout/fragment_setting_google_analytics_0".equals(tag)) {
            return new SettingGoogleAnalyticsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_google_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAIN: {
          if ("layout/fragment_setting_main_0".equals(tag)) {
            return new SettingMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGOPENSOURCELICENSE: {
          if ("layout/fragment_setting_open_source_license_0".equals(tag)) {
            return new OpenSourceLicenseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_open_source_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPRIVACYPOLICY: {
          if ("layout/fragment_setting_privacy_policy_0".equals(tag)) {
            return new SettingPrivacyPolicyBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGTOUCHFUNCTION: {
          if ("layout/fragment_setting_touch_function_0".equals(tag)) {
            return new SettingTouchFunctionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_touch_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGVOICEPROMPT: {
          if ("layout/fragment_setting_voice_prompt_0".equals(tag)) {
            return new VoicePromptSwitchBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_voice_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGVOICEPROMPT2WAY: {
          if ("layout/fragment_setting_voice_prompt_2way_0".equals(tag)) {
            return new VoicePrompt2wayBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_voice_prompt_2way is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGVOICEPROMPTE3CS: {
          if ("layout/fragment_setting_voice_prompt_e3cs_0".equals(tag)) {
            return new SettingVoicePromptBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_voice_prompt_e3cs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEFAILED: {
          if ("layout/fragment_upgrade_failed_0".equals(tag)) {
            return new UpgradeFailedBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEFIRMWAREDOWNLOADING: {
          if ("layout/fragment_upgrade_firmware_downloading_0".equals(tag)) {
            return new FirmwareDownloadingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_firmware_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEFIRMWARERELEASENOTE: {
          if ("layout/fragment_upgrade_firmware_releasenote_0".equals(tag)) {
            return new FirmwareReleaseNoteBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_firmware_releasenote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADELOWBATTERY: {
          if ("layout/fragment_upgrade_low_battery_0".equals(tag)) {
            return new LowBatteryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_low_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEPROCESSING: {
          if ("layout/fragment_upgrade_processing_0".equals(tag)) {
            return new UpgradeProcessingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADESUCCEEDED: {
          if ("layout/fragment_upgrade_succeeded_0".equals(tag)) {
            return new UpgradeSucceededBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_succeeded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERAGREEMENT: {
          if ("layout/fragment_user_agreement_0".equals(tag)) {
            return new UserAgreementBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYITEM: {
          if ("layout/property_item_0".equals(tag)) {
            return new ImageTextButtonBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for property_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYSOUNDFIELD3DTABLE: {
          if ("layout/property_sound_field_3d_table_0".equals(tag)) {
            // The 3D sound-field table uses PropertyListBinding2, while the plain sound-field
            // dashboard item uses PropertyListBinding. The two classes are not interchangeable
            // between these cases.
            return new PropertyListBinding2(view);
          }
          throw new IllegalArgumentException("The tag for property_sound_field_3d_table is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSCANNEDDEVICE: {
          if ("layout/recycler_item_scanned_device_0".equals(tag)) {
            return new DeviceCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_scanned_device is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSCANNEDDEVICEUNSUPPORTED: {
          if ("layout/recycler_item_scanned_device_unsupported_0".equals(tag)) {
            return new CardLabelBinding(view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_scanned_device_unsupported is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMAPPTHEME: {
          if ("layout/setting_item_app_theme_0".equals(tag)) {
            return new ItemLabelBinding(view);
          }
          throw new IllegalArgumentException("The tag for setting_item_app_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMLINK: {
          if ("layout/setting_item_link_0".equals(tag)) {
            return new ItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for setting_item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMPROPERTYAUTOPOWEROFFTIME: {
          if ("layout/setting_item_property_auto_power_off_time_0".equals(tag)) {
            return new AutoPowerOffBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for setting_item_property_auto_power_off_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMPROPERTYWEARDETECTION: {
          if ("layout/setting_item_property_wear_detection_0".equals(tag)) {
            // a0 is given a count of 2 and no viewsWithIds. Index 1 is cast to SwitchCompat, and
            // index 0 is the ConstraintLayout whose tag is cleared below.
            Object[] bindings = ViewDataBinding.a0(view, 2, null, null);
            SwitchCompat switchView = (SwitchCompat) bindings[1];
            // SwitchBindingImpl receives the root and the switch. Like AppThemeSelectBindingImpl,
            // it uses the dirtyFlags field name.
            SwitchBindingImpl binding = new SwitchBindingImpl(null, view, switchView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both the entry at index 0 and the switch lose their tags before setRootTag attaches
            // the binding.
            binding.switchView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for setting_item_property_wear_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMSEPARATOR: {
          if ("layout/setting_item_separator_0".equals(tag)) {
            // Only one entry is requested. Index 0 is used only to clear its tag, and the
            // constructor gets the root together with a trailing 0.
            Object[] bindings = ViewDataBinding.a0(view, 1, null, null);
            PlaceholderBinding binding = new PlaceholderBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for setting_item_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMTOUCHFUNCTIONCATALOG: {
          if ("layout/setting_item_touch_function_catalog_0".equals(tag)) {
            // a0 is given a count of 4 with this class's viewsWithIds. Index 1 is cast to
            // Guideline, and the LinearLayouts at 2 and 3 go to the constructor in that order.
            Object[] bindings = ViewDataBinding.a0(view, 4, null, PresetListBinding.viewsWithIds);
            Guideline guideline = (Guideline) bindings[1];
            LinearLayout firstLayout = (LinearLayout) bindings[2];
            LinearLayout secondLayout = (LinearLayout) bindings[3];
            PresetListBinding binding = new PresetListBinding(null, view, firstLayout, secondLayout);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for setting_item_touch_function_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMUPGRADEAVAILABLE: {
          if ("layout/setting_item_upgrade_available_0".equals(tag)) {
            return new ImageItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for setting_item_upgrade_available is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMUPGRADECHECK: {
          if ("layout/setting_item_upgrade_check_0".equals(tag)) {
            return new LoadingOverlayBinding(view);
          }
          throw new IllegalArgumentException("The tag for setting_item_upgrade_check is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup has no entry for the id, because every case in the switch either
    // returns or throws. The caller then gets null for a layout this mapper does not handle.
    return null;
  }

  /**
   * Answers the array form of getDataBinder. An empty array gives null at once. A known layout
   * whose first view has a null tag throws RuntimeException. Every other call ends with null,
   * because no layout here is built from several roots.
   */
  public final androidx.databinding.ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same lookup as in b decides whether the tag is examined at all. Unknown ids skip
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and only for a null tag. The other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view carries any non-null
    // tag.
    return null;
  }

  /** DataBinderMapper.getDataBinder: R8 dropped the unused component, b builds the binding. */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // Everything b checks or throws, including the RuntimeException for an untagged root and the
    // IllegalArgumentException for a wrong tag, reaches the caller unchanged.
    return b(view, layoutId);
  }

  /** DataBinderMapper.getDataBinder for a merged root: c answers it. */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // The component argument is not read here either. The result depends only on the views and the
    // layout id.
    return c(views, layoutId);
  }

  /**
   * The layout id of a root tag "layout/NAME_0": the id of R.layout.NAME when this mapper knows that
   * layout, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing the prefix or the suffix, gives 0 without any reflection.
    // "layout/" ends in '/' and the suffix starts with '_', so any tag that passes both tests has
    // at least 9 characters. That guarantees the substring below never has its end before its
    // start.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // For "layout/eq_graph_0", which has 17 characters, this takes indices 7 up to 15 and yields
    // "eq_graph".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // getField finds a public field of that name in R.layout, and getInt(null) reads its value.
      // A null receiver is accepted because the field is static.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A name that exists in R.layout but has no entry in the lookup still gives 0, so this
      // result agrees with what b accepts. For "eq_graph" the lookup holds 23, and the real layout
      // id is returned.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The app's bindings take their variables through setters only, so no BR id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, whatever value is passed, so callers get no name for any BR id
    // from this mapper.
    return null;
  }
}
