package bindings

/** HintsFragment's name for the hints screen's binding. */
typealias HintButtons = app.hints.HintsBinding
