package app.core

/** The plan card's activate button label (id 4): "..." while activation runs, else "ACTIVATE". */
class StatusLambda(@JvmField val state: Any?, @JvmField val id: Int) : BodyLambda({ ActivateLabel(state) })
