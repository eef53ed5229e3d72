/*
 * Builds a frame from an AddressedPayload, picking its tag from the payload length, then writes
 * the two address bytes into the superclass payload. Its body is always TAG_FIRST followed by
 * TAG_SECOND, and its declared length is two. toString reads the first two payload bytes back as
 * an AdauAddress.
 */
package app.frame;

import java.util.Objects;

import app.packet.CommandPacket;
import data.types.AddressedPayload;
import data.types.AdauAddress;

public final class PairFrame extends BasePacket {
  
  public static final byte TAG_FIRST = ( byte ) 0x81;
  
  public static final byte TAG_SECOND = ( byte ) 0x83;
  
  public static final byte TAG_NONE = ( byte ) 0xff;
  
  // The tag depends on the payload length: one byte, four bytes, or neither.
  private static byte tagFor( final AddressedPayload addressed ) {
    // For example, a 4-byte payload yields TAG_SECOND, while a 2-byte or empty one falls through
    // to TAG_NONE.
    int length = addressed.payload.length;
    if ( length == 1 ) {
      return TAG_FIRST;
    }
    else if ( length == 4 ) {
      return TAG_SECOND;
    }
    else {
      return TAG_NONE;
    }
  }
  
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
  
  @Override
  public final String toString() {
    String super_string = super.toString();
    byte[] payload = getPayload();
    AdauAddress address;
    // With no payload or fewer than two bytes, the address stays null, so requireNonNullElse
    // substitutes "" and the text ends in " = ".
    if ( ( payload != null ) && ( payload.length >= 2 ) ) {
      address = new AdauAddress();
      address.high = payload[ 0 ];
      address.low = payload[ 1 ];
    }
    else {
      address = null;
    }
    return super_string + " = " + Objects.requireNonNullElse( address , "" );
  }
  
  public PairFrame(
   final int header ,
   final AddressedPayload data ) {
    // tagFor runs on the checked data inside the super call, so a null data throws
    // NullPointerException naming "data" before anything is built.
    super( header , tagFor( Objects.requireNonNull( data , "data" ) ) , new byte[ 2 ] );
    this.bytes = new byte[] { TAG_FIRST , TAG_SECOND };
    this.size = 2;
    final byte[] payload = super.payload;
    final AdauAddress address = data.address;
    final int offset = CommandPacket.headerSize;
    // The two address bytes follow the header.
    payload[ offset ] = address.high;
    payload[ offset + 1 ] = address.low;
  }
  
  public PairFrame(
   final int header ,
   final short flags ,
   final byte[] payload ) {
    super( header , flags , Objects.requireNonNull( payload , "payload" ) );
    this.bytes = new byte[] { TAG_FIRST , TAG_SECOND };
    this.size = 2;
  }
}
