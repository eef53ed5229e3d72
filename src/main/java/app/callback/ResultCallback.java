/*
 * Callback contract that receives a result Bundle together with a string key.
 */
package app.callback;

import android.os.Bundle;

public interface ResultCallback {

    void onResult(Bundle bundle, String key);

}
