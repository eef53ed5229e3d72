/*
 * Carries one AdvancedAnc setting to DevicePacket. The mode constructor wraps the mode's code in a
 * one-byte payload and passes it with TAG; the other forwards header, flags and a non-null
 * payload. The declared length is one and the body is the TAG byte.
 */
package app.frame;

import java.util.Objects;

import data.types.AdvancedAnc;

public final class SmallModeFrame extends DevicePacket {
  
  public static final byte TAG = ( byte ) 0x09;
  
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
  
  public SmallModeFrame(
   final int header ,
   final AdvancedAnc mode ) {
    super(
     header , TAG , new byte[] {
       Objects.requireNonNull( mode , "mode" ).code } );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
  
  public SmallModeFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
}
