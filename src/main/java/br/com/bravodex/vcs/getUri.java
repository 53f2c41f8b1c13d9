/*
 * Constant-free enum used as a static holder for a string-join helper.
 */
package br.com.bravodex.vcs;

public enum getUri {
    ;

    /**
     * Items are joined with the separator followed by a space, and a null element adds no text.
     * For example, ["a", null, "b"] with "," gives "a, , b". An empty collection gives "", and a
     * null collection gives "null".
     */
    public static String value(final Iterable<?> collection, final CharSequence separator) {

        final StringBuilder sb = new StringBuilder();

        if (collection != null) {

            boolean first = true;
            for (final Object object : collection) {

                if (!first) {
                    sb.append(separator);
                    sb.append(" "); // separate by "joining-char" + space
                }
                first = false;

                if (object != null) {
                    sb.append(object.toString());
                }
            }

        } else {
            sb.append("null");
        }

        return sb.toString();
    }

}
