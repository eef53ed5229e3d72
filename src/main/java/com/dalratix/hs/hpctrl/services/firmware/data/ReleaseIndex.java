/*
 * Gson-mapped model of a firmware release index: a header and a map from release key to
 * FirmwareInfo, which names a firmware file and a release note. getLatestInfo picks the entry
 * whose key gives the largest k_2.x0 value and turns that key into a Version. Companion is one
 * shared ReleaseIndexCompanion instance. ReleaseNoteCompanion also loads release notes through its
 * loadJson.
 */
package com.dalratix.hs.hpctrl.services.firmware.data;

import com.google.gson.annotations.SerializedName;

import firmware.ReleaseIndexCompanion;

import kotlin.Pair;

import java.util.HashMap;
import java.util.Map;

import app.text.k_2;

import data.types.Version;

public final class ReleaseIndex {

  public static final class Header {
    /**
     * The field initializers leave empty strings when the JSON lacks a key, because Gson builds
     * these classes through their implicit no-arg constructors.
     */
    @SerializedName("model")
    private String model = "";
    @SerializedName("date")
    private String date = "";
    @SerializedName("copyright")
    private String copyright = "";
  }

  public static final class FirmwareInfo {
    @SerializedName("firmware")
    private String firmware = "";
    @SerializedName("relnote")
    private String relnote = "";

    public final String getFirmware() {
      return firmware;
    }

    public final String getRelnote() {
      return relnote;
    }
  }

  @SerializedName("header")
  private final Header header = new Header();

  @SerializedName("release")
  private final HashMap<String, FirmwareInfo> release = new HashMap<>();

  public final Header getHeader() {
    return header;
  }

  /**
   * Returns the backing map itself, so changes made by callers alter what getLatestInfo scans.
   */
  public final HashMap<String, FirmwareInfo> getRelease() {
    return release;
  }

  /**
   * Starts from key "0000". It replaces the kept entry only when k_2.x0 of a key gives a larger
   * int than the key kept so far, and skips keys for which it gives null. Only a strictly larger
   * value replaces. Among keys that tie, the first one met in HashMap's unspecified order wins. An
   * empty map, or no key beating "0000", leaves info null, and the method returns null.
   */
  public final Pair<Version, FirmwareInfo> getLatestInfo() {
    String lastVersion = "0000";
    FirmwareInfo info = null;

    for (Map.Entry<String, FirmwareInfo> entry : release.entrySet()) {
      final String key = entry.getKey();
      final FirmwareInfo value = entry.getValue();

      final Number last = k_2.x0(lastVersion);
      if (last != null) {
        final int lastInt = last.intValue();
        final Number current = k_2.x0(key);
        if (current != null && current.intValue() > lastInt) {
          info = value;
          lastVersion = key;
        }
      }
    }

    Version version = null;

    // A release key has four digits: two for major, then one each for minor and patch.
    if (lastVersion.length() == 4) {
      // Example: the kept key "1234" is cut into "12", "3" and "4". A kept key that is not four
      // characters long, or has a part for which x0 gives null, produces no Version, and the
      // method returns null.
      final String major = lastVersion.substring(0,2);
      Integer majorInt = k_2.x0(major);
      if (majorInt != null) {
        final String minor = lastVersion.substring(2,3);
        Integer minorInt = k_2.x0(minor);
        if (minorInt != null) {
          final String patch = lastVersion.substring(3,4);
          Integer patchInt = k_2.x0(patch);
          if (patchInt != null) {
            // The parts are narrowed with casts to short for major and byte for minor and patch.
            version = new Version((short) majorInt.intValue(), (byte) minorInt.intValue(), (byte) patchInt.intValue());
          }
        }
      }
    }

    if (version != null && info != null) {
      return new Pair<>(version, info);
    }
    return null;
  }

  public static final ReleaseIndexCompanion Companion = new ReleaseIndexCompanion();
}
