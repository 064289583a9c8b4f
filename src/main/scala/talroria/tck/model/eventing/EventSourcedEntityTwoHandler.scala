package talroria.tck.model.eventing

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.annotation.ApiMayChange
import akka.grpc.Trailers
import akka.grpc.scaladsl.GrpcMarshalling
import akka.grpc.scaladsl.{ ServiceHandler, ServerReflection }
import akka.grpc.scaladsl.GrpcExceptionHandler
import akka.grpc.internal.TelemetryExtension
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse, StatusCodes, Uri }
import akka.stream.Materializer
import akka.stream.SystemMaterializer
import io.grpc.Status
import akka.actor.ClassicActorSystemProvider

import akka.actor.ActorSystem
import akka.grpc.GrpcServiceException

@ApiMayChange
@akka.grpc.AkkaGrpcGenerated
object EventSourcedEntityTwoHandler {

  /**
   * These completed futures are built once and returned for every request that needs them.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  /**
   * Creates a partial function for the ServiceHandler from the User Function implementation.
   *
   * @param implementation
   *          The implementation of the service as defined by the user.
   *
   * @note     Will apply defaults for the parameters that are not specified.
   */
  def apply(
      implementation: EventSourcedEntityTwo)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[
    HttpResponse] =
    // The not-found fallback makes the result total. Use partial instead when combining this
    // service with other handlers.
    partial(implementation)
      .orElse({ case _ =>
        notFound
      })

  /**
   * Creates a partial function for the ServiceHandler from the User Function implementation.
   *
   * @param implementation
   *          The implementation of the service as defined by the user.
   *
   * @param eHandler
   *          A custom error handler that will be invoked when a request processing results in an error.
   *
   * @note     Will apply defaults for the parameters that are not specified.
   */
  def apply(implementation: EventSourcedEntityTwo, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, EventSourcedEntityTwo.name, eHandler)
      .orElse({ case _ =>
        notFound
      })

  /**
   * Creates a partial function for the ServiceHandler from the User Function implementation.
   *
   * @param implementation
   *          The implementation of the service as defined by the user.
   *
   * @param prefix
   *          The first segment of the URL path.
   *
   * @note     Will apply defaults for the parameters that are not specified.
   */
  def apply(implementation: EventSourcedEntityTwo, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix)
      .orElse({ case _ =>
        notFound
      })

  /**
   * Creates a partial function for the ServiceHandler from the User Function implementation.
   *
   * @param implementation
   *          The implementation of the service as defined by the user.
   *
   * @param eHandler
   *          A custom error handler that will be invoked when a request processing results in an error.
   *
   * @param prefix
   *          The first segment of the URL path.
   */
  def apply(
      implementation: EventSourcedEntityTwo,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler)
      .orElse({ case _ =>
        notFound
      })

  /**
   * Creates a partial function for the ServiceHandler from the User Function implementation.
   * Can be used when constructing a service to run under a different path prefix:
   *
   * {{{
   *   EventSourcedEntityTwoHandler.partial(implementation, "some-prefix")
   * }}}
   *
   * @param implementation
   *          The implementation of the service as defined by the user.
   *
   * @param eHandler
   *          A custom error handler that will be invoked when a request processing results in an error.
   *
   * @param prefix
   *          The first segment of the URL path.
   *
   * @note     Will apply defaults for the parameters that are not specified.
   */
  def partial(
      implementation: EventSourcedEntityTwo,
      prefix: String = EventSourcedEntityTwo.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] =
        (sys: ActorSystem) => GrpcExceptionHandler.defaultMapper(sys))(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The execution context from this materializer runs the flatMap and map steps in handle.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    val telemetry = TelemetryExtension(system).spi

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling
        .negotiated(
          request,
          (reader, writer) => {
            val responseFuture: Future[HttpResponse] = method match {
              // The method name is the raw path segment and is compared exactly, so case must
              // match.
              case "EmitJsonEvent" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(EventSourcedEntityTwo.Serializers.JsonEventSerializer, mat, reader)
                  .flatMap(jsonEvent => implementation.emitJsonEvent(jsonEvent))
                  .map(e =>
                    GrpcMarshalling.marshal(e, eHandler)(
                      EventSourcedEntityTwo.Serializers.google_protobuf_EmptySerializer,
                      writer,
                      system))
              case unknown =>
                Future.failed(new scala.NotImplementedError(s"Not implemented: $unknown"))
            }
            // Every failure in the chain, including an unknown method, is turned by eHandler into
            // a gRPC status response instead of a failed future; without this the caller would see
            // an HTTP-level error.
            responseFuture.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
          })
        .getOrElse(unsupportedMediaType)

    def isThisService(path: Uri.Path): Boolean =
      path match {
        // The backticks compare the segment to the value of prefix instead of binding a new name.
        // Only a single-segment prefix can match, so a prefix containing "/" never routes here.
        case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(_))) => true
        case _                                                             => false
      }

    {
      case request if isThisService(request.uri.path) =>
        // skip the leading slash and the prefix segment, leaving "/<method>"
        request.uri.path.tail.tail match {
          // For example, "/prefix/EmitJsonEvent" leaves "/EmitJsonEvent" and yields
          // "EmitJsonEvent".
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            handle(telemetry.onRequest(prefix, method, request), method)

          case _ =>
            // This failure happens outside handle, so eHandler never sees it. A path such as
            // "/prefix/" or "/prefix/a/b" reaches here rather than the not-found fallback, because
            // isThisService already accepted it.
            Future.failed(new GrpcServiceException(
              Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
        }
    }
  }

  /**
   * Creates a partial function for the ServiceHandler from the User Function implementation.
   * Includes gRPC reflection service.
   *
   * @param implementation
   *          The implementation of the service as defined by the user.
   * @note     Will apply defaults for the parameters that are not specified.
   */
  def withServerReflection(
      implementation: EventSourcedEntityTwo)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[
    HttpResponse] = {
    // The handlers are tried in order, and any request that neither one accepts gets 404.
    ServiceHandler.concatOrNotFound(
      EventSourcedEntityTwoHandler.partial(implementation),
      // ServerReflection will be PartialFunction[HttpRequest, Future[HttpResponse]]
      ServerReflection.partial(List(EventSourcedEntityTwo)))
  }

}
