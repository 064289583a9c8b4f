package talroria.scalasdk.eventsourcedentity

import talroria.scalasdk.{ Context, Metadata }

/** What the runtime gives with each command to an event-sourced entity. */
trait CommandContext extends Context {
  def metadata: Metadata
}
