/*
 * Gates sending on HTTP response codes. recordResponse clears failureCount on 2xx, 401 or 404, and
 * otherwise counts a failure and sets retryAt. canSend allows sending while no failure is counted,
 * or once the clock passes retryAt. All methods lock the instance, so count and deadline change
 * together.
 */
package retry;

import com.google.firebase.installations.Utils;

import com.google.firebase.installations.time.SystemClock;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {

    /** 24時間（429・5xx 以外の失敗時の待機時間） */
    public static final long dayMillis = TimeUnit.HOURS.toMillis(24);

    /** 30分（指数バックオフの待機時間の上限） */
    public static final long maxBackoffMillis = TimeUnit.MINUTES.toMillis(30);

    public final Utils state;

    public long retryAt;

    public int failureCount;

    /**
     * Reuses the process-wide SystemClock and Utils, creating each one on first use.
     */
    public RetryBackoff() {
        SystemClock timeSource = SystemClock.getInstance();
        this.state = Utils.getInstance(timeSource);
    }

    public final synchronized boolean canSend() {
        if (failureCount == 0) {
            return true; // まだ失敗していないので実行可能
        } else {
            return System.currentTimeMillis() > retryAt;
        }
    }

    public final synchronized void recordResponse(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            reset();
        } else {
            ++failureCount;
            updateRetryDelay(statusCode);
        }
    }

    private synchronized void reset() {
        failureCount = 0;
    }

    private synchronized void updateRetryDelay(int statusCode) {
        long wait;

        // 429・5xx は指数バックオフ＋ジッター、それ以外は24時間待つ
        if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
            // The count is incremented first, so the first failure waits 2 ms plus 0–999 ms
            // jitter; from the 21st failure 2^21 = 2,097,152 ms exceeds the 1,800,000 ms cap.
            double base = Math.pow(2, failureCount);
            long jitter = (long) (Math.random() * 1000);
            wait = (long) Math.min(base + jitter, maxBackoffMillis);
        } else {
            wait = dayMillis;
        }

        retryAt = System.currentTimeMillis() + wait;
    }

}
