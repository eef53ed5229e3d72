/*
 * Binds one device card in a list. executeBindings turns the DeviceItem in item into an image, a
 * display name and a status visibility. Two click listeners route taps on the card and on its info
 * area back to the item's callbacks. Dirty state lives in the seekTo long: invalidateAll sets bit
 * 2, and executeBindings takes and clears it under the lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.devices2.DeviceItem;
import collections.CollectionUtilsKt;
import config.AppConfig;
import databinding.ViewDataBinding;
import jvm.Intrinsics;
import app.device.model.ModelInformation;

import java.util.ArrayList;

public final class DeviceCardBinding extends ViewDataBinding implements ClickHandler {
    public static final int DEFAULT_FLAGS = 0;
    /** The name the device list reads DEFAULT_FLAGS by, before it inflates a card. */
    public static final int TYPE_ID = DEFAULT_FLAGS;

    /**
     * Read on each pass and on each click. When null, the card is cleared and clicks do nothing.
     */
    public DeviceItem item;

    public final ImageView imageView;

    public final TextView nameText;

    /**
     * Used as the dirty flags: starts at -1, is set to 2 by invalidateAll and is cleared by
     * executeBindings.
     */
    public long seekTo;

    public final ConstraintLayout cardLayout;

    public final TextView statusText;

    public final ConstraintLayout infoLayout;

    public final EnumClickListener firstClickListener;

    public final EnumClickListener secondClickListener;

    /**
     * Six slots: the CardView root, then the card layout, image, name, status text and info
     * layout.
     */
    public DeviceCardBinding(View view) {
        this(view, ViewDataBinding.a0(view, 6, null, null));
    }

    private DeviceCardBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.imageView = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.seekTo = -1L;
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[5];
        this.infoLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass, which sees bit 2, can attach them.
        this.firstClickListener = new EnumClickListener(this, 1);
        this.secondClickListener = new EnumClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.seekTo;
            this.seekTo = 0L;
        }
        DeviceItem deviceItem = this.item;
        // Bits 1 and 2 drive the content; the 2 set by invalidateAll covers the first pass.
        long boundFlags = 3L & flags;
        AppConfig config = null;
        String displayName = null;
        int imageResource = 0;
        int statusVisibility;
        if (boundFlags != 0L && deviceItem != null) {
            AppConfig[] allConfigs = AppConfig.VALUES;
            String deviceName = deviceItem.device.getName();
            // The device name looks up a ModelInformation. Its modelName then selects the first
            // AppConfig with an equal modelName, or none.
            ModelInformation information = app.device.model.ModelInformationKt.find(ModelInformation.constants, deviceName);
            if (information != null) {
                AppConfig[] configs = AppConfig.VALUES;
                ArrayList<AppConfig> matching = new ArrayList<>();
                for (AppConfig candidate : configs) {
                    if (Intrinsics.areEqual(candidate.modelName, information.modelName)) {
                        matching.add(candidate);
                    }
                }
                config = (AppConfig) CollectionUtilsKt.firstOrNull(matching);
            }
            // Falls back to a default image when the model is unknown.
            int configImage = config != null ? config.imageResId : 2131165508;
            displayName = deviceItem.getDisplayName();
            // Worked values: a connected device leaves 0 (View.VISIBLE) for the status text; a
            // disconnected one gives 4 (View.INVISIBLE), which keeps the text's space.
            // imageResource holds this visibility only until the next two lines swap in the image.
            if (!deviceItem.device.isConnected()) {
                imageResource = 4;
            }
            statusVisibility = imageResource;
            imageResource = configImage;
        } else {
            statusVisibility = 0;
        }
        // With bits set but no item, this pushes image resource 0, a null name and a visible
        // status text.
        if (boundFlags != 0L) {
            this.imageView.setImageResource(imageResource);
            android.support.v4.media.session.a_2.Z(this.nameText, displayName);
            this.statusText.setVisibility(statusVisibility);
        }
        // Only invalidateAll sets bit 2, so the listeners are attached once per invalidation.
        if ((flags & 2L) != 0L) {
            this.cardLayout.setOnClickListener(this.firstClickListener);
            this.infoLayout.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.seekTo == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.seekTo = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1, given to the card-layout listener, calls deviceListener; id 2, given to the
        // info-layout listener, calls selectionListener. Both pass the device and do nothing
        // without an item.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DeviceItem deviceItem = this.item;
                if (deviceItem != null) {
                    deviceItem.selectionListener.invoke(deviceItem.device);
                }
            }
        } else {
            DeviceItem deviceItem = this.item;
            if (deviceItem != null) {
                deviceItem.deviceListener.invoke(deviceItem.device);
            }
        }
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        return false;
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
