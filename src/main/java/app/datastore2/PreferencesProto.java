/*
 * Holds one shared protobuf map-entry default whose key is a string and whose value is a message,
 * built once in the static initializer from the Preferences Value default instance.
 */
package app.datastore2;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

/** 設定マップのエントリ既定値 (キー: 文字列, 値: メッセージ) */
public abstract class PreferencesProto {

    public static final MapEntryLite STRING_MESSAGE_FIELD;

    static {
        STRING_MESSAGE_FIELD =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.MESSAGE,
                        androidx.datastore.preferences.PreferencesProto.Value.getDefaultInstance());
    }

}
