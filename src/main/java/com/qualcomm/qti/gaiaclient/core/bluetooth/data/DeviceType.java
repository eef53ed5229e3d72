package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

/**
 * Three device kinds; ordinal() follows declaration order, so reordering changes it.
 */
public enum DeviceType {
  CONNECTED,
  PAIRED,
  DISCOVERED,
}
