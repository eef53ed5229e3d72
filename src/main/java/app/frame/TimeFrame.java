/*
 * Carries one AutoPowerOff setting to NamePacket. The time constructor sends TAG and a one-byte
 * payload holding the setting's code; the other forwards header, flags and a non-null payload. The
 * declared length is one and the body is TAG.
 */
package app.frame;

import java.util.Objects;

import data.types.AutoPowerOff;

public final class TimeFrame extends NamePacket {
  
  public static final byte TAG = ( byte ) 0x04;
  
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
  
  public TimeFrame(
   final int header ,
   final AutoPowerOff time ) {
    super( header , TAG , new byte[] { Objects.requireNonNull( time , "time" ).code } );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
  
  public TimeFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
}
