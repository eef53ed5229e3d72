/*
 * Immutable record of one firmware copy report. It holds the outcome (null in interim progress
 * reports, set in the final one FirmwareLoader publishes), the temp file path, and the bytes read
 * so far against the reported total. Equality and hashing cover all four fields, so two reports
 * with the same outcome, path and counts compare equal.
 */
package app.firmware;

import result.ArrayUtilsKt;

import java.nio.file.Path;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareData {
    public final ArrayUtilsKt result;
    public final Path path;
    public final int readSize;
    public final int totalSize;

    public FirmwareData(ArrayUtilsKt connectResultAbstract, Path path, int readSize, int totalSize) {
        this.result = connectResultAbstract;
        this.path = path;
        this.readSize = readSize;
        this.totalSize = totalSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareData)) {
            return false;
        }
        FirmwareData firmwareData = (FirmwareData) obj;
        if (!Intrinsics.areEqual(this.result, firmwareData.result) || !Intrinsics.areEqual(this.path, firmwareData.path) || this.readSize != firmwareData.readSize || this.totalSize != firmwareData.totalSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int resultHash;
        ArrayUtilsKt connectResultAbstract = this.result;
        int pathHash = 0;
        if (connectResultAbstract == null) {
            resultHash = 0;
        } else {
            resultHash = connectResultAbstract.hashCode();
        }
        // Null fields hash as 0 and each step multiplies by 31; e.g. null result, null path,
        // readSize 2 and totalSize 5 give (0*31+2)*31+5 = 67.
        int partial = resultHash * 31;
        Path path = this.path;
        if (path != null) {
            pathHash = path.hashCode();
        }
        return Integer.hashCode(this.totalSize) + (Integer.hashCode(this.readSize) + (partial + pathHash) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "FirmwareData(result=" + this.result + ", path=" + this.path + ", readSize=" + this.readSize + ", totalSize=" + this.totalSize + ")";
    }
}
