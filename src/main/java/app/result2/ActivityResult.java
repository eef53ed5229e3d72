/*
 * Parcelable pair of an activity result code and an optional Intent. Both directions use the same
 * order: the code, a 0/1 presence flag, then the Intent only when the flag is 1.
 */
package app.result2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ResultParcelCreator(7);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // The flag written by writeToParcel decides whether an Intent follows; 0 means data is
        // null and no Intent bytes are read.
        this.data = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 and 0 are the platform values of RESULT_OK and RESULT_CANCELED. Any other code prints
        // as its number, so a code of 5 gives "resultCode=5".
        if (i == -1) {
            str = "RESULT_OK";
        } else if (i == 0) {
            str = "RESULT_CANCELED";
        } else {
            str = String.valueOf(i);
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
