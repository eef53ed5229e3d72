package com.dalratix.hs.hpctrl.services.firmware.data;

import app.firmware.FirmwareSource;

/**
 * Has no members; it is only reachable as ReleaseNote.Companion.
 */
public final class ReleaseNoteCompanion {

  /** The release note named by the index entry, or null without an entry or when it cannot be read. */
  public final ReleaseNote load(FirmwareSource source, ReleaseIndex.FirmwareInfo info) {
    if (info == null) {
      return null;
    }
    return ReleaseIndex.Companion.loadJson(source, info.getRelnote(), ReleaseNote.class);
  }
}
