package ui.levelselect;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.CustomLevelsSource;
import app.serial.CallbackAdapter;

import com.renvarix.hah.R;
import com.renvarix.hah.persistance.dto.LevelData;
import com.renvarix.hah.persistance.level.LevelProgress;

import kotlin.jvm.functions.Function1;

import java.util.List;

import android.view.ViewGroup;
import com.google.android.material.color.MaterialColors;

public final class CustomLevelAdapter extends RecyclerView.Adapter {
    /**
     * Items are cast to LevelData on bind, so every element must be one.
     */
    public final List dataSet;
    public final Function1 listener;

    public CustomLevelAdapter(List dataSet, CustomLevelsSource listener) {
        super();
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return dataSet.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomLevelHolder levelHolder = (CustomLevelHolder) holder;
        String number = String.valueOf(position + 1);
        TextView label = levelHolder.label;
        label.setText(number);
        List dataSet = this.dataSet;
        LevelData level = (LevelData) dataSet.get(position);
        long timeModified = level.getTimeModified();
        boolean clickable = false;
        // Example: timeModified 0, id 10005 and author "x" give true, while id 10000 or any
        // nonzero timeModified gives false. A null author also passes, since only the empty string
        // is excluded.
        boolean isOfficial = timeModified == 0L && level.getLevelId() > 10000 && !"".equals(level.getAuthor());
        if (isOfficial) {
            int color = MaterialColors.getColor(label.getContext(), R.attr.colorOutlineVariant, Color.RED);
            SpannableString content = new SpannableString(label.getText());
            content.setSpan(new UnderlineSpan(), 0, label.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(content);
            if (((LevelData) dataSet.get(position)).getProgress() != LevelProgress.TODO) {
                label.setTextColor(color);
            }
        }
        // Every bound holder is kept out of RecyclerView's recycled pool.
        levelHolder.setIsRecyclable(false);
        if (((LevelData) dataSet.get(position)).getProgress() == LevelProgress.TODO) {
            label.setEnabled(false);
        } else {
            clickable = true;
            label.setEnabled(true);
        }
        levelHolder.itemView.setClickable(clickable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_level, viewGroup, false);
        CallbackAdapter callback = new CallbackAdapter(this, 8);
        return new CustomLevelHolder(view, callback);
    }
}
