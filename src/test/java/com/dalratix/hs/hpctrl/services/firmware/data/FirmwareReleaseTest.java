package com.dalratix.hs.hpctrl.services.firmware.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.firmware.LocalFirmwareSource;
import app.firmware.RemoteFirmwareSource;

import com.sun.net.httpserver.HttpServer;

import data.types.Version;

import fileio.FileHandle;
import fileio.FileHandleImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Pair;

import org.junit.Test;

/** How the firmware server's release index and notes are read and the newer firmware chosen. */
public class FirmwareReleaseTest {
    private static final String INDEX = "{\"header\":{\"model\":\"TW-E3C\",\"date\":\"2024-01-01\",\"copyright\":\"c\"},"
            + "\"release\":{\"1102\":{\"firmware\":\"fw1102.bin\",\"relnote\":\"rn1102.json\"},"
            + "\"1203\":{\"firmware\":\"fw1203.bin\",\"relnote\":\"rn1203.json\"},"
            + "\"0999\":{\"firmware\":\"fw0999.bin\",\"relnote\":\"rn0999.json\"}}}";
    static final String NOTE = "{\"header\":{\"model\":\"TW-E3C\",\"version\":\"12.0.3\"},"
            + "\"relnote\":{\"en\":\"Fixes.\",\"jp\":\"修正\"}}";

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
        assertNull(index("{\"release\":{\"abc\":{\"firmware\":\"x\"},\"0000\":{\"firmware\":\"y\"}}}").getLatestInfo());
        // A winning key that is not four digits long names no version.
        assertNull(index("{\"release\":{\"10203\":{\"firmware\":\"x\"}}}").getLatestInfo());
        assertNull(index("not json"));
    }

    @Test
    public void localSourceReadsFilesOfItsDirectoryAndHasNoneForMissingOnes() throws Exception {
        File dir = Files.createTempDirectory("fw").toFile();
        Files.write(new File(dir, "index.json").toPath(), INDEX.getBytes(StandardCharsets.UTF_8));
        LocalFirmwareSource source = new LocalFirmwareSource(dir.getPath() + "/");
        FileHandle handle = source.openFile("index.json");
        assertEquals(Integer.valueOf(INDEX.getBytes(StandardCharsets.UTF_8).length), handle.getTotalSize());
        ReleaseIndex read = ReleaseIndex.Companion.parse(new InputStreamReader(handle.getInputStream(), StandardCharsets.UTF_8), ReleaseIndex.class);
        handle.close();
        assertEquals(v(12, 0, 3), read.getLatestInfo().getFirst());
        assertNull(source.openFile("missing.json"));
        assertEquals("LOCAL MODE", source.owner);
    }

    @Test
    public void remoteFilesAreFetchedOverHttpWithTheirLength() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = NOTE.getBytes(StandardCharsets.UTF_8);
        server.createContext("/fw/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/fw/rn1203.json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(body);
                }
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/fw/";
            FileHandle handle = new FileHandleImpl(base + "rn1203.json", FileHandleImpl.KIND_REMOTE);
            InputStream in = handle.getInputStream();
            assertEquals(Integer.valueOf(body.length), handle.getTotalSize());
            ReleaseNote note = ReleaseIndex.Companion.parse(new InputStreamReader(in, StandardCharsets.UTF_8), ReleaseNote.class);
            handle.close();
            assertEquals("Fixes.", note.getRelnote().getEn());
            FileHandle missing = new FileHandleImpl(base + "none.json", FileHandleImpl.KIND_REMOTE);
            try {
                missing.getInputStream();
                throw new AssertionError("a missing file must fail");
            } catch (FileNotFoundException expected) {
                missing.close();
            }
        } finally {
            server.stop(0);
        }
        // The release server's URL puts the encoded file name after the host and base path.
        assertEquals("updates.example", new RemoteFirmwareSource("", "/fw/").host);
    }
}
