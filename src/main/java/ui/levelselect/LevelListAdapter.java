package ui.levelselect;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.CallbackAdapter;

import com.renvarix.hah.R;
import com.renvarix.hah.persistance.dto.LevelData;
import com.renvarix.hah.persistance.level.LevelProgress;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Pair;

import android.view.ViewGroup;
import com.google.android.material.color.MaterialColors;

public final class LevelListAdapter extends RecyclerView.Adapter {
    public final String selectedText;
    /**
     * Compared with the displayed id after any offset, not with the raw level id.
     */
    public final Integer selectedLevelId;
    public final List dataSet;
    /**
     * Also makes every row clickable and turns off the selected-row replacement.
     */
    public final boolean offsetIds;
    public final Function1 listener;

    public LevelListAdapter(String selectedText, Integer selectedLevelId, List dataSet, boolean offsetIds, Function1 listener) {
        super();
        this.selectedText = selectedText;
        this.selectedLevelId = selectedLevelId;
        this.dataSet = dataSet;
        this.offsetIds = offsetIds;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return dataSet.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelHolder levelHolder = (LevelHolder) holder;
        List dataSet = this.dataSet;
        boolean offsetIds = this.offsetIds;
        Pair item = (Pair) dataSet.get(position);
        int cleanId;
        if (offsetIds) {
            cleanId = ((LevelData) item.getSecond()).getLevelId() - 1000;
        } else {
            cleanId = ((LevelData) item.getSecond()).getLevelId();
        }
        boolean isChallenge = ((Boolean) ((Pair) dataSet.get(position)).getFirst()).booleanValue();
        // Example: with offsetIds set, id 1085 and challenge true give "85*"; without the offset
        // the same level reads "1085*".
        String text = isChallenge ? cleanId + "*" : String.valueOf(cleanId);
        TextView label = levelHolder.label;
        label.setText(text);
        LevelData level = (LevelData) ((Pair) dataSet.get(position)).getSecond();
        LevelProgress progress = level.getProgress();
        LevelProgress todo = LevelProgress.TODO;
        boolean clickable = true;
        boolean isOfficial;
        if (progress == todo && level.getTimeModified() == 0L) {
            int levelId = level.getLevelId();
            // Tested on the raw id, so with the offset, level 1085 still qualifies even though it
            // reads "85".
            isOfficial = 1080 <= levelId && levelId < 10000;
        } else {
            isOfficial = false;
        }
        if (isOfficial) {
            int color = MaterialColors.getColor(label.getContext(), R.attr.colorOutlineVariant, Color.RED);
            SpannableString content = new SpannableString(label.getText());
            content.setSpan(new UnderlineSpan(), 0, label.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(content);
            label.setTextColor(color);
        }
        View itemView = levelHolder.itemView;
        if (offsetIds) {
            itemView.setClickable(true);
            label.setEnabled(true);
        } else {
            if (((LevelData) ((Pair) dataSet.get(position)).getSecond()).getProgress() == todo) {
                label.setEnabled(false);
                clickable = false;
            } else {
                label.setEnabled(true);
            }
            itemView.setClickable(clickable);
        }
        Integer selectedLevelId = this.selectedLevelId;
        if (selectedLevelId != null) {
            // Runs after the styling above, so the plain selectedText replaces the numbered,
            // possibly underlined text, while the colour set above stays.
            if (selectedLevelId.intValue() == cleanId && !offsetIds) {
                levelHolder.setIsRecyclable(false);
                label.setText(selectedText);
            }
            // Underlined rows are kept out of the recycled pool only when a selected id is given.
            if (isOfficial) {
                levelHolder.setIsRecyclable(false);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_level, viewGroup, false);
        CallbackAdapter callback = new CallbackAdapter(this, 7);
        return new LevelHolder(view, callback);
    }
}
