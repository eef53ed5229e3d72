/*
 * Rebuilds result objects from a Parcel for Android's Parcelable machinery. The kind given at
 * construction picks the type that both createFromParcel and newArray produce, so that arrays
 * match the objects read.
 */
package app.result2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator chosen by kind: 7 reads an ActivityResult, 8 an IntentSenderRequest, each in the
 * order its writeToParcel writes.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ResultParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 7:
                return new ActivityResult(parcel);
            // Every kind other than 7 lands here, not only 8, and reads an IntentSenderRequest.
            default:
                IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
                // Both ints are read after the two parcelables, mask before values.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new ActivityResult[size];
            default:
                return new IntentSenderRequest[size];
        }
    }
}
