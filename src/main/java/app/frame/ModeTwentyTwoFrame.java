/*
 * Carries one HeadTracking setting to EventLookupPacket. The mode constructor builds a one-byte
 * payload from the mode's code and passes it with TAG; the other forwards header, flags and a
 * non-null payload. The declared length is one and the body is the TAG byte.
 */
package app.frame;

import java.util.Objects;

import data.types.HeadTracking;

public final class ModeTwentyTwoFrame extends EventLookupPacket {
  
  public static final byte TAG = ( byte ) 0x16;
  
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
  
  public ModeTwentyTwoFrame(
   final int header ,
   final HeadTracking mode ) {
    super( header , TAG , new byte[] { Objects.requireNonNull( mode , "mode" ).code } );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
  
  public ModeTwentyTwoFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
}
