/*
 * A dialog whose only content is the competition_fragment layout.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragments.ThemedDialogFragment
import com.renvarix.hah.R

/**
 * Announces the running competition.
 */
class CompetitionFragment : ThemedDialogFragment() {
    /**
     * The view is not attached here because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.competition_fragment, container, false)
}
