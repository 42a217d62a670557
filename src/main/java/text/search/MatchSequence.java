/*
 * Kotlin Sequence that stores an input text, a start index, a limit and a two-argument nextMatch
 * function, and leaves all traversal to MatchIterator.
 */
package text.search;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class MatchSequence implements Sequence {
    public final CharSequence input;
    public final int limit;
    public final Function2 nextMatch;
    public final int startIndex;

    public MatchSequence(CharSequence input, int startIndex, int limit, Function2 nextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new MatchIterator over this sequence's final fields.
        return new MatchIterator(this);
    }
}
