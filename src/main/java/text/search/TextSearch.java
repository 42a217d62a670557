/*
 * Abstract subclass of TextSearchBase that adds no members of its own.
 */
package text.search;

import kotlin.text.TextSearchBase;

public abstract class TextSearch extends TextSearchBase {
}
