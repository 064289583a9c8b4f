package talroria.tck.model.view

import akka.actor.{ ActorSystem, ClassicActorSystemProvider }
import akka.annotation.ApiMayChange
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{ GrpcExceptionHandler, GrpcMarshalling, ServerReflection, ServiceHandler }
import akka.grpc.{ AkkaGrpcGenerated, GrpcServiceException, Trailers }
import akka.http.scaladsl.model.Uri.Path
import akka.http.scaladsl.model._
import akka.stream.SystemMaterializer
import io.grpc.Status

import scala.concurrent.Future

/**
 * gRPC Service handler for talroria.tck.model.view.ViewTckSource
 */
@ApiMayChange
@AkkaGrpcGenerated
object ViewTckSourceHandler {

  /**
   * Creates a handler for this service that answers with `NotFound` when a request does not match it.
   */
  def apply(implementation: ViewTckSource)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for this service that answers with `NotFound` when a request does not match it.
   */
  def apply(implementation: ViewTckSource, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, ViewTckSource.name, eHandler)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for this service that answers with `NotFound` when a request does not match it.
   */
  def apply(implementation: ViewTckSource, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for this service that answers with `NotFound` when a request does not match it.
   */
  def apply(implementation: ViewTckSource, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for this service combined with gRPC server reflection for it.
   */
  def withServerReflection(implementation: ViewTckSource)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    ServiceHandler.concatOrNotFound(partial(implementation),
      ServerReflection.partial(List(ViewTckSource)))

  /**
   * Creates a partial handler for this service that can be combined with other handlers.
   */
  def partial(implementation: ViewTckSource, prefix: String = ViewTckSource.name, eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = sys => GrpcExceptionHandler.defaultMapper(sys))(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // Negotiation needs the materializer, and recoverWith needs its execution context.
    implicit val mat = SystemMaterializer(system).materializer
    import mat.executionContext
    val spi = TelemetryExtension(system).spi

    // the service has no methods, so every negotiated call fails as not implemented
    def handle(request: HttpRequest, method: String): Future[HttpResponse] = {
      ((method: @unchecked) match {
        case _ =>
          // If no gRPC content type can be negotiated, this yields None and the call answers 415.
          GrpcMarshalling.negotiated(request, (reader, writer) => {
            // The failure goes through eHandler with the negotiated writer, so the error reaches
            // the client as gRPC trailers in the request's encoding.
            Future.failed(new NotImplementedError(s"Not implemented: $method")).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
          })
      }).getOrElse(unsupportedMediaType)
    }

    def isThisService(path: Path): Boolean = path match {
      // The prefix must be followed by a slash, so a bare "/svc" is not this service and falls
      // through to the caller's fallback.
      case Path.Slash(Path.Segment(`prefix`, Path.Slash(_))) => true
      case _                                                 => false
    }

    {
      // Once the prefix matches, a malformed remainder fails with INVALID_ARGUMENT instead of
      // reaching the NotFound fallback.
      case request: HttpRequest if isThisService(request.uri.path) =>
        // Dropping two heads strips the leading slash and the prefix segment, so "/svc/Get" leaves
        // "/Get", which must be exactly one more segment to name a method.
        request.uri.path.tail.tail match {
          case Path.Slash(Path.Segment(method, Path.Empty)) =>
            handle(spi.onRequest(prefix, method, request), method)
          case _ => Future.failed(new GrpcServiceException(
              Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
        }
    }
  }

  /**
   * Both responses are already completed, so one instance is shared by all requests.
   */
  private val notFound: Future[HttpResponse] = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))
}
