/*
 * Describes a frame of declared length zero whose body is the single TAG byte. The header-only
 * constructor passes DevicePacket that TAG and an empty payload; the other forwards header, flags
 * and a payload checked for null.
 */
package app.frame;

import java.util.Objects;

public final class TerminatorFrame extends DevicePacket {
  
  public static final byte TAG = ( byte ) 0x0a;
  
  public final byte[] bytes;
  
  @Override
  public final Integer getDeclaredLength() {
    return 0;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public TerminatorFrame( final int header ) {
    super( header , TAG , new byte[ 0 ] );
    this.bytes = new byte[] { TAG };
  }
  
  public TerminatorFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
  }
}
