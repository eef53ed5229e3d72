/*
 * Copies one firmware image, named by the model's index info, from the current FirmwareSource into
 * a new temp file and publishes FirmwareData reports to the model's liveData. A
 * FirmwareProgressTask on a Timer reads the IntRef counters the copy loop writes and sends interim
 * reports through a kind-0 CallbackHandler. After the copy, the timer is stopped, the task is
 * marked ended, and a final report with a non-null result, the temp path and the final counts is
 * published. The model's inProgress flag is cleared on both the normal and the thrown exit.
 */
package app.firmware;

import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import result.ArrayUtilsKt;

import app.compat2.AndroidCompatUtils;

import connect.result.BadUrl;
import connect.result.Cancelled;
import connect.result.ConnectError;
import fileio.FileHandle;
import connect.result.IoException;
import connect.result.NotFound;
import connect.result.PermissionDenied;
import connect.result.Succeeded;
import connect.result.TimedOut;
import connect.result.UnknownError;
import connect.result.UnknownHost;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Timer;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.CoroutineScope;

import session.SessionManager;

public final class FirmwareLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirmwareAvailableInformation $model;

    public FirmwareLoader(FirmwareAvailableInformation firmwareAvailableInformation, Continuation continuation) {
        super(2, continuation);
        this.$model = firmwareAvailableInformation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh coroutine instance for this scope and runs its body directly, returning
        // Unit; the body has no suspension point.
        FirmwareLoader firmwareLoader = (FirmwareLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        firmwareLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirmwareLoader(this.$model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked exceptions from the file operations are rethrown undeclared
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            AndroidCompatUtils.throwIfFailure(obj);
            FirmwareAvailableInformation firmwareAvailableInformation = this.$model;
            CallbackHandler callbackHandler = new CallbackHandler(0, firmwareAvailableInformation);
            // openFile may yield null, which becomes a ConnectError report with no path and zero
            // counts instead of an exception.
            FileHandle fileHandle = SessionManager.getFirmwareSource().openFile(firmwareAvailableInformation.indexInfo.getFirmware());
            FirmwareData firmwareData;
            if (fileHandle == null) {
                Log.w(AndroidCompatUtils.getClassDisplayName(firmwareAvailableInformation), "load: no input stream.");
                firmwareData = new FirmwareData(ConnectError.instance, (Path) null, 0, 0);
            } else {
                Path createTempFile;
                FileOutputStream fileOutputStream;
                try {
                    // If the temp file or its stream cannot be created, the handle is closed here
                    // because the finally below is not reached yet.
                    createTempFile = Files.createTempFile("hpep_firmware_image", (String) null, new FileAttribute[0]);
                    fileOutputStream = new FileOutputStream(createTempFile.toFile());
                } catch (Throwable createError) {
                    fileHandle.close();
                    throw createError;
                }
                IntRef readSize = new IntRef();
                IntRef totalSize = new IntRef();
                Timer timer = new Timer();
                // Publishes the copy progress every 100 ms
                FirmwareProgressTask progressTask = new FirmwareProgressTask(callbackHandler, createTempFile, readSize, totalSize);
                // With a zero delay, the first report can go out before any bytes are copied,
                // showing 0 of 0.
                timer.schedule(progressTask, 0L, 100L);
                ArrayUtilsKt result;
                try {
                    InputStream inputStream = fileHandle.getInputStream();
                    byte[] buffer = new byte[4096];
                    int totalRead = 0;
                    while (true) {
                        // Reads up to 4096 bytes at a time until -1; e.g. a 10000-byte image may
                        // arrive as 4096, 4096 and 1808, leaving readSize at 4096, 8192 and then
                        // 10000.
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        totalRead += read;
                        byte[] chunk = ArraysKt.copyOfRange(buffer, 0, read);
                        // The total is re-read from the handle for every chunk, and a null size is
                        // reported as 0, so a report can show bytes read against a total of 0.
                        Integer contentLength = fileHandle.getTotalSize();
                        int intValue = contentLength != null ? contentLength.intValue() : 0;
                        // Only the bytes actually read are written: the slice copied from the
                        // buffer, not the whole 4096-byte array.
                        fileOutputStream.write(chunk);
                        readSize.element = totalRead;
                        totalSize.element = intValue;
                    }
                    result = new Succeeded((String) null);
                } catch (Exception exception) {
                    // Order matters: FileNotFoundException, SocketTimeoutException and
                    // UnknownHostException are all IOExceptions, so they are tested before the
                    // general IoException branch. A throwable that is not an Exception skips this
                    // mapping and reaches the outer catch.
                    if (!(exception instanceof CancellationException)) {
                        if (exception instanceof SecurityException) {
                            result = PermissionDenied.instance;
                        } else if (exception instanceof FileNotFoundException) {
                            result = NotFound.instance;
                        } else if (exception instanceof SocketTimeoutException) {
                            result = TimedOut.instance;
                        } else if (exception instanceof UnknownHostException) {
                            result = UnknownHost.instance;
                        } else if (exception instanceof IOException) {
                            result = IoException.instance;
                        } else if (exception instanceof URISyntaxException) {
                            result = BadUrl.instance;
                        } else {
                            result = UnknownError.instance;
                        }
                    } else {
                        result = Cancelled.instance;
                    }
                } finally {
                    fileHandle.close();
                }
                timer.cancel();
                // Timer.cancel does not stop a report under way; none may come after the result and hide it.
                synchronized (progressTask) {
                    progressTask.ended = true;
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                // The output is closed before the final report is built. That report carries the
                // mapped result, which sets it apart from the interim reports with their null
                // result.
                firmwareData = new FirmwareData(result, createTempFile, readSize.element, totalSize.element);
            }
            firmwareAvailableInformation.liveData.k(firmwareData);
            // inProgress is cleared only after the final report has been handed to liveData.
            firmwareAvailableInformation.inProgress = false;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable still clears inProgress before it is rethrown unchanged.
            this.$model.inProgress = false;
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
