/*
 * Describes a frame built only from header, flags and a non-null payload handed to
 * ExtendedPacket2. Its opcode, subcode and flags are the FLAGS, KIND and LEVEL constants held in
 * final fields. Its body is the single TAG byte and its declared length is zero.
 */
package app.frame;

import java.util.Objects;

public final class ConfigFrameAlt extends ExtendedPacket2 {
  
  public static final byte TAG = ( byte ) 0x15;
  
  public static final byte KIND =
  ( byte ) 0x0b;
  
  public static final byte LEVEL =
  ( byte ) 0x00;
  
  public static final short FLAGS =
  ( short ) 0x4002;
  
  public final byte kind = KIND;
  public final byte level = LEVEL;
  public final short flags = FLAGS;
  public final byte[] bytes = new byte[] { TAG };
  
  @Override
  public final Integer getDeclaredLength() {
    return 0;
  }
  
  /**
   * Reports the FLAGS constant through the field, not the flags passed to the constructor.
   */
  @Override
  public final short getOpcode() {
    return flags;
  }
  
  @Override
  public final byte getSubcode() {
    return kind;
  }
  
  @Override
  public final byte getFlags() {
    return level;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public ConfigFrameAlt(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
  }
}
