/*
 * Maps a VoicePromptType property onto an AssistantState that pairs a supported flag with a
 * VoiceGuidance mode. The constructor aliases selection as data and state, and getValueData
 * returns it, so the inherited value accessors read the AssistantState. Fetching goes through the
 * source. setValue converts the chosen state back to a VoicePromptType, sends it through the
 * source and then calls refreshValue to rebuild selection from the source's current value.
 */
package app.property.binding;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import app.touch.AssistantState;
import app.touch.VoiceGuidance;

import app.enums.EnumEntriesList;

import app.observer.ObserverWrapper;
import app.observer.StateObserver;

import data.types.VoicePromptType;

import java.util.Iterator;

import app.checks.Intrinsics;


public final class VoicePromptProperty extends BaseProperty {
    public final BaseProperty source;
    public final D_2 selection;
    /** selection, under the names the voice prompt screen and the application read it by. */
    public final D_2 data;
    public final D_2 state;

    public VoicePromptProperty(BaseProperty type) {
        super(null, null);
        Intrinsics.checkNotNullParameter(type, "type");
        this.source = type;
        selection = new D_2();
        data = selection;
        state = selection;
    }

    @Override
    public final boolean fetch() {
        return source.fetch();
    }

    @Override
    public final D_2 getValueData() {
        return selection;
    }

    @Override
    public final void startObserving() {
        A_2 valueData = source.valueData;
        StateObserver tmp_StateObserver = new StateObserver(1, this, VoicePromptProperty.class, "onUpdateValue", "onUpdateValue(Lcom/dalratix/hs/gaia/properties/VoicePromptType;)V", 0, 11);
        valueData.f(new ObserverWrapper(4, tmp_StateObserver));
        fetch();
    }

    @Override
    public final void stopObserving() {
        A_2 sourceData = source.valueData;
        StateObserver tmp_StateObserver = new StateObserver(1, this, VoicePromptProperty.class, "onUpdateValue", "onUpdateValue(Lcom/dalratix/hs/gaia/properties/VoicePromptType;)V", 0, 12);
        sourceData.i(new ObserverWrapper(4, tmp_StateObserver));
    }

    public final void refreshValue() {
        D_2 valueData2 = selection;
        AssistantState state = (AssistantState)valueData2.d();
        VoicePromptType voicePromptType = (VoicePromptType) source.currentValue();
        Object obj = null;
        // Nothing changes while the source's type already equals the stored state's resolved mode;
        // with no stored state the comparison is against null, so a null source type also leaves
        // selection untouched.
        if (voicePromptType != (state != null ? state.resolveMode() : null)) {
            VoiceGuidance mode = state != null ? state.mode : null;
            VoiceGuidance.Companion.getClass();
            VoiceGuidance mode2 = VoiceGuidance.VoiceAndTone;
            EnumEntriesList entries = VoiceGuidance.ENTRIES;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // The first VoiceGuidance entry whose promptType matches wins.
                if (((VoiceGuidance) next).promptType == voicePromptType) {
                    obj = next;
                    break;
                }
            }
            VoiceGuidance mode3 = (VoiceGuidance) obj;
            boolean supported = false;
            boolean found;
            if (mode3 != null) {
                found = true;
            } else {
                mode3 = mode2;
                found = false;
            }
            // Unknown prompt types keep the previous mode, or fall back to VoiceAndTone
            if (!found) {
                if (mode == null) {
                    VoiceGuidance.Companion.getClass();
                    mode = VoiceGuidance.VoiceAndTone;
                }
                mode3 = mode;
            } else {
                supported = found;
            }
            // Example: a source type matching an entry gives AssistantState(true, that entry); an
            // unmatched type with a stored mode keeps that mode and gives supported false.
            valueData2.j(new AssistantState(supported, mode3));
        }
    }

    @Override
    public final void setValue(Object obj) {
        VoicePromptType voicePromptType;
        AssistantState assistantState = (AssistantState)obj;
        if (assistantState != null) {
            voicePromptType = assistantState.resolveMode();
        } else {
            voicePromptType = null;
        }
        // A null state sends null, which BaseProperty.setValue stores on the source and then stops
        // without building a packet.
        source.setValue(voicePromptType);
        refreshValue();
    }
}
