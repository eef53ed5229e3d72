/*
 * Fourteen constants with no fields; ordinal() and values() follow declaration order, so inserting
 * or reordering one shifts the ordinals after it.
 */
package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

/**
 * Outcome of a Bluetooth connection request or event.
 */
public enum BluetoothStatus {
    ALREADY_CONNECTED,
    CONNECTION_FAILED,
    CONNECTION_LOST,
    DEVICE_NOT_COMPATIBLE,
    DEVICE_NOT_FOUND,
    DISCOVERY_FAILED,
    IN_PROGRESS,
    INCORRECT_STATE,
    NO_BLUETOOTH,
    NO_LOCATION,
    NO_PERMISSIONS,
    NO_TRANSPORT_FOUND,
    RECONNECTION_TIME_OUT,
    TIME_OUT
}
