/*
 * Applies a volume change to the player. Mode 0 sets an absolute level, using direction as that
 * level; any other mode reads direction as a step, mute or toggle code. Each action runs only if
 * one of its two commands is available, and the flagged variant with flag 1 is preferred whenever
 * the higher-numbered command of the pair is present.
 */
package unnamed;

public final class VolumeKeyRunnable implements Runnable
{
    public final PlayerWrapper session;
    public final int direction;
    public final int mode;
    
    public VolumeKeyRunnable(final PlayerWrapper session, final int direction, final int mode) {
        this.session = session;
        this.direction = direction;
        this.mode = mode;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final int direction = this.direction;
        final PlayerWrapper controller = this.session;
        switch (mode) {
            case 0: {
                // In mode 0 nothing happens unless command 25 or 33 is available, and the flagged
                // setter is used when 33 is.
                if (controller.isCommandAvailable(25) || controller.isCommandAvailable(33)) {
                    if (controller.isCommandAvailable(33)) {
                        controller.setDeviceVolumeWithFlags(direction, 1);
                    }
                    else {
                        controller.setDeviceVolume(direction);
                    }
                    break;
                }
                break;
            }
            default: {
                if (controller.isCommandAvailable(26) || controller.isCommandAvailable(34)) {
                    // Direction codes: -100 mutes, -1 lowers, 1 raises, 100 unmutes and 101
                    // toggles mute.
                    if (direction != -100) {
                        Label_0202: {
                            if (direction != -1) {
                                if (direction != 1) {
                                    if (direction != 100) {
                                        if (direction != 101) {
                                            // Any other direction, such as 2, is only logged with
                                            // its value and changes nothing.
                                            StringFormatter.logWarning(direction, "onAdjustVolume: Ignoring unknown direction: ", "VolumeProviderCompat");
                                            break Label_0202;
                                        }
                                        if (controller.isCommandAvailable(34)) {
                                            // Toggles by reading the current mute state and
                                            // inverting it with XOR true, so a muted device
                                            // becomes unmuted.
                                            controller.setDeviceMutedWithFlags(1, controller.isDeviceMuted() ^ true);
                                            break Label_0202;
                                        }
                                        controller.setDeviceMuted(controller.isDeviceMuted() ^ true);
                                    }
                                    else if (controller.isCommandAvailable(34)) {
                                        controller.setDeviceMutedWithFlags(1, false);
                                    }
                                    else {
                                        controller.setDeviceMuted(false);
                                    }
                                }
                                else if (controller.isCommandAvailable(34)) {
                                    controller.increaseDeviceVolumeWithFlags(1);
                                }
                                else {
                                    controller.increaseDeviceVolume();
                                }
                            }
                            else if (controller.isCommandAvailable(34)) {
                                controller.decreaseDeviceVolumeWithFlags(1);
                            }
                            else {
                                controller.decreaseDeviceVolume();
                            }
                        }
                    }
                    else if (controller.isCommandAvailable(34)) {
                        controller.setDeviceMutedWithFlags(1, true);
                    }
                    else {
                        controller.setDeviceMuted(true);
                    }
                }
            }
        }
    }
}
