package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

/**
 * Three device kinds; ordinal() follows declaration order, so reordering changes it.
 */
public enum DeviceType {
  CONNECTED,
  PAIRED,
  DISCOVERED,
  ;

  /** The kinds in declaration order (Kotlin's entries). */
  public static java.util.List<DeviceType> getEntries() {
    return java.util.Arrays.asList(values());
  }
}
