/*
 * Holds shared constants: an inclusive id range from 10001 to 10540, and a map from 17 supported
 * two-letter codes to English names. LanguageUtils.defaultLanguageCode checks that map before
 * falling back to "gb".
 */
package ui.levelselect;

import java.util.Map;

import kotlin.Pair;

public abstract class LanguageConfig {
    public static final kotlin.ranges.IntRange levelIdRange = new kotlin.ranges.IntRange(10001, 10540);
    public static final Map<String, String> languageNames = kotlin.collections.MapsKt.mapOf(new Pair<>("cn", "Chinese"), new Pair<>("de", "German"),
            new Pair<>("es", "Spanish"), new Pair<>("et", "Estonian"), new Pair<>("fi", "Finnish"),
            new Pair<>("fr", "French"), new Pair<>("id", "Indonesian"), new Pair<>("it", "Italian"),
            new Pair<>("ja", "Japanese"), new Pair<>("ko", "Korean"), new Pair<>("nl", "Dutch"),
            new Pair<>("pl", "Polish"), new Pair<>("pt", "Portuguese"), new Pair<>("ro", "Romanian"),
            new Pair<>("sv", "Swedish"), new Pair<>("tr", "Turkish"), new Pair<>("uk", "Ukrainian"));
}
