/*
 * Holds either nothing (kind 0) or a compiled regex (kind 1). The string constructor compiles the
 * pattern at once, so bad syntax throws there. matches needs the whole input to match the pattern,
 * and toString gives the pattern source for kind 1 and String.valueOf(value) for kind 0, which is
 * "null" while value is unset.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexMatcher implements Serializable {
    public final int kind;
    public Object value;

    public RegexMatcher() {
        kind = 0;
    }

    public RegexMatcher(String input) {
        kind = 1;
        Pattern pattern = Pattern.compile(input);
        value = pattern;
    }

    public boolean matches(CharSequence input) {
        // Matcher.matches succeeds only when the entire input matches, not just a part of it.
        return ((Pattern) value).matcher(input).matches();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return String.valueOf(value);
            default:
                return ((Pattern) value).toString();
        }
    }
}
