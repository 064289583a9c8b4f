package talroria.scalasdk

import scala.concurrent.Future

/** A call to a component, built but not sent: `execute()` sends it. */
trait DeferredCall[Req, Res] {
  def message: Req
  def metadata: Metadata
  def execute(): Future[Res]
}
