package ui.levelselect;

import android.content.Context;
import android.os.Bundle;

import com.renvarix.hah.R;
import com.renvarix.hah.other.LevelSelectType;

import androidx.appcompat.app.AppCompatDelegate;

import java.text.Normalizer;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.Regex;

/**
 * Utility functions for language-related operations.
 *
 * Provides language-specific utilities including text normalization,
 * language detection, label resources, navigation helpers, and score calculation.
 */
public abstract class LanguageUtils {

    /**
     * Regex pattern to match combining diacritical marks.
     * Used to strip accents and diacritics from text for normalization.
     */
    public static final Regex diacriticsPattern = new Regex("\\p{InCombiningDiacriticalMarks}+");

    /**
     * Returns the default language code based on the app locales, or the system locale
     * when no app locale is set.
     *
     * The function maps common language codes to their app-supported equivalents:
     * - "zh" -> "cn" (Chinese)
     * - "in" -> "id" (Indonesian)
     * - "en" -> "gb" (English defaults to UK)
     *
     * If the code is not a supported language, defaults to "gb".
     *
     * @return Language code string (e.g., "gb", "de", "fr", etc.)
     */
    public static final String defaultLanguageCode() {
        boolean empty = AppCompatDelegate.getApplicationLocales().isEmpty();
        String languageCode = null;
        String language;
        if (!empty) {
            // Only the first app locale counts. A null entry leaves the code null, which ends in
            // "gb".
            Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
            if (locale != null) {
                language = locale.toLanguageTag();
            } else {
                language = null;
            }
        } else {
            language = Locale.getDefault().toLanguageTag();
        }
        if (language != null) {
            // Keeps only the first two characters of the tag, e.g. "pt-BR" becomes "pt" and
            // "zh-Hant-TW" becomes "zh".
            languageCode = language.substring(0, 2);
        }
        String result = "gb";
        if (languageCode != null) {
            // The mapping must run before the membership check, because languageNames uses "cn"
            // and "id" as keys. "gb" is not a key, so "en" still reaches the check and ends in the
            // "gb" default.
            switch (languageCode) {
                case "zh":
                    languageCode = "cn";
                    break;
                case "in":
                    languageCode = "id";
                    break;
                case "en":
                    languageCode = "gb";
                    break;
                default:
                    break;
            }
        }
        if (languageCode != null) {
            // Any code that is not a key, including the mapped "gb", leaves result at "gb".
            if (LanguageConfig.languageNames.containsKey(languageCode)) {
                result = languageCode;
            }
        }
        return result;
    }

    /**
     * Calculates a level score based on level ID and puzzle string.
     *
     * For levels with id <= 100, the score is simply id * 100.
     * For other levels, the score is the length of the puzzle string
     * without dashes and whitespace, multiplied by 100.
     *
     * @param id The level ID
     * @param puzzle The puzzle string (can contain dashes, spaces, etc.)
     * @return Calculated score
     */
    public static final int calculateScore(int id, String puzzle) {
        // This branch covers zero and negative ids too, e.g. id 7 scores 700.
        if (id <= 100) {
            return id * 100;
        }
        String withoutDashes = kotlin.text.StringsKt.replace(puzzle, "-", "", false);
        // Dashes and whitespace are not counted, so "AB-C D" scores 300.
        return new Regex("\\s").replace(withoutDashes, "").length() * 100;
    }

