/*
 * Describes a frame whose declared length is zero and whose body is its TAG byte. The header-only
 * constructor gives EventLookupPacket the TAG and an empty payload; the other forwards header,
 * flags and a payload checked for null.
 */
package app.frame;

import java.util.Objects;

public final class SyncFrame extends EventLookupPacket {
  
  public static final byte TAG = ( byte ) 0x17;
  
  public final byte[] bytes;
  
  @Override
  public final Integer getDeclaredLength() {
    return 0;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public SyncFrame( final int header ) {
    super( header , TAG , new byte[ 0 ] );
    this.bytes = new byte[] { TAG };
  }
  
  public SyncFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
  }
}
