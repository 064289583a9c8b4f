package talroria.tck.model

import scala.concurrent.duration._
import scala.concurrent.{ Await, Future }

import akka.actor.ActorSystem
import akka.grpc.GrpcClientSettings
import akka.http.scaladsl.Http
import akka.http.scaladsl.model._
import akka.stream.scaladsl.{ Sink, Source }
import com.typesafe.config.ConfigFactory

/** Test support: an actor system, servers on loopback on a free port, and calls to them. */
object TestSupport {

  def newSystem(): ActorSystem =
    ActorSystem("test", ConfigFactory.parseString("talroria.port = 0").withFallback(ConfigFactory.load()))

  /**
   * Await.result rethrows the future's failure, or throws TimeoutException after 20 seconds.
   */
  def await[T](future: Future[T]): T = Await.result(future, 20.seconds)

  def bind(handler: HttpRequest => Future[HttpResponse])(implicit system: ActorSystem): Http.ServerBinding =
    // Port 0 lets the system choose a free port; the call blocks until the server is bound.
    await(Http().newServerAt("127.0.0.1", 0).bind(handler))

  def clientSettings(binding: Http.ServerBinding)(implicit system: ActorSystem): GrpcClientSettings =
    // TLS is off to match the plaintext server that bind starts.
    GrpcClientSettings.connectToServiceAt("127.0.0.1", binding.localAddress.getPort).withTls(false)

  /** Sends one request over HTTP/2 (plaintext, prior knowledge) and gives back the response. */
  def post(binding: Http.ServerBinding, path: String, contentType: String = "application/grpc")(
      implicit system: ActorSystem): HttpResponse = {
    // ContentType.parse gives an Either, and .get throws on an unparsable type; the empty body
    // reaches the handler with no gRPC frame in it.
    val entity = HttpEntity(ContentType.parse(contentType).toOption.get, Array.emptyByteArray)
    val request = HttpRequest(HttpMethods.POST, Uri(path), entity = entity)
    val connection =
      // Prior knowledge starts HTTP/2 without an upgrade, which a plaintext gRPC server needs.
      // Each call opens a new connection, and Sink.head takes its single response.
      Http().connectionTo("127.0.0.1").toPort(binding.localAddress.getPort).http2WithPriorKnowledge()
    await(Source.single(request).via(connection).runWith(Sink.head))
  }
}
