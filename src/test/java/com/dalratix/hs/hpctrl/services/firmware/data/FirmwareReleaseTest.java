/*
 * Parses release index JSON through ReleaseIndex.Companion.parse and checks getLatestInfo, which
 * takes the highest release key and turns its four digits into a Version paired with that entry's
 * firmware and release-note names. It then reads the same index through LocalFirmwareSource from a
 * temporary folder. Last, it uses RemoteFirmwareSource over HTTP to load the index, its release
 * note and the firmware image by name and checks them against the server's files.
 */
package com.dalratix.hs.hpctrl.services.firmware.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.firmware.LocalFirmwareSource;
import app.firmware.RemoteFirmwareSource;

import data.types.Version;

import fileio.FileHandle;

import firmwareserver.FirmwareServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Pair;

import org.junit.Test;

/** How the firmware server's release index and notes are read and the newer firmware chosen. */
public class FirmwareReleaseTest {
    /**
     * The keys are out of JSON order and one has a leading zero; the pick of 1203 reads as major
     * 12, minor 0, patch 3.
     */
    private static final String INDEX = "{\"header\":{\"model\":\"TW-E3C\",\"date\":\"2024-01-01\",\"copyright\":\"c\"},"
            + "\"release\":{\"1102\":{\"firmware\":\"fw1102.bin\",\"relnote\":\"rn1102.json\"},"
            + "\"1203\":{\"firmware\":\"fw1203.bin\",\"relnote\":\"rn1203.json\"},"
            + "\"0999\":{\"firmware\":\"fw0999.bin\",\"relnote\":\"rn0999.json\"}}}";

    /**
     * Version holds major as a short and minor and patch as bytes, so the ints are narrowed here.
     */
    private static Version v(int major, int minor, int patch) {
        return new Version((short) major, (byte) minor, (byte) patch);
    }

    private static ReleaseIndex index(String json) {
        return ReleaseIndex.Companion.parse(new StringReader(json), ReleaseIndex.class);
    }

    @Test
    public void latestEntryIsTheHighestFourDigitKey() {
        Pair<Version, ReleaseIndex.FirmwareInfo> latest = index(INDEX).getLatestInfo();
        assertEquals(v(12, 0, 3), latest.getFirst());
        assertEquals("fw1203.bin", latest.getSecond().getFirmware());
        assertEquals("rn1203.json", latest.getSecond().getRelnote());
    }

    @Test
    public void noUsableEntryGivesNoLatestInfo() {
        assertNull(index("{\"release\":{}}").getLatestInfo());
        // Neither "abc" nor "0000" yields a usable version, so an index with only such keys has no
        // latest entry.
        assertNull(index("{\"release\":{\"abc\":{\"firmware\":\"x\"},\"0000\":{\"firmware\":\"y\"}}}").getLatestInfo());
        // A winning key that is not four digits long names no version.
        assertNull(index("{\"release\":{\"10203\":{\"firmware\":\"x\"}}}").getLatestInfo());
        // Malformed JSON makes parse return null instead of throwing.
        assertNull(index("not json"));
    }

    @Test
    public void localSourceReadsFilesOfItsDirectoryAndHasNoneForMissingOnes() throws Exception {
        File dir = Files.createTempDirectory("fw").toFile();
        Files.write(new File(dir, "index.json").toPath(), INDEX.getBytes(StandardCharsets.UTF_8));
        LocalFirmwareSource source = new LocalFirmwareSource(dir.getPath() + "/");
        FileHandle handle = source.openFile("index.json");
        // getTotalSize is an Integer and must equal the file's byte count, here the UTF-8 length
        // of INDEX.
        assertEquals(Integer.valueOf(INDEX.getBytes(StandardCharsets.UTF_8).length), handle.getTotalSize());
        ReleaseIndex read = ReleaseIndex.Companion.parse(new InputStreamReader(handle.getInputStream(), StandardCharsets.UTF_8), ReleaseIndex.class);
        handle.close();
        assertEquals(v(12, 0, 3), read.getLatestInfo().getFirst());
        // A missing local file gives a null handle, whereas the remote source below returns a
        // handle whose stream throws.
        assertNull(source.openFile("missing.json"));
        assertEquals("LOCAL MODE", source.owner);
    }

    @Test
    public void releaseServerFilesAreFetchedOverHttpWithTheirLength() throws Exception {
        // The app's source names the host updates.example; the stand-in gets its requests by the HTTP proxy setting.
        try (FirmwareServer server = new FirmwareServer().routeAppRequests()) {
            // With an empty first argument the source still reports FirmwareServer.HOST as its
            // host.
            RemoteFirmwareSource source = new RemoteFirmwareSource("", "/");
            assertEquals(FirmwareServer.HOST, source.host);
            Pair<Version, ReleaseIndex.FirmwareInfo> latest =
                    ReleaseIndex.Companion.load(source, "Relidx_Maker_TW-E3C.json").getLatestInfo();
            // The server's index has 1.3.0 as its highest entry, and that entry's firmware and
            // release-note names drive the next two loads.
            assertEquals(v(1, 3, 0), latest.getFirst());
            ReleaseNote note = ReleaseNote.Companion.load(source, latest.getSecond());
            assertTrue(note.getRelnote().getEn().startsWith("Improves"));
            FileHandle image = source.openFile(latest.getSecond().getFirmware());
            byte[] bytes = image.getInputStream().readAllBytes();
            // The announced length must match the bytes actually read, and those bytes must match
            // the file the server holds under that name.
            assertEquals(Integer.valueOf(bytes.length), image.getTotalSize());
            assertArrayEquals(Files.readAllBytes(server.fileFor(latest.getSecond().getFirmware())), bytes);
            image.close();
            FileHandle missing = source.openFile("none.json");
            try {
                // A missing remote file fails only when its stream is opened, with
                // FileNotFoundException, and the handle is still closed afterwards.
                missing.getInputStream();
                throw new AssertionError("a missing file must fail");
            } catch (FileNotFoundException expected) {
                missing.close();
            }
        }
    }
}
