package z0;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/**
 * androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its shrunken name:
 * d(code, data) = onResultReceived(code, data); e() = onDiagnosticReceived, whose code and data the
 * implementation does not use.
 */
public interface c_2 extends ProfileInstaller.DiagnosticsCallback {
    void d(int code, Serializable data);

    void e();

    @Override
    default void onResultReceived(int code, Object data) {
        d(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        e();
    }
}
