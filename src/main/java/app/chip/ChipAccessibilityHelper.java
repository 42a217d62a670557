/*
 * Exposes a chip's parts to accessibility services as virtual views, with id 0 for the chip body
 * and id 1 for its close icon. getVisibleVirtualViews always reports id 0. It adds id 1 only when
 * the chip's c() check passes, its drawable exists and shows a close icon, and its p field is set.
 * populateNodeForVirtualView then fills in each node. Only id 1 gets a real description, bounds, a
 * click action and the enabled state.
 */
package app.chip;

import accessibility.VirtualViewHelper;

import nodes.NodeAction;
import nodes.NodeInfoWrapper;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // VirtualViewHelper
    public final void getVisibleVirtualViews(ArrayList list) {
        int i = Chip.E;
        list.add(0);
        Chip chip = this.chip;
        if (chip.c()) {
            ChipTextDrawable drawable = chip.e;
            if ((drawable != null && drawable.closeIconShown) && chip.p != null) {
                list.add(1);
            }
        }
    }

    @Override // VirtualViewHelper
    public final void populateNodeForVirtualView(int i, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Any id other than 1 gets an empty description and the bounds held in Chip.F, and no
        // actions.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.F);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            accessibilityNodeInfo.setContentDescription(chip.getContext()
                    .getString(R.string.mtrl_chip_close_icon_content_description,
                            !TextUtils.isEmpty(text) ? text : "").trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        // Only the close-icon node offers a click, and it is enabled exactly when the chip is.
        node.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
