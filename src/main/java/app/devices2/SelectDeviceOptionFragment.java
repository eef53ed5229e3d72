/*
 * Dialog fragment that shows the options for one selected model and takes part in Hilt component
 * injection. On attach it wraps the context and fetches the generated component the first time
 * only, and generatedComponent builds its ComponentManager lazily under a lock. onCreateView reads
 * the model name argument, hides the second option when the model's config has no option name, and
 * binds the layout to a fragment-scoped view model. When the parent is a SelectDeviceFragment, it
 * also registers a listener for the option result on the parent's child fragment manager. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.devices2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SelectDeviceOptionBindingImpl;
import app.client.HiltViewModelFactoryHelper;
import app.component.GeneratedComponentHolder;
import config.AppConfig;
import app.firmware.CallbackHandler;
import app.hilt.ComponentContextWrapper;
import app.hilt.ComponentManager;
import callbacks.ProfileCallback;
import app.property.binding.BindingObserver;
import session.SessionManager;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceFragment;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceOptionViewModel;

public final class SelectDeviceOptionFragment extends DialogFragment implements GeneratedComponentHolder {
    /**
     * Lock that guards the lazy creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentManager;
    public boolean componentInjected = false;
    public boolean injected;
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile ComponentManager generatedComponentManager;

    public SelectDeviceOptionViewModel viewModel;
    public SelectDeviceOptionBindingImpl binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();
        // The flag makes the component lookup run once, even though both onAttach overloads can be
        // called.
        if (!componentInjected) {
            componentInjected = true;

            // 初回のみコンポーネントを取得する
            ((OptionFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ComponentContextWrapper componentManager = this.componentManager;
        android.support.v4.media.session.a_2.j(componentManager == null || ComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;

            // 初回のみコンポーネントを取得する
            ((OptionFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (generatedComponentManager == null) {
            Object obj;
            obj = componentLock;
            synchronized (obj) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory means the ViewModelProvider in onCreateView builds its view
        // model through this factory.
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // The wrapper is created once and reused, so later changes to the base context are not
        // picked up here.
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            injected = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransparentDialogFragmentTheme);
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The view model is scoped to this dialog fragment, not to its parent.
        viewModel = new ViewModelProvider(this).get(SelectDeviceOptionViewModel.class);

        Bundle arguments = getArguments();
        String modelName;
        // Missing arguments or a missing key both fall back to an empty model name.
        if (arguments == null || (modelName = arguments.getString("request_arg_key_of_select_device_option")) == null) {
            modelName = "";
        }
        viewModel.message = modelName;

        // オプション名が無いモデルでは該当項目を隠す
        AppConfig config = SessionManager.findModel(modelName);
        viewModel.firstVisibility.setValue(View.VISIBLE);
        String optionName = config != null ? config.optionName : null;
        // For example, a null config or an empty option name gives GONE, and any non-empty option
        // name gives VISIBLE.
        viewModel.secondVisibility.setValue(optionName == null || optionName.length() == 0 ? View.GONE : View.VISIBLE);

        // ViewModel 変更購読
        var dialogTitle = viewModel.titleText;
        dialogTitle.e(getViewLifecycleOwner(), new BindingObserver(2, new CallbackHandler(9, this)));

        binding = DataBindingUtil.inflate(
                inflater, R.layout.alert_device_select_option, container, false
        );
        // Setting a lifecycle owner lets the layout's bound values update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        if (getParentFragment() instanceof SelectDeviceFragment fragment) {
            var parent = getParentFragment();
            if (parent != null) {
                FragmentResultListener fragmentResultListener = new ProfileCallback(8, fragment);
                // The listener is tied to the parent's view lifecycle, so it is removed when that
                // view is destroyed. Registering again under the same key replaces the earlier
                // listener.
                parent.getChildFragmentManager().setFragmentResultListener("request_key_of_select_device_option", parent.getViewLifecycleOwner(), fragmentResultListener);
            }
        }

        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding views after its view is destroyed.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get a context wrapper that is tied to this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This runs after super.onStart, so the touch-outside setting is applied to a dialog
            // that already exists.
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
