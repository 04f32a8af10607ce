// Stands in for kotlin.text.MatchResult.groupValues (a group's text, "" when it did not take part).
package unnamed;

public interface MatchGroups {
    Object get(int index);
}
