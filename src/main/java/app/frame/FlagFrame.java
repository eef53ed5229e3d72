/*
 * Describes a frame of declared length zero whose body is its one-byte TAG. The header-only
 * constructor gives PositionPacket an empty payload without the tag; the other forwards header,
 * flags and a non-null payload.
 */
package app.frame;

import java.util.Objects;

public final class FlagFrame extends PositionPacket {
  
  public static final byte TAG = ( byte ) 0x07;
  
  public final byte[] bytes;
  
  @Override
  public final Integer getDeclaredLength() {
    return 0;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public FlagFrame( final int header ) {
    super( header , new byte[ 0 ] );
    this.bytes = new byte[] { TAG };
  }
  
  public FlagFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
  }
}
