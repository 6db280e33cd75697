package app.core

/** The tune sheet's preset row (LazyRow content, id 7): the same preset chips as the widget tune window's. */
class PresetLambda(@JvmField val channelState: Any?, @JvmField val passcodeState: Any?, @JvmField val id: Int) : ClickAction2 {
    override fun invoke(scope: Any?): Any? = PresetPickHandler(channelState, passcodeState, id).invoke(scope)
}
