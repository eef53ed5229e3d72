/*
 * Property that keeps its own fetch and set creators but also watches another property's value
 * holder. startObserving attaches an observer naming onUpdateSoundField to the source's valueData,
 * then fetches with its own creator. stopObserving passes a matching wrapper back.
 */
package app.property.binding;

import androidx.lifecycle.A_2;

import kotlin.jvm.functions.Function1;
import app.observer.ObserverWrapper;
import app.observer.StateObserver;

public final class SoundFieldProperty extends BaseProperty {
    public final BaseProperty source;

    public SoundFieldProperty(BaseProperty baseProperty, Function1 itemMapper, Function1 resultMapper) {
        super(itemMapper, resultMapper);
        // source is only observed here; sends and fetches use this object's own creators.
        this.source = baseProperty;
    }

    @Override
    public final void startObserving() {
        A_2 soundFieldProperty = this.source.valueData;
        StateObserver soundFieldProperty2 = new StateObserver(1, this, SoundFieldProperty.class, "onUpdateSoundField", "onUpdateSoundField(Lcom/dalratix/hs/gaia/properties/SoundField3D;)V", 0, 7);
        soundFieldProperty.f(new ObserverWrapper(2, soundFieldProperty2));
        fetch();
    }

    @Override
    public final void stopObserving() {
        A_2 soundField2 = this.source.valueData;
        StateObserver property2 = new StateObserver(1, this, SoundFieldProperty.class, "onUpdateSoundField", "onUpdateSoundField(Lcom/dalratix/hs/gaia/properties/SoundField3D;)V", 0, 8);
        soundField2.i(new ObserverWrapper(2, property2));
    }
}
