package talroria.scalasdk

/** A call that an effect makes beside its reply; a synchronous one is made before the reply. */
final case class SideEffect(call: DeferredCall[_, _], synchronous: Boolean = false)
