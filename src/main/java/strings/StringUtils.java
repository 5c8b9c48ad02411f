/*
 * Builds the replacement text for one regex match by walking the template once, copying plain
 * characters and substituting group references. A malformed template throws at the point where the
 * problem is found, so no partial result is ever returned.
 */
package strings;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;
import kotlin.text.MatchResult;

/** The text of a regex replacement for one match. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Expands the replacement for the match: "$n" and "${name}" give that group's text (empty when
     * the group did not take part), a backslash takes the next character literally.
     */
    public static String expand(CharSequence replacement, MatchResult match) {
        StringBuilder out = new StringBuilder();
        MatchGroupCollection groups = match.getGroups();
        // getGroupValues includes group 0, the whole match, so this is the number of capturing
        // groups; for the pattern (a)(b) it is 2.
        int groupCount = match.getGroupValues().size() - 1;
        int i = 0;
        int length = replacement.length();
        while (i < length) {
            char c = replacement.charAt(i++);
            if (c == '\\') {
                // A trailing backslash has nothing to escape.
                if (i == length) {
                    throw new IllegalArgumentException("The Char to be escaped is missing");
                }
                // The escaped character is appended as it is, so a backslash before $ gives a
                // literal dollar sign.
                out.append(replacement.charAt(i++));
            } else if (c == '$') {
                if (i == length) {
                    throw new IllegalArgumentException("Capturing group index is missing");
                }
                MatchGroup group;
                // The brace form: scan forward to the first closing brace; the name is whatever
                // lies between the braces.
                if (replacement.charAt(i) == '{') {
                    int end = i + 1;
                    while (end < length && replacement.charAt(end) != '}') {
                        end++;
                    }
                    if (end == length) {
                        throw new IllegalArgumentException("Missing '}' in the group reference");
                    }
                    String name = replacement.subSequence(i + 1, end).toString();
                    if (!(groups instanceof MatchNamedGroupCollection)) {
                        throw new UnsupportedOperationException("Retrieving groups by name is not supported");
                    }
                    group = ((MatchNamedGroupCollection) groups).get(name);
                    i = end + 1;
                } else {
                    if (!Character.isDigit(replacement.charAt(i))) {
                        throw new IllegalArgumentException("Invalid capturing group reference");
                    }
                    // The first digit is always taken, even when it exceeds groupCount; in that
                    // case the check below throws.
                    int index = replacement.charAt(i++) - '0';
                    // Further digits extend the index only while it stays a valid group.
                    while (i < length && Character.isDigit(replacement.charAt(i))) {
                        // With two groups, "$12" reads group 1 followed by a literal "2", because
                        // 12 exceeds 2; with twelve groups, the same text reads group 12.
                        int next = index * 10 + (replacement.charAt(i) - '0');
                        if (next > groupCount) {
                            break;
                        }
                        index = next;
                        i++;
                    }
                    // Only a single first digit can fail here, for example "$3" when there are two
                    // groups.
                    if (index > groupCount) {
                        throw new IndexOutOfBoundsException("Group with index " + index + " does not exist");
                    }
                    // Index 0 is the whole match.
                    group = groups.get(index);
                }
                if (group != null) {
                    out.append(group.getValue());
                }
            } else {
                // Every other character, including a closing brace outside a reference, is copied
                // through unchanged.
                out.append(c);
            }
        }
        return out.toString();
    }
}
