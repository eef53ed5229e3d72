/*
 * Base for frames whose payload decodes to a GamingMode through FlagDecoder; subclasses supply the
 * body and the declared length. The byte constructor gives CommandPacket the default flags, kind
 * and level plus the subclass tag. The other constructor forwards header, flags and payload
 * unchanged. An invalid frame decodes to null.
 */
package app.frame;

import java.util.Objects;

import app.packet.CommandPacket;
import data.types.GamingMode;
import app.flags.FlagDecoder;

public abstract class BaseFrame extends CommandPacket {
  
  public static final byte DEFAULT_KIND =
  ( byte ) 0x0b;
  
  public static final byte DEFAULT_LEVEL =
  ( byte ) 0x00;
  
  public static final short DEFAULT_FLAGS =
  ( short ) 0x4003;
  
  public final byte kind;
  public final byte level;
  public final short flags;
  
  /**
   * getOpcode, getSubcode and getFlags return flags, kind and level, in that order. Both
   * constructors store the DEFAULT constants, so every instance reports 0x4003, 0x0b and 0x00.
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
  
  public BaseFrame(
   final int header ,
   final byte kind ,
   final byte[] payload ) {
    super( header ,
     DEFAULT_FLAGS, DEFAULT_KIND, DEFAULT_LEVEL, kind, payload );
    this.flags = DEFAULT_FLAGS;
    this.kind = DEFAULT_KIND;
    this.level = DEFAULT_LEVEL;
  }
  
  public BaseFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.flags = DEFAULT_FLAGS;
    this.kind = DEFAULT_KIND;
    this.level = DEFAULT_LEVEL;
  }
  
  /**
   * The gaming mode a valid frame carries, or null (as toString decodes it), under the name the
   * packet router (MultiplexConsumer) calls it by.
   */
  public final GamingMode parse() {
    return isValid() ? FlagDecoder.parseGamingMode( getPayload() ) : null;
  }

  @Override
  public final String toString() {
    String superString = super.toString();
    GamingMode value = ( isValid() ? FlagDecoder.parseGamingMode( getPayload() ) : null );
    // The " = value" suffix is added only when decoding gives a non-null mode; otherwise the
    // superclass text comes back as it is.
    return ( ( value != null ) ? superString + " = " + value : superString );
  }
}
