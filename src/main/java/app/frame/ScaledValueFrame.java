/*
 * Carries one IntValue to ValuePacket as a single payload byte together with TAG; the other
 * constructor forwards header, flags and payload. The declared length is one and the body is TAG.
 */
package app.frame;

import java.util.Objects;

import data.types.IntValue;

public final class ScaledValueFrame extends ValuePacket {
  
  public static final byte TAG = ( byte ) 0x93;
  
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
  
  public ScaledValueFrame(
   final int header ,
   final IntValue value ) {
    // The cast keeps only the low eight bits, so 300 becomes 44 and 200 becomes -56.
    super( header , TAG , new byte[] { ( byte ) Objects.requireNonNull( value , "value" ).value } );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
  
  public ScaledValueFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
}
