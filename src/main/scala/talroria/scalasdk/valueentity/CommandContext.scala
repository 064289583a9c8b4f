package talroria.scalasdk.valueentity

import talroria.scalasdk.{ Context, Metadata }

/** What the runtime gives with each command to a value entity. */
trait CommandContext extends Context {
  def entityId: String
  def metadata: Metadata
}
