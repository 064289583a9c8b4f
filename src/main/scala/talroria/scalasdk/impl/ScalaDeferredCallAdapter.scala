package talroria.scalasdk.impl

import scala.concurrent.Future

import talroria.scalasdk.DeferredCall
import talroria.scalasdk.Metadata

/** A DeferredCall to the method `methodName` of `fullServiceName`, made by `asyncCall`. */
final case class ScalaDeferredCallAdapter[Req, Res](
    message: Req,
    metadata: Metadata,
    fullServiceName: String,
    methodName: String,
    asyncCall: Metadata => Future[Res])
    extends DeferredCall[Req, Res] {

  override def execute(): Future[Res] = asyncCall(metadata)
}
