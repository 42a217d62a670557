package app.fragments;

import android.view.View;
import android.widget.Toast;

import com.renvarix.hah.R;
import com.renvarix.hah.fragments.StagesFragment;

import ui.levelselect.LanguageUtils;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Listens for when the submission button is clicked
 *
 * @param context   Fragment's context
 * @param isEnabled If the button is enabled
 */
public record SubmissionClickListener(StagesFragment context, boolean isEnabled) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // isEnabled is fixed when the listener is built. A change in connection state needs a new
        // listener to take effect.
        if (isEnabled) {
            LanguageUtils.navigateToLevelSelectDefault(NavHostFragment.findNavController(context),
                    R.id.action_stagesFragment_to_gamePackSubmissionFragment, null, 6);
        } else {
            // The toast uses the application context, so it does not depend on this fragment
            // staying attached.
            Toast.makeText(context.requireContext().getApplicationContext(),
                    context.getResources().getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }
}
