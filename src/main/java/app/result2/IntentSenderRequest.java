/*
 * Parcelable request to launch an IntentSender with an optional fill-in Intent, a flags mask and
 * matching flag values. It is written to a parcel in field order.
 */
package app.result2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import app.kotlin.Intrinsics;


public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ResultParcelCreator(8);
    public final Intent fillInIntent;
    public final IntentSender intentSender;
    public final int flagsMask;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        // The sender is required and a null one fails here before any field is set, while the
        // fill-in Intent may be null.
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    public final int flagsValues;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Readers must follow this order: sender, fill-in Intent, mask, then values.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
