package app.datastore2;

import androidx.datastore.preferences.protobuf.L;
import androidx.datastore.preferences.protobuf.WireFormat;

/** 設定マップのエントリ既定値 (キー: 文字列, 値: メッセージ) */
public abstract class PreferencesProto {

    public static final L STRING_MESSAGE_FIELD;

    static {
        STRING_MESSAGE_FIELD =
                new L(
                        WireFormat.FieldType.STRING,
                        WireFormat.FieldType.MESSAGE,
                        DeviceSelectType.getDefaultInstance());
    }

}
