/*
 * Builds and runs the device dashboard screen. onCreateView inflates a themed data-binding layout
 * and fetches a DashboardViewModel kept in the fragment's ViewModelStore. It then pushes theme
 * values into that view model and wires sound-control view models to the property stores of its
 * hpepPropertyService, keeping only the cards that the current AppConfig's feature classes call
 * for. onDestroyView saves the scroll offset, calls observe on the five controllers that were
 * activated, and clears every controller reference and the binding, so the next onCreateView must
 * rebuild them. onResume and onPause start and stop observation unless an upgrade is flagged, and
 * the upgrade result callback clears that flag and restarts observation.
 */
package com.dalratix.hs.hpctrl.ui.dashboard;

import app.ui2.HiltBaseFragment;

import app.ui2.DashboardViewModelCallback;

import app.dashboard.ListeningModeViewModel;

import kotlin.Pair;

import alert.UpdateAlertHost;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.device.control.ActionRunner;

import app.observer.TaskRunnable;

import profile.ProfileCallback;

import app.client.HiltViewModelFactoryHelper;

import app.dashboard.EqualizerController;

import app.dashboard.NullSupplier;

import app.dashboard.RfcommClientSession;

import app.dashboard.SoundModeViewModel;

import app.property.binding.BaseProperty;

import app.property.binding.SoundFieldProperty;

import analytics.DeviceServiceSolver;

import app.binding.DashboardBinding;

import app.binding.DashboardBinding2;

import app.frame.BaseFrame;

import app.frame.DevicePacket;

import app.frame.ModeBaseFrame;

import app.frame.NameDevicePacket;

import app.command.ByteCommand;

import app.command.ExtCommand;

import app.command.RawCommand;

import app.command.ReplyCommand;

import app.device.model.ModelInformation;

import data.types.AdvancedAnc;

import data.types.GamingMode;

import data.types.HeadTracking;

import data.types.ListeningCare;

import data.types.ListeningOptimizer;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import session.SessionManager;

import config.AppConfig;

import utils.StringUtils;

import app.theme.ThemeConfig;

import X5.h_2;

import app.compat2.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

/**
 * Acts as both the update alert host and the firmware upgrade listener, so upgrade results come
 * back to this same instance through setup and onFirmwareUpgradeResult.
 */
public final class DashboardFragment extends HiltBaseFragment implements UpdateAlertHost, FirmwareUpdateAlert.UpgradeListener {

	/**
	 * Set in onCreateView and set to null in onDestroyView; every use goes through checkNotNull,
	 * so touching it outside that window throws.
	 */
	public DashboardBinding binding;
	/**
	 * Assigned on each onCreateView; any read before the first one throws
	 * UninitializedPropertyAccessException under the name vmDashboard.
	 */
	public DashboardViewModel viewModel;
	/**
	 * While true, onPause and onResume leave observation alone; onFirmwareUpgradeResult resets it.
	 */
	public boolean upgradeInProgress = false;

