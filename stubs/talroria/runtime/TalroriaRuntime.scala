// A stand-in for the Talroria runtime, the host that serves a service's components over gRPC and
// drives them in production. That host can't be had here: this plain replacement only lets the
// project's code run.
package talroria.runtime

import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.Http
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse }

/**
 * Serves the gRPC handlers handed to it on the host and port of the `talroria` settings.
 */
final class TalroriaRuntime(implicit system: ActorSystem) {
  private var handlers = Vector.empty[PartialFunction[HttpRequest, Future[HttpResponse]]]

  def serve(handler: PartialFunction[HttpRequest, Future[HttpResponse]]): TalroriaRuntime = {
    handlers :+= handler
    this
  }

  def start(): Future[Http.ServerBinding] = {
    import system.dispatcher
    val config = system.settings.config.getConfig("talroria")
    Http()
      .newServerAt(config.getString("host"), config.getInt("port"))
      .bind(ServiceHandler.concatOrNotFound(handlers: _*))
      .map { binding =>
        system.log.info("Talroria TCK model service bound to {}", binding.localAddress)
        binding
      }
  }
}
