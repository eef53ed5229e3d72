package app.profile;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** R8 name of Hilt's ViewModelComponentBuilder. */
public interface d0_2 extends ViewModelComponentBuilder {
}