    /**
     * Gets the display label and flag resource ID for a language code.
     *
     * Unknown codes fall back to English with the "gb" flag.
     *
     * @param context Android context for accessing string resources
     * @param code Language code
     * @return Pair containing the language name string and flag drawable resource ID
     */
    public static final Pair getLanguageLabel(Context context, String code) {
        // A null code throws NullPointerException in the switch. An unknown code, "gb" included,
        // takes the English fallback at the end.
        switch (code) {
            case "cn":
                return new Pair<>(context.getString(R.string.languageChinese), R.drawable.flag_cn);
            case "de":
                return new Pair<>(context.getString(R.string.languageGerman), R.drawable.flag_de);
            case "es":
                return new Pair<>(context.getString(R.string.languageSpanish), R.drawable.flag_es);
            case "et":
                return new Pair<>(context.getString(R.string.languageEstonian), R.drawable.flag_et);
            case "fi":
                return new Pair<>(context.getString(R.string.languageFinnish), R.drawable.flag_fi);
            case "fr":
                return new Pair<>(context.getString(R.string.languageFrench), R.drawable.flag_fr);
            // "hi" and "ru" can be displayed but are never chosen by defaultLanguageCode, since
            // languageNames lacks them.
            case "hi":
                return new Pair<>(context.getString(R.string.languageHindi), R.drawable.flag_hi);
            case "id":
                return new Pair<>(context.getString(R.string.languageIndonesian), R.drawable.flag_id);
            case "it":
                return new Pair<>(context.getString(R.string.languageItalian), R.drawable.flag_it);
            case "ja":
                return new Pair<>(context.getString(R.string.languageJapanese), R.drawable.flag_ja);
            case "ko":
                return new Pair<>(context.getString(R.string.languageKorean), R.drawable.flag_ko);
            case "nl":
                return new Pair<>(context.getString(R.string.languageDutch), R.drawable.flag_nl);
            case "pl":
                return new Pair<>(context.getString(R.string.languagePolish), R.drawable.flag_pl);
            case "pt":
                return new Pair<>(context.getString(R.string.languagePortuguese), R.drawable.flag_pt);
            case "ro":
                return new Pair<>(context.getString(R.string.languageRomanian), R.drawable.flag_ro);
            case "ru":
                return new Pair<>(context.getString(R.string.languageRussian), R.drawable.flag_ru);
            case "sv":
                return new Pair<>(context.getString(R.string.languageSwedish), R.drawable.flag_sv);
            case "tr":
                return new Pair<>(context.getString(R.string.languageTurkish), R.drawable.flag_tr);
            case "uk":
                return new Pair<>(context.getString(R.string.languageUkrainian), R.drawable.flag_uk);
            default:
                break;
        }
        return new Pair<>(context.getString(R.string.languageEnglish), R.drawable.flag_gb);
    }

    /**
     * Navigates to the level select screen with the specified parameters,
     * if the destination exists in the current graph.
     *
     * @param id Navigation destination ID
     * @param levelSelectType Type of level select operation
     * @param selectedLanguage Language code to pre-select, may be null
     */
    public static final void navigateToLevelSelect(androidx.navigation.NavController navController, int id,
            LevelSelectType levelSelectType, String selectedLanguage) {
        String typeName = levelSelectType.name();
        // The type is stored by its enum name, so the receiving side must look it up by name.
        // Renaming a constant changes the stored value. The key strings must match what the
        // destination reads.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("levelSelectType", typeName), new Pair<>("selectedLanguage", selectedLanguage));
        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
        // Without a current destination or a matching action the call returns without navigating.
        if (destination != null && destination.getAction(id) != null) {
            navController.navigate(id, bundle, null);
        }
    }

    /**
     * Variant of {@link #navigateToLevelSelect} with defaults: bit 2 of {@code mask} selects
     * {@link LevelSelectType#NONE}, and no language is pre-selected.
     */
    public static void navigateToLevelSelectDefault(androidx.navigation.NavController navController, int id,
            LevelSelectType levelSelectType, int mask) {
        // Any mask with bit 2 set, e.g. 2 or 3, forces NONE. A mask of 1 keeps the given type.
        navigateToLevelSelect(navController, id, (mask & 2) != 0 ? LevelSelectType.NONE : levelSelectType, null);
    }

    /**
     * Strips diacritics (accents, tildes, etc.) from a string.
     *
     * This function normalizes text for search and comparison purposes by:
     * 1. Converting to NFD (Normalized Form Decomposed) to separate base characters from combining marks
     * 2. Removing all combining diacritical marks
     *
     * Example: "café" -> "cafe", "Müller" -> "Muller"
     */
    public static final String stripDiacritics(String text) {
        // Decomposing first splits precomposed letters such as "é" into a base letter and a mark.
        // Without it the pattern finds nothing to remove. Letters with no decomposition stay as
        // they are.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        return diacriticsPattern.replace(normalized, "");
    }
}
