/*
 * Plain mutable holder for a byte array, its offsets and a header.
 */
package app.upgrade2;

public final class MessageBuffer {
    public byte[] data;
    public int start;
    public int length;
    public int position;
    public byte[] header;
}
