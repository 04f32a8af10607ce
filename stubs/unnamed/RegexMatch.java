// Stands in for kotlin.text.MatchResult.
package unnamed;

public final class RegexMatch {
    public final kotlin.text.MatchResult result;

    public RegexMatch(kotlin.text.MatchResult result) { this.result = result; }

    /**
     * An unmatched group gives its groupValues entry rather than null, unlike MatchResult.groups.
     */
    public MatchGroups groups() { return index -> result.getGroupValues().get(index); }
}
