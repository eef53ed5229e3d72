/*
 * Timer task that turns the loader's shared read and total counters into an interim FirmwareData
 * with a null result and the temp path, and passes it to the callback. run is synchronized on the
 * task, the same lock the loader takes to set ended, so no report begins after that point.
 */
package app.firmware;

import result.ArrayUtilsKt;

import java.nio.file.Path;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref.IntRef;

public final class FirmwareProgressTask extends TimerTask {
    public final CallbackHandler callback;
    public final Path path;
    public final IntRef readCount;
    public final IntRef totalCount;
    /** Set when the download has ended: a report that the timer had already taken up then is dropped. */
    public boolean ended;

    public FirmwareProgressTask(CallbackHandler callbackHandler, Path path, IntRef readCount, IntRef totalCount) {
        this.callback = callbackHandler;
        this.path = path;
        this.readCount = readCount;
        this.totalCount = totalCount;
    }

    @Override
    public final synchronized void run() {
        if (this.ended) {
            return;
        }
        FirmwareData firmwareData = new FirmwareData((ArrayUtilsKt) null, this.path, this.readCount.element, this.totalCount.element);
        this.callback.invoke(firmwareData);
    }
}
