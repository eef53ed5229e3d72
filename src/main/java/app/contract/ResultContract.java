/*
 * Abstract base for result contracts: subclasses build the launch Intent and parse the returned
 * Intent with its result code, and by default no synchronous result is offered.
 */
package app.contract;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public abstract class ResultContract {
    public abstract Intent createIntent(FragmentActivity host, Object obj);

    public abstract Object parseResult(Intent intent, int resultCode);

    public ActivityResultContract.SynchronousResult getSynchronousResult(FragmentActivity host, Object obj) {
        return null;
    }
}
