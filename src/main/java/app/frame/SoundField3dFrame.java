/*
 * Builds the request frame for the 3D sound field: both constructors fix the reported body to the
 * single tag byte and the declared length to zero.
 */
package app.frame;

import java.util.Objects;

/**
 * Asks for the 3D sound field; answered by {@link ErrorPacket} (same code).
 */
public final class SoundField3dFrame extends ExtendedFrame {
  
  public static final byte TAG = ( byte ) 0x0e;
  
  public final byte[] bytes;
  
  @Override
  public final Integer getDeclaredLength() {
    return 0;
  }
  
  @Override
  public final byte[] getBody() {
    return bytes;
  }
  
  public SoundField3dFrame( final int header ) {
    // The tag also goes to the superclass as the flags value, with an empty payload.
    super( header , TAG , new byte[ 0 ] );
    this.bytes = new byte[] { TAG };
  }
  
  public SoundField3dFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    // A null payload throws NullPointerException with the message payload before the superclass
    // gets it.
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
  }
}
