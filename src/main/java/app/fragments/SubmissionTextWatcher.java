/*
 * Validates the pack name as the user types and drives the submit button from the result. After
 * each edit it saves the raw text as a draft in the view model. It then checks, in order, for
 * empty text, a length below the minimum, a match in the selected language's word list, a length
 * above the maximum, digits only, and whether the name reads the same backwards. Errors collect in
 * a list whose joined text becomes the field's error, and the button is enabled only when that
 * list is empty and the text is not.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.renvarix.hah.R;
import com.renvarix.hah.fragments.SubmissionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ui.levelselect.LanguageUtils;

public class SubmissionTextWatcher implements TextWatcher {

    private final SubmissionFragment fragment;
    /**
     * Keyed by the same locale codes as R.array.locals plus "other"; a locale with no entry skips
     * the word check.
     */
    private final Map<String, List<String>> wordLists;

    public SubmissionTextWatcher(SubmissionFragment fragment, Map<String, List<String>> wordLists) {
        this.fragment = fragment;
        this.wordLists = wordLists;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Left blank
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Left blank
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Save the user's input
        fragment.getViewModel().setDraftPalindrome(String.valueOf(s));

        ArrayList<String> errors = new ArrayList<>();

        // If is empty
        if (String.valueOf(s).isEmpty()) {
            // Empty input clears every error and icon, but the button check at the end still
            // disables the button because the length is 0.
            errors.clear();
            fragment.binding.packName.setError(null);
            fragment.binding.packName.setEndIconDrawable(null);
            fragment.binding.packName.setErrorIconDrawable(null);
        } else if (String.valueOf(s).length() < fragment.getResources().getInteger(R.integer.MIN_NAME_LENGTH)) {
            errors.add(fragment.getString(R.string.min_name_length) + " " + fragment.getResources().getInteger(R.integer.MIN_NAME_LENGTH));
            fragment.binding.packName.setEndIconDrawable(null);
        } else {
            boolean isBlacklisted = false;

            // Only the typed text is upper-cased, using Locale.ROOT so the result does not depend
            // on the device locale; the list words are compared without any case change.
            String word = String.valueOf(s).toUpperCase(Locale.ROOT);
            String[] languages = fragment.getResources().getStringArray(R.array.locals);
            languages = Arrays.copyOf(languages, languages.length + 1);
            languages[languages.length - 1] = "other"; // Ensure "other" is at the end
            // The saved position indexes this rebuilt array, which mirrors the dialog list built
            // by SubmissionActionListener with "other" appended. With 5 locale codes, position 5
            // gives "other".
            var locale = languages[fragment.getViewModel().getSelectedLanguage().getSecond()];
            // Reject names matching a word in the selected language's list
            if (wordLists.containsKey(locale)) {
                var wordList = wordLists.get(locale);

                assert wordList != null;
                if (!wordList.isEmpty()) {
                    for (var _w: wordList) {
                        // Punctuation, apostrophes and whitespace are removed from both sides
                        // before comparing, so typing "a.b c" matches a list entry "ABC". The
                        // first match adds one error and stops the loop.
                        String regex = "[!?\u00bf\u2019,.;:'\\-\"\\s]";
                        var _word = _w.replaceAll(regex, "");
                        var _userWord = word.replaceAll(regex, "");

                        if (LanguageUtils.stripDiacritics(_word).equals(LanguageUtils.stripDiacritics(_userWord))) {
                            errors.add(fragment.getString(R.string.profanity_alert));
                            fragment.binding.packName.setEndIconDrawable(null);
                            isBlacklisted = true;
                            break;
                        }
                    }
                }
            }

            if (!isBlacklisted) {
                // Only one of the max length, digits only and palindrome errors can be reported,
                // since they form one if/else chain that runs only when no word matched.
                if (String.valueOf(s).length() > fragment.getResources().getInteger(R.integer.MAX_NAME_LENGTH)) {
                    errors.add(fragment.getString(R.string.max_name_length) + " " + fragment.getResources().getInteger(R.integer.MAX_NAME_LENGTH));
                    fragment.binding.packName.setEndIconDrawable(null);
                } else if (TextUtils.isDigitsOnly(String.valueOf(s))) {
                    errors.add(fragment.getString(R.string.digits_only));
                    fragment.binding.packName.setEndIconDrawable(null);
                } else {
                    errors.remove(fragment.getString(R.string.min_name_length) + " " + fragment.getResources().getInteger(R.integer.MIN_NAME_LENGTH));
                    errors.remove(fragment.getString(R.string.max_name_length) + " " + fragment.getResources().getInteger(R.integer.MAX_NAME_LENGTH));
                    errors.remove(fragment.getString(R.string.profanity_alert));

                    // Palindrome check
                    boolean isPalindrome = true;
                    String language = fragment.getViewModel().getSelectedLanguage().getFirst();
                    // The name is lower-cased, stripped of every Unicode non-word character (and
                    // '+') and of diacritics. For example, "Race car!" becomes "racecar", which
                    // reverses to itself.
                    String packName = LanguageUtils.stripDiacritics(String.valueOf(s).toLowerCase(Locale.ROOT).replaceAll("(?U)[\\W+]", ""));
                    // For "ja" the reversal check is skipped and the name counts as a palindrome,
                    // so only the length rule below applies.
                    if (!language.equals("ja")) { // Checks to see if the language is Japanese
                        StringBuilder builder = new StringBuilder(packName);
                        builder.reverse();
                        isPalindrome = packName.equals(builder.toString());
                    }
                    // At least 4 characters must remain after stripping: "abba" passes, while
                    // "aba" fails even though it reads the same backwards.
                    if (packName.length() >= 4 && isPalindrome) {
                        errors.remove(fragment.getString(R.string.not_palindrome_name));
                        fragment.binding.packName.setError(null);
                        fragment.binding.packName.setErrorIconDrawable(null);
                        fragment.binding.packName.setEndIconDrawable(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.check));
                    } else {
                        errors.add(fragment.getString(R.string.not_palindrome_name));
                        fragment.binding.packName.setEndIconDrawable(null);
                        String error = fragment.getResources().getString(R.string.please_enter_palindrome);
                        fragment.binding.packName.setError(error);
                        fragment.binding.packName.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.error));
                    }
                }
            }
        }

        // Multiple errors
        if (errors.size() > 1) {
            // With two errors the field shows them joined, as in "first, second".
            fragment.binding.packName.setError(String.join(", ", errors));
        } else {
            fragment.binding.packName.setError(String.join(", ", errors));
            fragment.binding.packName.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.error));
        }

        // Enables the continue button
        if (errors.size() == 0 && String.valueOf(s).length() > 0) {
            fragment.binding.packName.setErrorIconDrawable(null);
            // Full alpha and enabled restore the button's normal look; the else branch dims it to
            // half alpha along with disabling it.
            fragment.binding.submitPackButton.setAlpha(1F);
            fragment.binding.submitPackButton.setEnabled(true);
        } else {
            // Make disabled button look disabled
            fragment.binding.submitPackButton.setAlpha(0.5F);
            fragment.binding.submitPackButton.setEnabled(false);
        }
    }
}
