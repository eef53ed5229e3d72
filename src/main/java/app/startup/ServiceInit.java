package app.startup;

import M3.f_2;

import app.upgrade2.CommitAction;

import java.util.List;

import protocol.ComponentType;

/**
 * A task run on the GAIA client's thread, told apart by kind: 0 aborts the running upgrade (the
 * upgrade timeout, observer TaskRunnable kind 13), 1 disconnects the device on purpose, so that
 * no reconnection follows (the connect screen's disconnect, TaskRunnable kind 8). The first
 * constructor argument is not read.
 */
public final class ServiceInit implements Runnable {
    public final Object target;
    public final int kind;

    public ServiceInit(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                f_2.request(ComponentType.UPGRADE, CommitAction.ABORT);
                return;
            default:
                f_2.disconnect();
                return;
        }
    }

    /**
     * Runs the task, under the name the bonded-device scan (TaskRunnable kind 18, which no caller
     * posts) calls it by; the devices handed over are not read.
     */
    public final void start(List devices) {
        run();
    }
}
