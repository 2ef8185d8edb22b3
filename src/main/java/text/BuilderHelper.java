package text;

/** The two steps R8 shared between the data classes' generated hashCode and toString. */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Folds one more field into a data-class hash: (hash + hash of value) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing text, and returns the string built. */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
