package app.command;

import kotlin.jvm.internal.Reflection;
import app.protocol.CommandHeader;
import app.records.RecordDecoder;
import data.types.AmbGain;

public final class CertificatePacket extends BaseCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        AmbGain ambGain = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            RecordDecoder parser = AmbGain.Companion;
            byte[] payload2 = getPayload();
            ambGain = parser.parseAmbGain(payload2);
        }
        return name + "(" + ambGain + ")";
    }

    public CertificatePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * unusedScratch is passed on, but BaseCommand ignores it, so any value gives the same packet.
     */
    public CertificatePacket(byte[] data, int commandId, int unusedScratch) {
        super(data, commandId, unusedScratch);
    }
}
