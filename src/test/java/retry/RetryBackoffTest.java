package retry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * When the next request may be sent after a server answer: success (2xx), 401 and 404 clear the
 * back-off; 429 and 5xx wait 2^failures ms plus up to a second of jitter; any other answer waits
 * a day.
 */
public class RetryBackoffTest {

    @Test
    public void successAnswersClearTheBackOff() {
        RetryBackoff backoff = new RetryBackoff();
        assertTrue(backoff.canSend());
        for (int code : new int[] {200, 204, 401, 404}) {
            backoff.recordResponse(400);
            assertFalse(backoff.canSend());
            backoff.recordResponse(code);
            assertTrue("after " + code, backoff.canSend());
        }
    }

    @Test
    public void serverErrorsBackOffExponentiallyWithJitter() {
        RetryBackoff backoff = new RetryBackoff();
        long before = System.currentTimeMillis();
        backoff.recordResponse(503);
        backoff.recordResponse(429);
        backoff.recordResponse(500);
        // third failure: 2^3 = 8 ms plus 0 to 999 ms of jitter
        assertTrue(backoff.retryAt >= before + 8);
        assertTrue(backoff.retryAt <= System.currentTimeMillis() + 8 + 1000);
    }

    @Test
    public void otherErrorsWaitADay() {
        RetryBackoff backoff = new RetryBackoff();
        long before = System.currentTimeMillis();
        backoff.recordResponse(400);
        assertTrue(backoff.retryAt >= before + RetryBackoff.dayMillis);
        assertFalse(backoff.canSend());
    }
}
