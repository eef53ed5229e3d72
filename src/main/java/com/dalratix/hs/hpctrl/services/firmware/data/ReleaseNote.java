package com.dalratix.hs.hpctrl.services.firmware.data;

/**
 * Each text field starts as "" and keeps that value unless it is overwritten.
 */
public final class ReleaseNote {
  public static final class ReleaseNoteHeader {
    @Q2.b_2("model")
    private String model = "";

    @Q2.b_2("version")
    private String version = "";

    @Q2.b_2("date")
    private String date = "";

    @Q2.b_2("copyright")
    private String copyright = "";
  }
  /**
   * Only en and jp are exposed; any other language has no field here.
   */
  public static final class ReleaseNoteText {

    @Q2.b_2("en")
    private String en = "";

    @Q2.b_2("jp")
    private String jp = "";

    public final String getEn() {
      return en;
    }

    public final String getJp() {
      return jp;
    }
  }

  @Q2.b_2("header")
  private final ReleaseNoteHeader header = new ReleaseNoteHeader();

  @Q2.b_2("relnote")
  private final ReleaseNoteText relnote = new ReleaseNoteText();

  public final ReleaseNoteText getRelnote() {
    return relnote;
  }

  public static final ReleaseNoteCompanion Companion = new ReleaseNoteCompanion();
}
