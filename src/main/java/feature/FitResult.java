package feature;

import app.fit.FitParameters;

/**
 * How well one earbud sits after a fit test, by the code the device sends (the codes of
 * {@link FitParameters}).
 */
public enum FitResult {
    UNKNOWN(FitParameters.UNKNOWN),
    GOOD(FitParameters.GOOD),
    POOR(FitParameters.POOR),
    FAILED(FitParameters.FAILED);

    public static final FitResult[] VALUES = FitResult.values();

    public final int code;

    FitResult(int code) {
        this.code = code;
    }
}
