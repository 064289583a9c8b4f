package talroria.tck.model.eventsourcedentity

import scala.concurrent.ExecutionContext
import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.GrpcServiceException
import akka.grpc.Trailers
import akka.grpc.internal.TelemetryExtension
import akka.grpc.internal.TelemetrySpi
import akka.grpc.scaladsl.GrpcExceptionHandler
import akka.grpc.scaladsl.GrpcMarshalling
import akka.grpc.scaladsl.ServerReflection
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.model.HttpRequest
import akka.http.scaladsl.model.HttpResponse
import akka.http.scaladsl.model.Uri.Path
import akka.http.scaladsl.model.Uri.Path.Empty
import akka.http.scaladsl.model.Uri.Path.Segment
import akka.http.scaladsl.model.Uri.Path.Slash
import akka.stream.Materializer
import akka.stream.SystemMaterializer
import io.grpc.Status

/**
 * Request handlers for the talroria.tck.model.eventsourcedentity.EventSourcedConfigured service.
 */
@ApiMayChange
@AkkaGrpcGenerated
object EventSourcedConfiguredHandler {

  /**
   * These responses are built once and shared by every request.
   */
  private val notFound: Future[HttpResponse] =
    Future.successful(HttpResponse(akka.http.scaladsl.model.StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] =
    Future.successful(HttpResponse(akka.http.scaladsl.model.StatusCodes.UnsupportedMediaType))

  /**
   * Create a request handler for the talroria.tck.model.eventsourcedentity.EventSourcedConfigured service
   * using the default prefix and the default exception mapper.
   *
   * Requests that are not meant for this service are answered with a
   * [[akka.http.scaladsl.model.HttpResponse]] with status code
   * [[akka.http.scaladsl.model.StatusCodes.NotFound]].
   */
  def apply(
      implementation: EventSourcedConfigured)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[
    HttpResponse] =
    // orElse makes the handler total, so every request this service does not match gets 404.
    partial(implementation).orElse { case _ => notFound }

  /**
   * Create a request handler for the talroria.tck.model.eventsourcedentity.EventSourcedConfigured service
   * using the default prefix and a possibly custom exception mapper.
   *
   * Requests that are not meant for this service are answered with a
   * [[akka.http.scaladsl.model.HttpResponse]] with status code
   * [[akka.http.scaladsl.model.StatusCodes.NotFound]].
   */
  def apply(
      implementation: EventSourcedConfigured,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, EventSourcedConfigured.name, eHandler).orElse { case _ => notFound }

  /**
   * Create a request handler for the talroria.tck.model.eventsourcedentity.EventSourcedConfigured service
   * using a custom prefix and the default exception mapper.
   *
   * Requests that are not meant for this service are answered with a
   * [[akka.http.scaladsl.model.HttpResponse]] with status code
   * [[akka.http.scaladsl.model.StatusCodes.NotFound]].
   */
  def apply(implementation: EventSourcedConfigured, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  /**
   * Create a request handler for the talroria.tck.model.eventsourcedentity.EventSourcedConfigured service
   * using a custom prefix and a possibly custom exception mapper.
   *
   * Requests that are not meant for this service are answered with a
   * [[akka.http.scaladsl.model.HttpResponse]] with status code
   * [[akka.http.scaladsl.model.StatusCodes.NotFound]].
   */
  def apply(
      implementation: EventSourcedConfigured,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * Create a request handler for the service that also answers server reflection requests.
   */
  def withServerReflection(implementation: EventSourcedConfigured)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // The service is tried first, then reflection, and 404 is returned if neither matches.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(EventSourcedConfigured)))

  /**
   * Create a partial request handler that is defined only for requests to this service,
   * so that it can be chained with other partial handlers.
   */
  def partial(
      implementation: EventSourcedConfigured,
      prefix: String = EventSourcedConfigured.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = GrpcExceptionHandler.defaultMapper)(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // Futures below run on the materializer's executor, not on a caller-supplied one.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    val spi: TelemetrySpi = TelemetryExtension(system).spi

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // negotiated yields None when the request content type is not a supported gRPC encoding,
      // which is answered with 415.
      GrpcMarshalling
        .negotiated(
          request,
          (reader, writer) =>
            (method match {
              // The match is an exact, case-sensitive comparison with the gRPC method name.
              case "Call" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(EventSourcedConfigured.Serializers.RequestSerializer, mat, reader)
                  .flatMap(implementation.call(_))
                  .map(e =>
                    GrpcMarshalling.marshal(e, eHandler)(
                      EventSourcedConfigured.Serializers.ResponseSerializer,
                      writer,
                      system))
              case _ =>
                // Unknown method names still fail inside the recoverWith below, so they come back
                // as a gRPC error built by eHandler.
                Future.failed(new NotImplementedError(s"Not implemented: $method"))
            }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)))
        .getOrElse(unsupportedMediaType)

    // matches paths of the form /<prefix>/...
    def isThisService(path: Path): Boolean = path match {
      // The backticks compare against the prefix value instead of binding a new name. A bare
      // "/<prefix>" with no trailing slash does not match.
      case Slash(Segment(`prefix`, Slash(_))) => true
      case _                                  => false
    }

    { case request if isThisService(request.uri.path) =>
      // For "/<prefix>/Call" the first tail drops the leading slash and the second drops the
      // prefix segment, leaving "/Call". Anything deeper, such as "/<prefix>/Call/x", falls to the
      // failure branch rather than 404.
      request.uri.path.tail.tail match {
        case Slash(Segment(method, Empty)) =>
          // The request returned by onRequest is the one handled, so any telemetry changes to it
          // reach unmarshalling.
          handle(spi.onRequest(prefix, method, request), method)
        case _ =>
          // This failure is raised outside handle, so it never passes through eHandler or
          // recoverWith. The caller receives it as a failed future.
          Future.failed(
            new GrpcServiceException(
              Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
      }
    }
  }

}
