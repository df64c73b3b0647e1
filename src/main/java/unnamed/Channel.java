/*
 * Declares a channel to open, write sized strings to, read a name or bytes from, and close.
 */
package unnamed;

public interface Channel {
    void open();

    void write(long size, String data);

    void close();

    String readName();

    byte[] readBytes();
}
