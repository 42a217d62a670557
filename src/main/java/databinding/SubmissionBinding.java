package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.material.textfield.TextInputLayout;
import com.renvarix.hah.R;

/**
 * The views of the submission layout. The screen's files read some views under more than one name:
 * answerLayout / inputLayout / packName the palindrome's input layout, textInput its field,
 * submitButton / submitPackButton the send button, flipper / viewFlipper / submitPacksFlipper the
 * flipper (send button, progress, result), submitRow / submitPackBefore the language row,
 * errorLayout / retryLayout / submitBefore the failure view with retryButton.
 */
public final class SubmissionBinding {
    private final View root;
    public final TextView titleText;
    public final TextInputLayout answerLayout;
    public final TextInputLayout inputLayout;
    public final TextInputLayout packName;
    public final View textInput;
    public final View submitButton;
    public final View submitPackButton;
    public final ViewFlipper flipper;
    public final ViewFlipper viewFlipper;
    public final ViewFlipper submitPacksFlipper;
    public final View submitRow;
    public final View submitPackBefore;
    public final View successLayout;
    public final View errorLayout;
    public final View retryLayout;
    public final View submitBefore;
    public final View retryButton;

    private SubmissionBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.currently_selected_language);
        this.answerLayout = root.findViewById(R.id.enter_palindrome_TextInputLayout);
        this.inputLayout = answerLayout;
        this.packName = answerLayout;
        this.textInput = root.findViewById(R.id.enter_palindrome_TextInputEditText);
        this.submitButton = root.findViewById(R.id.send_level_button);
        this.submitPackButton = submitButton;
        this.flipper = root.findViewById(R.id.send_level_flipper);
        this.viewFlipper = flipper;
        this.submitPacksFlipper = flipper;
        this.submitRow = root.findViewById(R.id.language_selection_button);
        this.submitPackBefore = submitRow;
        this.successLayout = root.findViewById(R.id.send_level_success_view);
        this.errorLayout = root.findViewById(R.id.send_level_failed_view);
        this.retryLayout = errorLayout;
        this.submitBefore = errorLayout;
        this.retryButton = root.findViewById(R.id.send_level_failed_button);
    }

    public View getRoot() {
        return root;
    }

    public static SubmissionBinding bind(View root) {
        return new SubmissionBinding(root);
    }
}
