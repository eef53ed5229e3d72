/*
 * Describes a frame of declared length zero whose body is the single DEFAULT_COUNT byte from
 * CountPacket. One constructor passes a header and an empty payload; the other passes header,
 * flags and a non-null payload.
 */
package app.frame;

import java.util.Objects;

public final class HeaderFrame extends CountPacket {
  
  public final byte[] bytes;
  
  @Override
  public final Integer getDeclaredLength() {
    return 0;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public HeaderFrame( final int header ) {
    super( header , new byte[ 0 ] );
    this.bytes = new byte[] { DEFAULT_COUNT };
  }
  
  public HeaderFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { DEFAULT_COUNT };
  }
}
