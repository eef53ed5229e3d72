package app.api;

import android.os.Parcelable;

/** The argument of a remote service call, written into the call's parcel after its presence flag. */
public interface ApiPayload extends Parcelable {
}
