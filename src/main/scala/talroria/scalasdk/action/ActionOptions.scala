package talroria.scalasdk.action

/** Options of an action component. */
trait ActionOptions

object ActionOptions {
  val defaults: ActionOptions = new ActionOptions {}
}
