/*
 * Fills language rows from a list of Triples: a language code, a count and an optional extra
 * value. Each bind resolves the code to a localized name and flag drawable through
 * LanguageUtils.getLanguageLabel, where unknown codes fall back to English. It then writes the
 * name, a superscript and the flag into the row, and shows counts only when hideCounts is false.
 * onCreateViewHolder inflates item_language, hides the count view up front when counts are hidden,
 * and attaches a ClickRouter holding a CallbackAdapter over this adapter and the new holder.
 */
package ui.levelselect;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.CallbackAdapter;

import com.renvarix.hah.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import listeners.ClickRouter;

import android.view.ViewGroup;

/**
 * RecyclerView adapter for displaying available language options.
 *
 * This adapter displays a list of languages with flags, names, and optionally puzzle counts.
 *
 * dataSet: Triple list containing language codes, puzzle counts, and optional superscript values.
 * listener: Callback for item clicks.
 *
 * @see LanguageHolder for the ViewHolder implementation
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Resolves the localized language names on every bind.
     */
    public final Context context;
    /**
     * Read at creation, to hide the count view, and again at bind, to skip filling it.
     */
    public final boolean hideCounts;
    public final List dataSet;
    public final Function1 listener;

    public LanguageAdapter(Context context, boolean hideCounts, List dataSet, Function1 listener) {
        super();
        this.context = context;
        this.hideCounts = hideCounts;
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return dataSet.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List dataSet = this.dataSet;
        String code = (String) ((Triple) dataSet.get(position)).getFirst();
        Pair localizedLanguage = LanguageUtils.getLanguageLabel(context, code);
        String flagValue;
        if (((Triple) dataSet.get(position)).getThird() != null) {
            // Example: a third value of 3 gives "+3". With no third value the string is empty, the
            // zero-length spans add nothing, and the row reads just the name and a trailing space.
            flagValue = "+" + ((Triple) dataSet.get(position)).getThird();
        } else {
            flagValue = "";
        }
        View itemView = holder.itemView;
        // Views are looked up from itemView on each bind, since LanguageHolder keeps no references
        // to them.
        TextView languageText = (AppCompatTextView) itemView.findViewById(R.id.languageText);
        String label = (String) localizedLanguage.getFirst();
        // Language name followed by the value as a smaller superscript
        SpannableString superScript = new SpannableString(flagValue);
        superScript.setSpan(new RelativeSizeSpan(0.6F), 0, flagValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        superScript.setSpan(new SuperscriptSpan(), 0, flagValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label);
        builder.append(" ");
        builder.append(superScript);
        languageText.setText(builder);
        ((AppCompatImageView) itemView.findViewById(R.id.languageFlag))
                .setImageResource(((Number) localizedLanguage.getSecond()).intValue());
        // When counts are shown, the second value must be a Number; it is narrowed to an int, so
        // 42.7 would show "42".
        if (!hideCounts) {
            ((AppCompatTextView) itemView.findViewById(R.id.languageCount))
                    .setText(String.valueOf(((Number) ((Triple) dataSet.get(position)).getSecond()).intValue()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        if (hideCounts) {
            ((AppCompatTextView) currentView.findViewById(R.id.languageCount)).setVisibility(View.GONE);
        }
        CallbackAdapter callback = new CallbackAdapter(this, 6);
        LanguageHolder languageHolder = new LanguageHolder(currentView);
        currentView.setOnClickListener(new ClickRouter(4, callback, languageHolder));
        return languageHolder;
    }
}
