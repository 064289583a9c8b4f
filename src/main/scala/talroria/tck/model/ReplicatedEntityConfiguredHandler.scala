/*
 * Routes gRPC HTTP requests for one service to a ReplicatedEntityConfigured implementation and
 * returns futures of HTTP responses. partial builds the core partial function. It accepts only
 * paths under the prefix, takes the method name from the path and lets the telemetry SPI see the
 * request. handle then negotiates the gRPC encoding, decodes the request, calls the implementation
 * and encodes the reply. The apply overloads add a 404 fallback, while withServerReflection joins
 * the service with the reflection service instead.
 */
package talroria.tck.model

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.GrpcServiceException
import akka.grpc.Trailers
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{ GrpcExceptionHandler, GrpcMarshalling, ServerReflection, ServiceHandler }

import akka.http.scaladsl.model.{ HttpRequest, HttpResponse, StatusCodes, Uri }

import akka.stream.SystemMaterializer

/**
 * The Service handler
 */
@ApiMayChange
@AkkaGrpcGenerated
object ReplicatedEntityConfiguredHandler {

  /**
   * Built once and shared by every handler: notFound for requests no partial function accepts,
   * unsupportedMediaType for requests whose encoding cannot be negotiated.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  /**
   * Create a partial service handler which is ready to be bound but also allows running additional directives.
   */
  def partial(
      implementation: ReplicatedEntityConfigured,
      prefix: String = ReplicatedEntityConfigured.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = (sys: ActorSystem) =>
        GrpcExceptionHandler.defaultMapper(sys))(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer decodes request entities, and its execution context runs the flatMap, map
    // and recoverWith steps in handle.
    val mat = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext

    val spi = TelemetryExtension(system).spi

    // negotiated yields None when the request's gRPC encoding cannot be negotiated, which becomes
    // a 415 reply. Otherwise any failed future, including one for an unknown method, is turned
    // into a gRPC error reply through eHandler.
    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling
        .negotiated(
          request,
          (reader, writer) =>
            (method match {

              // Only "Call" is dispatched: the body is decoded with the request serializer and
              // passed to implementation.call. The result is encoded with the response serializer
              // and the writer chosen by negotiation.
              case "Call" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(ReplicatedEntityConfigured.Serializers.RequestSerializer, mat, reader)
                  .flatMap { req =>
                    implementation.call(req)
                  }
                  .map { response =>
                    GrpcMarshalling.marshal(response, eHandler)(
                      ReplicatedEntityConfigured.Serializers.ResponseSerializer,
                      writer,
                      system)
                  }

              case _ =>
                Future.failed(new NotImplementedError(s"Not implemented: " + method))
            }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)))
        .getOrElse(unsupportedMediaType)

    // matches paths of the form /<prefix>/...
    def isThisService(path: Uri.Path): Boolean =
      path match {
        // A slash must follow the prefix segment, so "/<prefix>" alone falls through and the
        // request is left for other handlers.
        case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(_))) => true
        case _                                                             => false
      }

    {
      case request if isThisService(request.uri.path) =>
        // Dropping the leading slash and the prefix segment leaves the rest. For example,
        // "/<prefix>/Call" gives method "Call", while "/<prefix>/" or "/<prefix>/Call/x" fail with
        // INVALID_ARGUMENT.
        request.uri.path.tail.tail match {
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            handle(spi.onRequest(prefix, method, request), method)

          case _ =>
            Future.failed(new GrpcServiceException(
              io.grpc.Status.INVALID_ARGUMENT.withDescription("Invalid gRPC request path [" + request.uri.path + "]")))
        }
    }

  }

  /**
   * Create a `HttpRequest => Future[HttpResponse]` handler.
   */
  def apply(implementation: ReplicatedEntityConfigured)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Requests outside this service's prefix get a 404 instead of leaving the function undefined.
    partial(implementation).orElse { case _ => notFound }

  /**
   * Create a `HttpRequest => Future[HttpResponse]` handler.
   */
  def apply(implementation: ReplicatedEntityConfigured, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, ReplicatedEntityConfigured.name, eHandler).orElse { case _ => notFound }

  /**
   * Create a `HttpRequest => Future[HttpResponse]` handler.
   */
  def apply(implementation: ReplicatedEntityConfigured, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  /**
   * Create a `HttpRequest => Future[HttpResponse]` handler.
   */
  def apply(
      implementation: ReplicatedEntityConfigured,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * Create a `HttpRequest => Future[HttpResponse]` handler
   * which also serves the gRPC Server reflection protocol.
   */
  def withServerReflection(implementation: ReplicatedEntityConfigured)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Tries this service first, then the reflection endpoint, and answers 404 when neither
    // matches.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(ReplicatedEntityConfigured)))

}
