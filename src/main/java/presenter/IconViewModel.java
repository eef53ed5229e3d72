package presenter;

import app.livedata.MutableLiveData;

/**
 * The dashboard's device card presenter (held by DashboardViewModel as deviceConnector, built with the
 * connection monitor): the device's display name (iconLive, read as title), its model icon resource (d, read as
 * iconId and resourceId), the accent colour of the theme (e) and the accent/character image visibility, View.VISIBLE
 * or View.GONE (f, read as characterImageVisibility). The renamer gave each field a name per reader; the readers
 * cast them to the LiveData type they observe.
 */
public class IconViewModel extends L0.t_2 {
    public final Object connectionMonitor;
    public final Object iconLive = new MutableLiveData();
    public final Object title = iconLive;
    public final Object iconId = d;
    public final Object resourceId = d;
    public final Object characterImageVisibility = f;

    public IconViewModel(Object connectionMonitor) {
        this.connectionMonitor = connectionMonitor;
    }
}
