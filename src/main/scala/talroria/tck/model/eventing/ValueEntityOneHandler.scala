package talroria.tck.model.eventing

import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.grpc.GrpcProtocol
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
import akka.http.scaladsl.model.StatusCodes
import akka.http.scaladsl.model.Uri.Path.Empty
import akka.http.scaladsl.model.Uri.Path.Segment
import akka.http.scaladsl.model.Uri.Path.Slash
import akka.stream.SystemMaterializer
import io.grpc.Status

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import scala.concurrent.Future.successful

/**
 * Interface for writing a backend handler for the `ValueEntityOne` Akka gRPC service.
 */
@akka.annotation.ApiMayChange
@akka.grpc.AkkaGrpcGenerated
object ValueEntityOneHandler {

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler to be used with Akka Http,
   * this will create a handler that handles *both* the `ValueEntityOne` and `ServerReflection` services.
   */
  def withServerReflection(implementation: ValueEntityOne)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Each partial handler is tried in turn, and a request neither one claims gets 404.
    ServiceHandler.concatOrNotFound(
      ValueEntityOneHandler.partial(implementation),
      ServerReflection.partial(List(ValueEntityOne)))

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler to be used with Akka Http,
   * this will create a handler that only handles the `ValueEntityOne` service.
   */
  def apply(implementation: ValueEntityOne, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Requests outside this service's path get a plain HTTP 404, not a gRPC status.
    partial(implementation, prefix).orElse { case _ => notFound }

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler to be used with Akka Http,
   * this will create a handler that only handles the `ValueEntityOne` service with custom
   *  gRPC error handler.
   */
  def apply(
      implementation: ValueEntityOne,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler to be used with Akka Http,
   * this will create a handler that only handles the `ValueEntityOne` service.
   */
  def apply(implementation: ValueEntityOne)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse { case _ => notFound }

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler to be used with Akka Http,
   * this will create a handler that only handles the `ValueEntityOne` service with a custom gRPC error handler.
   */
  def apply(implementation: ValueEntityOne, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, ValueEntityOne.name, eHandler).orElse { case _ => notFound }

  /**
   * Creates a `PartialFunction[HttpRequest, Future[HttpResponse]]` to be used with Akka Http,
   * this will create a handler that only handles the `ValueEntityOne` service.
   *
   * As a parameter this method takes a function that produces a PartialFunction, that could be used to map
   * any exception to a Trailers (gRPC Status).
   */
  def partial(
      implementation: ValueEntityOne,
      prefix: String = ValueEntityOne.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = { sys: ActorSystem =>
        GrpcExceptionHandler.defaultMapper(sys)
      })(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    implicit val mat = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    implicit val spi: TelemetrySpi = TelemetryExtension(system).spi

    import ValueEntityOne.Serializers._

    def isThisService(path: akka.http.scaladsl.model.Uri.Path): Boolean = path match {
      // Matches only paths shaped /<prefix>/..., where the prefix must equal one whole segment.
      // The backticks compare against the parameter instead of binding a new name.
      case Slash(Segment(`prefix`, Slash(_))) => true
      case _                                  => false
    }

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // If the request's content type is not a supported gRPC protocol, this yields None. The
      // caller then answers 415 without calling the implementation.
      GrpcMarshalling.negotiated(
        request,
        (
            reader: GrpcProtocol.GrpcProtocolReader,
            writer: GrpcProtocol.GrpcProtocolWriter) => {
          val fResponse: Future[HttpResponse] =
            method match {
              case "UpdateValue" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(UpdateValueRequestSerializer, mat, reader)
                  .flatMap(implementation.updateValue)
                  .map(GrpcMarshalling.marshal(_, eHandler)(google_protobuf_EmptySerializer, writer, system))

              case _ =>
                // An unknown method on this service is answered through eHandler as a gRPC error,
                // not as an HTTP 404.
                Future.failed[HttpResponse](new NotImplementedError(s"Not implemented: $method"))
            }
          // Failures from unmarshalling, from the implementation, or from an unknown method become
          // a gRPC status response. The status comes from eHandler and is encoded with the
          // negotiated writer.
          fResponse.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
        }).getOrElse(unsupportedMediaType)

    {
      case request: HttpRequest if isThisService(request.uri.path) =>
        // skip the leading slash and the service prefix
        request.uri.path.tail.tail match {
          // Once the leading slash and prefix are dropped, exactly one segment must remain. Paths
          // like /<prefix>/ or /<prefix>/Method/extra fall through to the INVALID_ARGUMENT case.
          case Slash(Segment(method, Empty)) =>
            // The telemetry hook sees the request first, and the request it returns is the one
            // handled.
            handle(spi.onRequest(prefix, method, request), method)

          case _ =>
            Future.failed[HttpResponse](
              new GrpcServiceException(
                Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
        }
    }
  }

  /**
   * Built once and shared by every handler. A completed Future holds no per-request state, so
   * reusing it costs nothing.
   */
  private val notFound: Future[HttpResponse] =
    successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] = {
    successful(
      HttpResponse(
        StatusCodes.UnsupportedMediaType))
  }
}
