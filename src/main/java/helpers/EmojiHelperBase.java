package helpers;

/**
 * Base of the emoji EditText helper and the emoji key listener's helper, told apart by kind.
 */
public class EmojiHelperBase {

    public final int kind;

    public EmojiHelperBase(final int kind) {
        this.kind = kind;
    }
}
