/*
 * Describes one touch function as two flags and an operation pattern, with equality over all three
 * fields, and finds which button pattern a device model assigns to it. findKeyByValue compares
 * through equals, so a model's entry matches when its function has the same flags and the same
 * pattern object.
 */
package app.touch;

import app.device.model.ModelInformation;

import data.types.ButtonPattern;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class TouchFunction {

    public final boolean voiceAssistantEnabled;
    public final boolean singleTapEnabled;
    public final BoolPolicy operationPattern;

    public TouchFunction(final boolean voiceAssistantEnabled, final boolean singleTapEnabled, final BoolPolicy operationPattern) {
        this.voiceAssistantEnabled = voiceAssistantEnabled;
        this.singleTapEnabled = singleTapEnabled;
        this.operationPattern = operationPattern;
    }

    // the button pattern that the model maps to this function, or null
    public final ButtonPattern findKeyByValue(final ModelInformation modelInformation) {
        Map functions;
        // A model without touch functions is searched as an empty map, which gives null.
        if ((functions = modelInformation.touchFunctions) == null) {
            functions = MapsKt.emptyMap();
        }
        for (final Iterator iterator = functions.entrySet().iterator(); iterator.hasNext();) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            // When several patterns map to equal functions, the first in the map's iteration order
            // is returned.
            if (this.equals(entry.getValue())) {
                return (ButtonPattern)entry.getKey();
            }
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchFunction)) {
            return false;
        }
        final TouchFunction touchFunction = (TouchFunction)o;
        // operationPattern is compared by reference, not with equals.
        return this.voiceAssistantEnabled == touchFunction.voiceAssistantEnabled && this.singleTapEnabled == touchFunction.singleTapEnabled && this.operationPattern == touchFunction.operationPattern;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns, so equal functions hash alike.
        return this.operationPattern.hashCode() + ((this.singleTapEnabled ? 1231 : 1237) + ((this.voiceAssistantEnabled ? 1231 : 1237) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "TouchFunction(voiceAssistantEnabled=" + this.voiceAssistantEnabled + ", singleTapEnabled=" + this.singleTapEnabled + ", operationPattern=" + this.operationPattern + ")";
    }
}
