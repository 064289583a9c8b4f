package talroria.tck.model.valueentity

import scala.concurrent.ExecutionContext
import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.GrpcProtocol.GrpcProtocolReader
import akka.grpc.GrpcProtocol.GrpcProtocolWriter
import akka.grpc.GrpcServiceException
import akka.grpc.Trailers
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.GrpcExceptionHandler
import akka.grpc.scaladsl.GrpcMarshalling
import akka.grpc.scaladsl.ServerReflection
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.model.HttpRequest
import akka.http.scaladsl.model.HttpResponse
import akka.http.scaladsl.model.StatusCodes
import akka.stream.Materializer
import akka.stream.SystemMaterializer
import io.grpc.Status

@ApiMayChange
@AkkaGrpcGenerated
object ValueEntityConfiguredHandler {

  /**
   * Creates a `akka.actor.ClassicActorSystemProvider` request handler for the [[ValueEntityConfigured]] service using
   * the default gRPC entity media type and full service name as prefix.
   */
  def apply(implementation: ValueEntityConfigured)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse { case _ => notFound }

  /**
   * Creates a `akka.actor.ClassicActorSystemProvider` request handler for the [[ValueEntityConfigured]] service using
   * the default gRPC entity media type and full service name as prefix and a user provided mapping from exceptions
   * to `Trailers`.
   */
  def apply(implementation: ValueEntityConfigured, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, ValueEntityConfigured.name, eHandler).orElse { case _ => notFound }

  /**
   * Creates a `akka.actor.ClassicActorSystemProvider` request handler for the [[ValueEntityConfigured]] service that
   * handles requests encoded using the gRPC protobuf media type (or any gRPC media type with protobuf format).
   */
  def apply(implementation: ValueEntityConfigured, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  /**
   * Creates a `akka.actor.ClassicActorSystemProvider` request handler to the [[ValueEntityConfigured]] service that
   * handles requests encoded using the gRPC protobuf media type (or any gRPC media type with protobuf format).
   */
  def apply(
      implementation: ValueEntityConfigured,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * Creates a `akka.actor.ClassicActorSystemProvider` request handler for the [[ValueEntityConfigured]] service using
   * the default gRPC entity media type and full service name as prefix that also handles
   * [[akka.grpc.scaladsl.ServerReflection]] requests.
   */
  def withServerReflection(implementation: ValueEntityConfigured)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // This service is tried first, then reflection; a request neither claims gets 404.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(ValueEntityConfigured)))

  /**
   * Both completed futures are built once and shared across all requests.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  /**
   * Creates a `akka.actor.ClassicActorSystemProvider` request handler for the [[ValueEntityConfigured]] service that
   * handles requests encoded using the gRPC protobuf media type (or any gRPC media type with protobuf format). It will
   * only react to requests whose first path segment matches the given `prefix`.
   *
   * To also provide server reflection of this service use the `partial` factory in
   * `akka.grpc.scaladsl.ServerReflection`.
   */
  def partial(
      implementation: ValueEntityConfigured,
      prefix: String = ValueEntityConfigured.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] =
        (system: ActorSystem) => GrpcExceptionHandler.defaultMapper(system))(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    // The unmarshal, `call` and marshal steps below all run on the materializer's dispatcher.
    implicit val ec: ExecutionContext = mat.executionContext

    val spi = TelemetryExtension(system).spi

    def isThisService(path: akka.http.scaladsl.model.Uri.Path): Boolean =
      path match {
        // The backticks compare against the value of `prefix` instead of binding a new name. A
        // slash must follow the prefix, so a bare "/prefix" is not claimed by this service.
        case akka.http.scaladsl.model.Uri.Path.Slash(
              akka.http.scaladsl.model.Uri.Path.Segment(`prefix`, akka.http.scaladsl.model.Uri.Path.Slash(_))) =>
          true
        case _ =>
          false
      }

    import akka.http.scaladsl.model.Uri.Path

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // When the content type matches no gRPC protocol there is no reader or writer, and the
      // `getOrElse` answers 415.
      GrpcMarshalling.negotiated(
        request,
        (reader: GrpcProtocolReader, writer: GrpcProtocolWriter) =>
          (method match {
            case "Call" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ValueEntityConfigured.Serializers.RequestSerializer,
                  mat,
                  reader)
                .flatMap(req => implementation.call(req))
                .map(resp =>
                  GrpcMarshalling.marshal(resp, eHandler)(
                    ValueEntityConfigured.Serializers.ResponseSerializer,
                    writer,
                    system))

            // An unknown method becomes a failed future, which `recoverWith` below turns into gRPC
            // trailers through `eHandler`.
            case _ => Future.failed[HttpResponse](new NotImplementedError(s"Not implemented: $method"))
          }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)))
        .getOrElse(unsupportedMediaType)

    {
      // The partial function is defined only for this service's paths, which lets callers chain it
      // with other handlers; the `apply` variants add the 404 fallback.
      case request if isThisService(request.uri.path) =>
        // Drops the leading slash and the prefix segment, so "/svc/Call" leaves "/Call". Only a
        // single segment after the prefix is a method name; "/svc", "/svc/" and "/svc/a/b" fail
        // here with INVALID_ARGUMENT rather than 404.
        request.uri.path.tail.tail match {
          case Path.Slash(Path.Segment(method, Path.Empty)) =>
            // The request returned by the telemetry hook is the one handled, so the hook runs
            // before any unmarshalling.
            handle(spi.onRequest(prefix, method, request), method)

          case _ =>
            Future.failed(
              new GrpcServiceException(
                Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
        }
    }
  }
}
