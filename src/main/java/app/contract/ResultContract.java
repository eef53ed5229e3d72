package app.contract;

import O1.f_2;

import android.content.Intent;

import androidx.fragment.app.K_2;

public abstract class ResultContract {
    public abstract Intent createIntent(K_2 host, Object obj);

    public abstract Object parseResult(Intent intent, int resultCode);

    public f_2 getSynchronousResult(K_2 host, Object obj) {
        return null;
    }
}
