package talroria.scalasdk.action

import akka.stream.Materializer
import talroria.scalasdk.Context

/** What the runtime gives when it creates an action. */
trait ActionCreationContext extends Context {
  def materializer(): Materializer
}
