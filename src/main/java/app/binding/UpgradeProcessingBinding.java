/*
 * Binds a progress layout to an UpgradeProcessingViewModel through six observed fields and two
 * plain fields, modelId and modelName. The observed fields are title, message, progress
 * visibility, progress label, spinner visibility and progress. Each observed field owns one dirty
 * bit (1, 2, 4, 8, 16, 32), which b0 sets when local field id 0 to 5 reports a change; bit 128,
 * set by Y, forces every step. T reads and clears the bits, reads only the values whose bits are
 * set, registers each observed object with j0 under its local field id, and writes each value to
 * the views its bit governs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;

public final class UpgradeProcessingBinding extends UpgradeProcessingBindingBase {
    /**
     * Maps three numbers to slots 8, 9 and 10, which the constructor reads as two Guidelines and a
     * ConstraintLayout; a0 is called with 11 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView coverImage;
    /**
     * Each mask in T is one field's bit plus 64 and 128, so the full-rebind bit 128 reaches every
     * read and write.
     */
    public long mDirtyFlags;
    public final TextView nameText;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView subtitleText;

    static {
        sViewsWithIds.put(2131296574, 8);
        sViewsWithIds.put(2131296575, 9);
        sViewsWithIds.put(2131296773, 10);
    }

    public UpgradeProcessingBinding(View view) {
        this(view, b0.h_2.a0(view, 11, null, sViewsWithIds));
    }

    private UpgradeProcessingBinding(View view, Object[] bindings) {
        // Slot 3 becomes the base class's iconView and slot 5 its titleView; slots 1, 2, 4, 6 and
        // 7 are the views this class keeps.
        super(null, view, (ImageView) bindings[3], (TextView) bindings[5]);
        Guideline firstGuideline = (Guideline) bindings[8];
        Guideline secondGuideline = (Guideline) bindings[9];
        ConstraintLayout progressLayout = (ConstraintLayout) bindings[10];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.coverImage = imageView;
        imageView.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[4];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        TextView subtitleText = (TextView) bindings[6];
        this.subtitleText = subtitleText;
        subtitleText.setTag(null);
        TextView statusText = (TextView) bindings[7];
        this.statusText = statusText;
        statusText.setTag(null);
        ImageView iconView = this.iconView;
        iconView.setTag(null);
        TextView titleView = this.titleView;
        titleView.setTag(null);
        i0(view);
        Y();
    }

    @Override
    public final void T() {
        long dirtyFlags;
        String message;
        String progressLabel;
        int spinnerVisibility;
        int progress;
        String title;
        int modelId;
        int progressVisibility;
        String modelName;
        // Reads and clears under the lock that b0 and Y set bits with, so a change reported during
        // the pass stays pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpgradeProcessingViewModel upgradeProcessingViewModel = this.viewModel;
        // 255 is the union of every bit. With none set, all values fall back to null or 0, and no
        // view is written, because each write below is gated by its own mask.
        if ((255 & dirtyFlags) != 0) {
            // Example: a titleText change sets bit 1, so dirtyFlags is 1; 1 & 193 is nonzero, and
            // this is the only read that runs.
            if ((dirtyFlags & 193) != 0) {
                androidx.lifecycle.D_2 titleData = upgradeProcessingViewModel != null ? upgradeProcessingViewModel.titleText : null;
                // j0 runs even with a null model, passing null for local field 0.
                j0(0, titleData);
                title = titleData != null ? (String) titleData.d() : null;
            } else {
                title = null;
            }
            // modelId and modelName are plain fields refreshed only on bits 64 or 128. No b0 case
            // covers them, so changing them alone marks nothing.
            if ((dirtyFlags & 192) != 0 && upgradeProcessingViewModel != null) {
                modelId = upgradeProcessingViewModel.modelId;
                modelName = upgradeProcessingViewModel.modelName;
            } else {
                modelId = 0;
                modelName = null;
            }
            if ((dirtyFlags & 194) != 0) {
                androidx.lifecycle.D_2 messageData = upgradeProcessingViewModel != null ? upgradeProcessingViewModel.messageText : null;
                j0(1, messageData);
                message = messageData != null ? (String) messageData.d() : null;
            } else {
                message = null;
            }
            if ((dirtyFlags & 196) != 0) {
                androidx.lifecycle.D_2 progressVisibilityData = upgradeProcessingViewModel != null ? upgradeProcessingViewModel.progressVisibility : null;
                j0(2, progressVisibilityData);
                // The Integer, possibly null, passes through b0.h_2.f0 before use as an int.
                progressVisibility = b0.h_2.f0(progressVisibilityData != null ? (Integer) progressVisibilityData.d() : null);
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 200) != 0) {
                androidx.lifecycle.D_2 progressLabelData = upgradeProcessingViewModel != null ? upgradeProcessingViewModel.progressLabel : null;
                j0(3, progressLabelData);
                progressLabel = progressLabelData != null ? (String) progressLabelData.d() : null;
            } else {
                progressLabel = null;
            }
            if ((dirtyFlags & 208) != 0) {
                androidx.lifecycle.D_2 spinnerVisibilityData = upgradeProcessingViewModel != null ? upgradeProcessingViewModel.spinnerVisibility : null;
                j0(4, spinnerVisibilityData);
                spinnerVisibility = b0.h_2.f0(spinnerVisibilityData != null ? (Integer) spinnerVisibilityData.d() : null);
            } else {
                spinnerVisibility = 0;
            }
            if ((dirtyFlags & 224) != 0) {
                androidx.lifecycle.D_2 progressData = upgradeProcessingViewModel != null ? upgradeProcessingViewModel.progress : null;
                j0(5, progressData);
                progress = b0.h_2.f0(progressData != null ? (Integer) progressData.d() : null);
            } else {
                progress = 0;
            }
        } else {
            progress = 0;
            modelId = 0;
            progressVisibility = 0;
            title = null;
            message = null;
            modelName = null;
            progressLabel = null;
            spinnerVisibility = 0;
        }
        if ((dirtyFlags & 193) != 0) {
            android.support.v4.media.session.a_2.Z(this.nameText, title);
        }
        // One visibility value drives coverImage, progressBar and the base titleView together.
        if ((dirtyFlags & 196) != 0) {
            this.coverImage.setVisibility(progressVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.titleView.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 224) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 194) != 0) {
            android.support.v4.media.session.a_2.Z(this.subtitleText, message);
        }
        if ((dirtyFlags & 192) != 0) {
            // modelId is used as the status text's visibility, next to modelName as its text.
            this.statusText.setVisibility(modelId);
            android.support.v4.media.session.a_2.Z(this.statusText, modelName);
        }
        if ((dirtyFlags & 208) != 0) {
            // The spinner visibility applies to the base iconView.
            this.iconView.setVisibility(spinnerVisibility);
        }
        // The progress label goes to the base titleView, the same view whose visibility follows
        // progressVisibility.
        if ((dirtyFlags & 200) != 0) {
            android.support.v4.media.session.a_2.Z(this.titleView, progressLabel);
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigned, not ORed. 128 is in every mask T tests, so the next pass reads and writes
            // every value.
            this.mDirtyFlags = 128L;
        }
        d0();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        // Local field n sets bit 1 << n (0 sets 1, 5 sets 32), and only fieldId 0 counts. Anything
        // else returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
