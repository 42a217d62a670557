/*
 * A compound button that reads a title and an icon resource from its XML attributes during
 * construction and inflates view_any_button into itself. Once inflation finishes, it copies both
 * into that layout's text and image views. The attributes are read in init so that they are ready
 * when onFinishInflate runs.
 */
package com.renvarix.hah.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.renvarix.hah.R

class AnyButton(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    val title: String

    @DrawableRes
    var iconId = -1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AnyButton).apply {
            // The string template turns an unset title into the text "null".
            title = "${getString(R.styleable.AnyButton_title)}"
            iconId = getResourceId(R.styleable.AnyButton_src, -1)
            // The TypedArray must be recycled after the last read and is not touched afterwards.
            recycle()
        }

        // Inflating with this as the root attaches the layout's views as children of this button.
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { inflater ->
            (inflater as LayoutInflater).inflate(R.layout.view_any_button, this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<AppCompatTextView>(R.id.AnyButtonTitle).apply {
            text = title
        }

        findViewById<AppCompatImageView>(R.id.AnyButtonIcon).apply {
            this.setImageDrawable(AppCompatResources.getDrawable(this.context, iconId))
        }
    }
}
