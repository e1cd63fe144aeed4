package w1;

/**
 * Stand-in for PRDownloader's Progress (obfuscated name as the code writes it): c is the bytes
 * written so far, total the size the server announced (-1 when unknown).
 */
public final class d_2 {

    public long c;
    public long total;
}
