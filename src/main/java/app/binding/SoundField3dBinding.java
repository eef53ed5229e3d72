/*
 * Binds a sound field section: a title text view fed by the view model's title LiveData, plus an
 * included property table that receives the same ListeningModeViewModel. setViewModel sets bit
 * 0x2, title changes set 0x1, and invalidateAll sets 0x4. executeBindings uses mask 0x7 for the
 * title and 0x6 for handing the view model to the table. The table is invalidated, checked for
 * pending work and given the lifecycle owner along with this binding, and its pending bindings run
 * at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dashboard.ListeningModeViewModel;
import databinding.BindingBase;
import layout.IncludedLayouts;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;

public final class SoundField3dBinding extends TextViewBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // One included table layout occupies slot 2, and the views found by id fill slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"property_sound_field_3d_table"}, new int[]{2}, new int[]{2131493046});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296778, 3);
        sViewsWithIds.put(2131296780, 4);
    }

    public long mDirtyFlags;

    /**
     * This is the included table; every pass here finishes by executing its pending bindings.
     */
    public final ScopedBinding mPropertyTable;

    public SoundField3dBinding(View view) {
        this(view, BindingBase.mapBindings(view, 5, sIncludes, sViewsWithIds));
    }

    // The layout's views are looked up once and handed in by binding index.
    private SoundField3dBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);

        mDirtyFlags = -1L;
        ImageView separator = (ImageView) bindings[3];
        TextViewExt titleTextView = (TextViewExt) bindings[4];

        ConstraintLayout soundFieldTableGroup = (ConstraintLayout) bindings[0];
        soundFieldTableGroup.setTag(null);

        mPropertyTable = (ScopedBinding) bindings[2];
        if (mPropertyTable != null) {
            setContainedBinding(mPropertyTable);
        }
        this.mTextView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The table is invalidated too, so a full rebind reaches it.
        mPropertyTable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the table still has work.
        if (mPropertyTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the table observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mPropertyTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local id 0, the title LiveData, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateTitleLive((androidx.lifecycle.A_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStateTitleLive(androidx.lifecycle.A_2 LiveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStateTitleLiveGet = null;
        ListeningModeViewModel viewModelState = mViewModelState;
        // Any set bit re-reads and re-registers the title. Example: a title change sets 0x1, which
        // fails the 0x6 test, so only the text is updated and the table is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.D_2 viewModelStateTitleLive = (viewModelState != null) ? viewModelState.titleLive : null;
            updateLiveDataRegistration(0, viewModelStateTitleLive);
            if (viewModelStateTitleLive != null) {
                viewModelStateTitleLiveGet = (String) viewModelStateTitleLive.d();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the view model straight to the included table binding.
            PropertyListBinding2 propertyTable = (PropertyListBinding2) this.mPropertyTable;
            propertyTable.viewModel = viewModelState;
            // The lock is on the table rather than on this binding because the flags being changed
            // belong to the table.
            synchronized (propertyTable) {
                propertyTable.dirtyFlags |= 0x1L;
            }
            propertyTable.notifyPropertyChanged(3);
            propertyTable.requestRebind();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.support.v4.media.session.a_2.Z(this.mTextView, viewModelStateTitleLiveGet);
        }
        // The table's pending work runs now, so it reflects the view model just handed over.
        this.mPropertyTable.executePendingBindings();
    }

    @Override
    public final void setViewModel(ListeningModeViewModel viewModel) {
        // Bit 0x2 matches both 0x7 and 0x6, so a new view model refreshes the title registration
        // and the table.
        this.mViewModelState = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
