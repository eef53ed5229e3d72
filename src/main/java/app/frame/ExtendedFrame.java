/*
 * Base for frames whose payload decodes to a SoundField3d through SettingsParser, leaving body and
 * declared length to subclasses. The byte constructor gives CommandPacket the default flags, kind
 * and level plus the subclass tag; the other forwards header, flags and payload. decode returns
 * null for an invalid frame, and toString appends a value only when one is decoded.
 */
package app.frame;

import java.util.Objects;

import app.packet.CommandPacket;
import data.types.SoundField3d;
import app.settings.SettingsParser;

public abstract class ExtendedFrame extends CommandPacket {
  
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
   * All three getters return the DEFAULT constants, since both constructors store those whatever
   * their arguments.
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
  
  public ExtendedFrame(
   final int header ,
   final byte kind ,
   final byte[] payload ) {
    super( header ,
     DEFAULT_FLAGS, DEFAULT_KIND, DEFAULT_LEVEL, kind, payload );
    this.flags = DEFAULT_FLAGS;
    this.kind = DEFAULT_KIND;
    this.level = DEFAULT_LEVEL;
  }
  
  public ExtendedFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.flags = DEFAULT_FLAGS;
    this.kind = DEFAULT_KIND;
    this.level = DEFAULT_LEVEL;
  }
  
  /** decode, under the name the packet router (MultiplexConsumer) calls it by. */
  public final SoundField3d parse() {
    return decode();
  }

  public final SoundField3d decode() {
    return ( isValid() ? SettingsParser.parseSoundField3d( getPayload() ) : null );
  }
  
  /**
   * Unlike the getters this method is not final, so a subclass may change the formatting.
   */
  @Override
  public String toString() {
    String superString = super.toString();
    SoundField3d value = decode();
    return ( ( value != null ) ? superString + " = " + value : superString );
  }
}
