/*
 * Holds one firmware update candidate for a model: the installed and offered versions, the release
 * index entry and its note text, plus mutable download state in inProgress and job.
 * isUpdateAvailable compares the two versions through numericValue. equals, hashCode and toString
 * use only the five constructor values. Two instances that differ only in download state, job or
 * liveData therefore compare equal.
 */
package com.dalratix.hs.hpctrl.services.firmware.data;

import androidx.lifecycle.D_2;

import j6.i;

import data.types.Version;

import kotlinx.coroutines.Job;

import app.device.model.ModelInformation;

public final class FirmwareAvailableInformation {

  public final ModelInformation model;
  public final Version currentVersion;
  public final Version availableVersion;
  public final ReleaseIndex.FirmwareInfo indexInfo;
  public final ReleaseNote.ReleaseNoteText releaseNote;

  public final D_2 liveData;
  /** liveData under the name the downloading screen observes it by. */
  public final D_2 downloadProgress;

  /**
   * These are outside equals and hashCode, so changing them does not change how the object
   * compares or hashes.
   */
  public boolean inProgress;
  public Job job;

  public FirmwareAvailableInformation(ModelInformation model, Version currentVersion, Version availableVersion, ReleaseIndex.FirmwareInfo indexInfo, ReleaseNote.ReleaseNoteText releaseNote) {
    this.model = model;
    this.currentVersion = currentVersion;
    this.availableVersion = availableVersion;
    this.indexInfo = indexInfo;
    this.releaseNote = releaseNote;
    liveData = new D_2();
    downloadProgress = liveData;
  }

  public final boolean isUpdateAvailable() {
    // Only a strictly greater offered version counts. Equal versions or an older offered version
    // report no update.
    return availableVersion.numericValue() > currentVersion.numericValue();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FirmwareAvailableInformation)) return false;

    FirmwareAvailableInformation that = (FirmwareAvailableInformation) o;
    if (!i.a(this.model, that.model)) return false;
    if (!i.a(currentVersion, that.currentVersion)) return false;
    if (!i.a(availableVersion, that.availableVersion)) return false;
    if (!i.a(indexInfo, that.indexInfo)) return false;
    if (!i.a(releaseNote, that.releaseNote)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // hashCode calls hashCode on every field directly, so a null constructor argument makes it
    // throw NullPointerException.
    int result = model.hashCode();
    result = 31 * result + currentVersion.hashCode();
    result = 31 * result + availableVersion.hashCode();
    result = 31 * result + indexInfo.hashCode();
    result = 31 * result + releaseNote.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "FirmwareAvailableInformation(model=" + model
            + ", currentVersion=" + currentVersion
            + ", availableVersion=" + availableVersion
            + ", indexInfo=" + indexInfo
            + ", releaseNote=" + releaseNote + ")";
  }
}
