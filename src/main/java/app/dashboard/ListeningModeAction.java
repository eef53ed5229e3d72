/*
 * Runs the click action of one listening-mode button. The index chooses a SoundField3d mode, and
 * the owner's selectMode does the rest before Unit.INSTANCE is returned. ListeningModeViewModel
 * creates eight of these, with indexes 0 to 7, one per button.
 */
package app.dashboard;

import data.types.SoundField3d;

import lang.Unit;

public final class ListeningModeAction implements function.Supplier {
    /**
     * Indexes 0 to 6 select OFF, Cinema, Drama, MusicVideo, ConcertHall, OutdoorLive and AudioRoom
     * in that order; 7 and any other value fall through to BGM.
     */
    public final int index;
    public final ListeningModeViewModel owner;

    public ListeningModeAction(ListeningModeViewModel listeningModeViewModel, int i) {
        this.index = i;
        this.owner = listeningModeViewModel;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                SoundField3d mode = SoundField3d.OFF;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            case 1: {
                SoundField3d mode = SoundField3d.Cinema;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            case 2: {
                SoundField3d mode = SoundField3d.Drama;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            case 3: {
                SoundField3d mode = SoundField3d.MusicVideo;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            case 4: {
                SoundField3d mode = SoundField3d.ConcertHall;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            case 5: {
                SoundField3d mode = SoundField3d.OutdoorLive;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            case 6: {
                SoundField3d mode = SoundField3d.AudioRoom;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
            // Reached by index 7 and also by any out-of-range index, negative ones included.
            default: {
                SoundField3d mode = SoundField3d.BGM;
                this.owner.selectMode(mode);
                return Unit.INSTANCE;
            }
        }
    }
}
