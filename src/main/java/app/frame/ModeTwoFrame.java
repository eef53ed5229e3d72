/*
 * Carries one AmbientSoundGain setting to TimePacket. The mode constructor sends TAG and a
 * one-byte payload holding the mode's code, while the other forwards header, flags and payload. It
 * declares a length of one and a body of TAG.
 */
package app.frame;

import java.util.Objects;

import data.types.AmbientSoundGain;

public final class ModeTwoFrame extends TimePacket {
  
  public static final byte TAG = ( byte ) 0x20;
  
  public final byte[] bytes;
  
  public final int size;
  
  @Override
  public final Integer getDeclaredLength() {
    return size;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public ModeTwoFrame(
   final int header ,
   final AmbientSoundGain mode ) {
    super( header , TAG , new byte[] { Objects.requireNonNull( mode , "mode" ).code } );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
  
  public ModeTwoFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
}
