package com.dalratix.hs.hpctrl.services.firmware.data;

import com.google.gson.annotations.SerializedName;

/**
 * Each text field starts as "" and keeps that value unless it is overwritten.
 */
public final class ReleaseNote {
  public static final class ReleaseNoteHeader {
    @SerializedName("model")
    private String model = "";

    @SerializedName("version")
    private String version = "";

    @SerializedName("date")
    private String date = "";

    @SerializedName("copyright")
    private String copyright = "";
  }
  /**
   * Only en and jp are exposed; any other language has no field here.
   */
  public static final class ReleaseNoteText {

    @SerializedName("en")
    private String en = "";

    @SerializedName("jp")
    private String jp = "";

    public final String getEn() {
      return en;
    }

    public final String getJp() {
      return jp;
    }
  }

  @SerializedName("header")
  private final ReleaseNoteHeader header = new ReleaseNoteHeader();

  @SerializedName("relnote")
  private final ReleaseNoteText relnote = new ReleaseNoteText();

  public final ReleaseNoteText getRelnote() {
    return relnote;
  }

  public static final ReleaseNoteCompanion Companion = new ReleaseNoteCompanion();
}
