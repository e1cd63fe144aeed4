package w1;

/**
 * Stand-in for PRDownloader's OnProgressListener (obfuscated name as the code writes it): called
 * after each chunk written.
 */
public interface c_2 {

    void d(d_2 progress);
}
