package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renvarix.hah.R;

/**
 * The views of tutorial_fragment that TutorialFragment animates: the continue button, the hand,
 * the letters and their spaces, the l and r images and the gameplay frame. tutorialTextView is the
 * text above the demo; its background shows the animating state while a letter is carried.
 */
public final class TutorialBinding {
    public final LinearLayoutCompat root;
    public final Button button;
    public final AppCompatImageView hand;
    public final AppCompatImageView l1;
    public final AppCompatImageView l2;
    public final AppCompatImageView l3;
    public final AppCompatTextView letter1;
    public final AppCompatTextView letter2;
    public final AppCompatTextView letter3;
    public final AppCompatImageView r1;
    public final AppCompatImageView r2;
    public final AppCompatImageView r3;
    public final AppCompatTextView space1;
    public final AppCompatTextView space2;
    public final AppCompatTextView space3;
    public final FrameLayout tutorialGameplay;
    public final View tutorialTextView;

    public TutorialBinding(LinearLayoutCompat root, Button button, AppCompatImageView hand,
            AppCompatImageView l1, AppCompatImageView l2, AppCompatImageView l3,
            AppCompatTextView letter1, AppCompatTextView letter2, AppCompatTextView letter3,
            AppCompatImageView r1, AppCompatImageView r2, AppCompatImageView r3,
            AppCompatTextView space1, AppCompatTextView space2, AppCompatTextView space3,
            FrameLayout tutorialGameplay) {
        this.root = root;
        this.button = button;
        this.hand = hand;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.letter1 = letter1;
        this.letter2 = letter2;
        this.letter3 = letter3;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.tutorialGameplay = tutorialGameplay;
        this.tutorialTextView = root.findViewById(R.id.tutorialTextView);
    }
}
