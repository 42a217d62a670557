package billing

/** The views' name for the buttons' billing and ad state. */
typealias BillingInfo = app.buttons.ButtonInfo
