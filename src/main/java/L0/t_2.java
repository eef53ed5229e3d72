package L0;

import app.livedata.MutableLiveData;

/**
 * The dashboard's device card presenter under its shrunken name (presenter.IconViewModel extends it): d holds the
 * model icon resource, e the theme's accent colour and f the accent visibility.
 */
public class t_2 {
    public final Object d = new MutableLiveData();
    public final Object e = new MutableLiveData();
    public final Object f = new MutableLiveData();
}