	public DashboardFragment() {
		super(0);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		// With no session config, a built-in ThemeConfig is used: the theme_hi_high style, two
		// pairs and a null builder. That null builder later reaches backgroundView.setBuilder
		// unchanged.
		ThemeConfig themeConfig = null;
		AppConfig appConfig = SessionManager.getCurrentConfig();
		if (appConfig != null) {
			themeConfig = appConfig.themeConfig;
		} else {
			themeConfig = new ThemeConfig(R.style.theme_hi_high, new Pair[]{new Pair(0.0f, -2139404334), new Pair(1.0f, -2131943815)}, null, null);
		}
		// Every view on this screen is inflated through this clone, so the chosen theme applies
		// without touching the activity's theme; the same context's theme is later used to resolve
		// colorSecondary.
		LayoutInflater layoutInflaterCloneInContext = layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), themeConfig.themeResId));
		TypedValue typedValu = new TypedValue();
		// The attribute's resolved int is reduced to a boolean: any non-zero data turns the flag
		// on.
		StringUtils.resolveAttribute(layoutInflaterCloneInContext, R.attr.isOrderPlaceHolder, typedValu, true);
		BindingAdapters.applyThemeFlag(this, (typedValu.data != 0));

		// The store, factory and extras all come from this fragment. The key passed to n below is
		// the AndroidX default key prefix plus the string from f_2.m, so every onCreateView asks
		// for the same key.
		ViewModelStore viewModelStore = getViewModelStore();
		ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
		CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullParameter(viewModelStore, "store");
		Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
		L0.j viewModelProvider = new L0.j(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
		ClassReference modelClass = (ClassReference) Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
		String canonicalClassName = f_2.m(modelClass);
		// A null result from f_2.m aborts view creation with IllegalArgumentException before any
		// binding is inflated.
		if (canonicalClassName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		viewModel = (DashboardViewModel) viewModelProvider.n(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalClassName));
		// Inflated with attachToParent false; the fragment manager attaches the returned root
		// itself.
		binding = (DashboardBinding) databinding.ViewDataBinding.inflateInternal(layoutInflaterCloneInContext, R.layout.fragment_dashboard, viewGroup, false, null);
		Intrinsics.checkNotNull(binding);
		// Binding observers follow the view lifecycle rather than the fragment's, so they stop at
		// onDestroyView even though the fragment lives on.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		DashboardBinding dashboardBinding = binding;
		Intrinsics.checkNotNull(dashboardBinding);
		DashboardViewModel dashboardViewModel = viewModel;
		if (dashboardViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vmDashboard");
			throw null;
		}
		((DashboardBinding2) dashboardBinding).viewModel = dashboardViewModel;
		// Storing viewModel alone changes nothing on screen. The dirty bit set under the binding's
		// lock, the property notification and requestRebind together make the binding re-evaluate
		// the expressions that read it.
		synchronized (dashboardBinding) {
			((DashboardBinding2) dashboardBinding).mDirtyFlags |= 0x8000L;
		}
		((DashboardBinding2) dashboardBinding).notifyPropertyChanged(8);
		dashboardBinding.requestRebind();
		DashboardBinding dashboardBinding2 = binding;
		Intrinsics.checkNotNull(dashboardBinding2);
		dashboardBinding2.backgroundView.setBuilder(themeConfig.backgroundBuilder);
		DashboardViewModel dashboardViewModel2 = viewModel;
		if (dashboardViewModel2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vmDashboard");
			throw null;
		}
		DashboardBinding dashboardBinding3 = binding;
		Intrinsics.checkNotNull(dashboardBinding3);
		DashboardViewModel dashboardViewModel3 = dashboardViewModel2;
		Resources.Theme theme = layoutInflaterCloneInContext.getContext().getTheme();
		// Built here with this fragment, but handed to analyticsTracker only at the end of the
		// method, after all controllers exist; onDestroyView swaps it back out.
		ActionRunner actionRunner1 = new ActionRunner(7, this);
		TaskRunnable taskRunnable = new TaskRunnable(dashboardBinding3, 9, dashboardViewModel3);
		// Runs 30 ms later with both the binding and the view model; onDestroyView writes the
		// scroll offset into that view model's retryCount.
		dashboardBinding3.scrollView.postDelayed(taskRunnable, 30L);

		L0.t_2 iconViewModel = dashboardViewModel3.deviceConnector;
		D_2 iconResource = (D_2) iconViewModel.d;
		AppConfig currentConfig = SessionManager.getCurrentConfig();
		// Stores null, not a default icon, when no session config exists.
		iconResource.j(currentConfig != null ? Integer.valueOf(currentConfig.iconResId) : null);

		D_2 accentColor = (D_2) iconViewModel.e;
		// With a null theme, no color is resolved and null is stored.
		accentColor.j(theme != null ? HiltViewModelFactoryHelper.resolveColor(theme, R.attr.colorSecondary) : null);

		D_2 accentVisibility = (D_2) iconViewModel.f;
		// Uses 0 (View.VISIBLE) when accentColor.d() returns non-null and 8 (View.GONE) otherwise.
		accentVisibility.j(Integer.valueOf(accentColor.d() != null ? 0 : 8));

		dashboardViewModel3.batteryPresenter.theme = theme;
		// These getClass calls only throw NullPointerException if a presenter or section is null;
		// thirdSection alone is actually refreshed.
		dashboardViewModel3.firmwarePresenter.getClass();
		EqualizerController equalizerController = dashboardViewModel3.equalizerPresenter;
		equalizerController.firstSection.getClass();
		equalizerController.secondSection.getClass();
		equalizerController.thirdSection.refresh();

        // --- Dynamic Controller Setup ---
        DeviceServiceSolver hpepPropertyService = dashboardViewModel3.hpepPropertyService;

        // Only checked for null here; propertyContainer1 is not used further in this method.
        Intrinsics.checkNotNullExpressionValue(dashboardBinding3.propertyContainer1, "propertyContainer1");

        // Each store that is present gets a controller and its row shown. For example,
        // inputSelectorStore present with busStore and settingsStore null gives secondVisibility
        // 0, thirdVisibility 8, fourthVisibility 8 and firstVisibility 0.
        int internalIsMixerSelected = 0;
        BaseProperty inputSelectorStore = hpepPropertyService.inputSelectorStore;
        if (inputSelectorStore != null) { internalIsMixerSelected = 1; } else { internalIsMixerSelected = 0; }
        if (internalIsMixerSelected != 0) {
            // Each controller in this method gets a DashboardViewModelCallback with its own index
            // from 0 to 7, and no two controllers share one.
            dashboardViewModel3.mainController = new SoundModeViewModel(inputSelectorStore, new DashboardViewModelCallback(dashboardViewModel3, 0));
        }
        D_2 secondVisibility = dashboardViewModel3.secondVisibility;
        secondVisibility.j(internalIsMixerSelected != 0 ? 0 : 8);

        int internalIsBusSelected = 0;
        BaseProperty busStore = hpepPropertyService.busStore;
        if (busStore != null) { internalIsBusSelected = 1; } else { internalIsBusSelected = 0; }
        if (internalIsBusSelected != 0) {
            dashboardViewModel3.secondaryController = new ListeningModeViewModel(busStore, new DashboardViewModelCallback(dashboardViewModel3, 1));
        }
        D_2 thirdVisibility = dashboardViewModel3.thirdVisibility;
        thirdVisibility.j(internalIsBusSelected != 0 ? 0 : 8);

        int internalIsSpeakerSelected = 0;
        SoundFieldProperty settingsStore = hpepPropertyService.settingsStore;
        if (settingsStore != null) { internalIsSpeakerSelected = 1; } else { internalIsSpeakerSelected = 0; }
        // Built with HeadTracking.ON and OFF and activated at once; it is one of the five
        // controllers that onDestroyView later observes.
        if (internalIsSpeakerSelected != 0) {
            (dashboardViewModel3.subController = new SoundModeViewModel(settingsStore, HeadTracking.ON, HeadTracking.OFF, new DashboardViewModelCallback(dashboardViewModel3, 2))).activate();
        }
        D_2 fourthVisibility = dashboardViewModel3.fourthVisibility;
        fourthVisibility.j(internalIsSpeakerSelected != 0 ? 0 : 8);

        D_2 firstVisibility = dashboardViewModel3.firstVisibility;
        // The first row stays visible while at least one of the three stores exists; it is hidden
        // only when all three are null.
        firstVisibility.j((internalIsMixerSelected != 0 || internalIsBusSelected != 0 || internalIsSpeakerSelected != 0) ? 0 : 8);

        ViewGroup viewGroup1 = dashboardBinding3.propertyContainer2;
        Intrinsics.checkNotNullExpressionValue(viewGroup1, "propertyContainer2");
        // Collects the cards to keep, in the order of featureClasses. The container is emptied
        // afterward, so any card that no feature class matched disappears from the screen.
        ArrayList arrayList = new ArrayList();
        AppConfig featureConfig = SessionManager.getCurrentConfig();
        // With no session config the list stays empty, and the container ends up with no cards.
        if (featureConfig != null) {
            for (KClass featureClass : featureConfig.featureClasses) {
                // ModeBaseFrame and ReplyCommand fall to the final else branch, the bus monitor
                // card; each pair tested below picks one other card.
                if (!Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(ModeBaseFrame.class)) && !Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(ReplyCommand.class))) {
                    if (Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(DevicePacket.class)) || Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(ExtCommand.class))) {
                        // When model information is missing or isAmbientSoundHearThrough is false,
                        // the stereo mode card is kept; otherwise the hear-through card is kept.
                        // Both are driven by faderStore.
                        ModelInformation modelInformation = HiltViewModelFactoryHelper.getModelInformation();
                        View view = null;
                        if (modelInformation == null || !modelInformation.isAmbientSoundHearThrough) {
                            int iIntValue = 0;
                            // Scans the children by index for the first one with the wanted id,
                            // and the same pattern repeats for each card. When nothing matches,
                            // view stays null and neither a controller nor a card is added.
                            while (true) {
                                if (iIntValue < viewGroup1.getChildCount()) {
                                    int i2 = iIntValue + 1;
									View childAt = viewGroup1.getChildAt(iIntValue);
									if (childAt == null) {
										throw new IndexOutOfBoundsException();
									}
									if (childAt.getId() == R.id.cv_stereo_mode) {
										view = childAt;
                                        break;
									}
                                    iIntValue = i2;
                                } else {
                                    break;
                                }
                            }
                            if (view != null) {
                                // Uses the constructor with a trailing byte argument and no
                                // activate call.
                                dashboardViewModel3.tertiaryController = new SoundModeViewModel(hpepPropertyService.faderStore, new DashboardViewModelCallback(dashboardViewModel3, 5), (byte) 0);
                                arrayList.add(view);
                            }
                        } else {
                            int iIntValue2 = 0;
                            while (true) {
                                if (iIntValue2 < viewGroup1.getChildCount()) {
                                    int i3 = iIntValue2 + 1;
									View childAt2 = viewGroup1.getChildAt(iIntValue2);
									if (childAt2 == null) {
										throw new IndexOutOfBoundsException();
									}
									if (childAt2.getId() == R.id.cv_hear_through) {
                                        view = childAt2;
                                        break;
									}
                                    iIntValue2 = i3;
                                } else {
                                    break;
                                }
                            }
                            // AdvancedAnc.HearThrough and OFF are the two states passed; the
                            // controller is activated before its card is kept.
                            if (view != null) {
                                (dashboardViewModel3.volumeController = new SoundModeViewModel(hpepPropertyService.faderStore, AdvancedAnc.HearThrough, AdvancedAnc.OFF, new DashboardViewModelCallback(dashboardViewModel3, 4))).activate();
                                arrayList.add(view);
                            }
                        }
                    } else if (Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(NameDevicePacket.class)) || Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(ByteCommand.class))) {
						int i4 = 0;
                        View view = null;
                        while (true) {
                            if (i4 < viewGroup1.getChildCount()) {
                                int i5 = i4 + 1;
								View childAt3 = viewGroup1.getChildAt(i4);
								if (childAt3 == null) {
									throw new IndexOutOfBoundsException();
								}
								if (childAt3.getId() == R.id.cv_input) {
                                    view = childAt3;
                                    break;
								}
                                i4 = i5;
                            } else {
                                break;
                            }
                        }
                        // meterStore backs the input card, with ListeningOptimizer ON and OFF as
                        // its two states.
                        if (view != null) {
                            (dashboardViewModel3.inputController = new SoundModeViewModel(hpepPropertyService.meterStore, ListeningOptimizer.ON, ListeningOptimizer.OFF, new DashboardViewModelCallback(dashboardViewModel3, 6))).activate();
                            arrayList.add(view);
                        }
                    } else if (Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(BaseFrame.class)) || Intrinsics.areEqual(featureClass, Reflection.getOrCreateKotlinClass(RawCommand.class))) {
						View view = null;
						// The same scan as above, written as a for loop.
						for (int i6 = 0; i6 < viewGroup1.getChildCount(); i6++) {
							View childAt4 = viewGroup1.getChildAt(i6);
							if (childAt4 == null) {
								throw new IndexOutOfBoundsException();
							}
							if (childAt4.getId() == R.id.cv_data_source) {
								view = childAt4;
                                break;
							}
                        }
                        // configStore backs the data source card, with GamingMode ON and OFF as
                        // its two states.
                        if (view != null) {
                            (dashboardViewModel3.zoneController = new SoundModeViewModel(hpepPropertyService.configStore, GamingMode.ON, GamingMode.OFF, new DashboardViewModelCallback(dashboardViewModel3, 7))).activate();
                            arrayList.add(view);
                        }
                    }
                } else {
					View view = null;
                    int iIntValue3 = 0;
                    while (true) {
                        if (iIntValue3 < viewGroup1.getChildCount()) {
                            int i7 = iIntValue3 + 1;
							View childAt5 = viewGroup1.getChildAt(iIntValue3);
							if (childAt5 == null) {
								throw new IndexOutOfBoundsException();
							}
							if (childAt5.getId() == R.id.cv_bus_monitor) {
                                view = childAt5;
                                break;
							}
                            iIntValue3 = i7;
                        } else {
                            break;
                        }
                    }
                    // inputStore backs the bus monitor card with ListeningCare ON and OFF; this is
                    // sideController, the first controller that onDestroyView observes.
                    if (view != null) {
                        (dashboardViewModel3.sideController = new SoundModeViewModel(hpepPropertyService.inputStore, ListeningCare.ON, ListeningCare.OFF, new DashboardViewModelCallback(dashboardViewModel3, 3))).activate();
                        arrayList.add(view);
                    }
                }
            }
        }

        // Removing all children detaches the kept cards as well, so addView below does not fail on
        // views that still have a parent; arrayList still holds them.
        viewGroup1.removeAllViews();

		// The collected list goes through h_2.n0 and then h_2.l0, and the resulting views are
		// added back one by one.
		Iterator it = ((List<View>) h_2.l0(h_2.n0(arrayList))).iterator();
		while (it.hasNext()) {
			View view = (View) it.next();
			viewGroup1.addView(view);
		}

		RfcommClientSession rfcommClientSession = dashboardViewModel3.analyticsTracker;
		rfcommClientSession.getClass();
		// Installed last, so the tracker holds this fragment's runner only once the view and its
		// controllers are fully built.
		rfcommClientSession.state = actionRunner1;

		ViewDataBinding viewDataBinding = binding;
		Intrinsics.checkNotNull(viewDataBinding);
		View root = viewDataBinding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// The scroll offset is saved into retryCount before the binding is dropped, because the
		// binding is unreachable afterward.
		DashboardViewModel dashboardViewModel = viewModel;
		if (dashboardViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vmDashboard");
			throw null;
		}
		DashboardBinding dashboardBinding = binding;
		Intrinsics.checkNotNull(dashboardBinding);
		dashboardViewModel.retryCount = dashboardBinding.scrollView.getScrollY();
		// These calls are null checks only; the presenters themselves are kept in the view model.
		dashboardViewModel.deviceConnector.getClass();
		dashboardViewModel.batteryPresenter.getClass();
		dashboardViewModel.firmwarePresenter.getClass();
		EqualizerController equalizerController = dashboardViewModel.equalizerPresenter;
		equalizerController.firstSection.getClass();
		equalizerController.secondSection.getClass();
		equalizerController.thirdSection.getClass();
		// Only the controllers that onCreateView activated get observe called; the null checks
		// skip those whose cards or stores were absent.
		SoundModeViewModel soundModeViewModel = dashboardViewModel.sideController;
		if (soundModeViewModel != null) {
			soundModeViewModel.observe();
		}
		SoundModeViewModel soundModeViewModel2 = dashboardViewModel.volumeController;
		if (soundModeViewModel2 != null) {
			soundModeViewModel2.observe();
		}
		SoundModeViewModel soundModeViewModel3 = dashboardViewModel.inputController;
		if (soundModeViewModel3 != null) {
			soundModeViewModel3.observe();
		}
		SoundModeViewModel soundModeViewModel4 = dashboardViewModel.zoneController;
		if (soundModeViewModel4 != null) {
			soundModeViewModel4.observe();
		}
		SoundModeViewModel soundModeViewModel5 = dashboardViewModel.subController;
		if (soundModeViewModel5 != null) {
			soundModeViewModel5.observe();
		}
		// All eight references are cleared, so the next onCreateView starts from nulls and
		// rebuilds only what the config then allows.
		dashboardViewModel.mainController = null;
		dashboardViewModel.secondaryController = null;
		dashboardViewModel.sideController = null;
		dashboardViewModel.tertiaryController = null;
		dashboardViewModel.volumeController = null;
		dashboardViewModel.inputController = null;
		dashboardViewModel.zoneController = null;
		dashboardViewModel.subController = null;
		// Replaces the ActionRunner that refers to this fragment with the shared NULL_SUPPLIER.
		dashboardViewModel.analyticsTracker.state = NullSupplier.NULL_SUPPLIER;
		// From here on, binding is null, and checkNotNull in any later access throws until
		// onCreateView runs again.
		binding = null;
	}

	@Override
	public final void onFirmwareUpgradeResult(FirmwareUpdateAlert.ExitCode mode) {
		// The flag is cleared before restarting, so later onPause and onResume calls stop and
		// start observation normally again.
		upgradeInProgress = false;
		DashboardViewModel dashboardViewModel = viewModel;
		if (dashboardViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vmDashboard");
			throw null;
		}
		dashboardViewModel.startObserving();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Skipped while upgradeInProgress is set, so observation is not stopped during an upgrade.
		if (!upgradeInProgress) {
			DashboardViewModel dashboardViewModel = viewModel;
			if (dashboardViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("vmDashboard");
				throw null;
			}
			dashboardViewModel.stopObserving();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Likewise not restarted during an upgrade; onFirmwareUpgradeResult does that once the
		// result arrives.
		if (!upgradeInProgress) {
			DashboardViewModel dashboardViewModel = viewModel;
			if (dashboardViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("vmDashboard");
				throw null;
			}
			dashboardViewModel.startObserving();
		}
	}

	@Override
	public final void setup(FirmwareUpdateAlert softwareUpdateAlert) {

		Intrinsics.checkNotNullParameter(softwareUpdateAlert, "alert");
		// The listener is registered on the alert's parent fragment and tied to that parent's view
		// lifecycle, so it is dropped when that view is destroyed; an alert with no parent gets no
		// listener.
		Fragment parentFragment = softwareUpdateAlert.getParentFragment();
		if (parentFragment != null) {
			parentFragment.getChildFragmentManager().setFragmentResultListener("request_key_of_update_alert", parentFragment.getViewLifecycleOwner(), new ProfileCallback(this));
		}
	}
}
