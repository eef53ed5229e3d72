/*
 * Carries one SensorType to TextPacket. The type constructor sends TAG and a one-byte payload of
 * the type's code; the other forwards header, flags and a payload checked for null. The declared
 * length is one and the body is TAG.
 */
package app.frame;

import java.util.Objects;

import data.types.SensorType;

public final class TypeFrame extends TextPacket {
  
  public static final byte TAG = ( byte ) 0x11;
  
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
  
  public TypeFrame(
   final int header ,
   final SensorType type ) {
    super( header , TAG , new byte[] { Objects.requireNonNull( type , "type" ).code } );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
  
  public TypeFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG };
    this.size = 1;
  }
}
