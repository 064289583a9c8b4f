/*
 * Routes HTTP requests for the EventSourcedTckModel gRPC service to a caller-supplied
 * implementation. Every apply overload and withServerReflection builds on partial. Partial matches
 * requests by their first path segment, passes them through the telemetry hook and dispatches them
 * by method name. Within a matched request, handle negotiates the wire format, unmarshals the
 * request, calls implementation.process and marshals the reply. It maps failures to gRPC errors
 * through eHandler.
 */
package talroria.tck.model.eventsourcedentity

import scala.annotation.switch
import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.annotation.ApiMayChange

import akka.grpc.AkkaGrpcGenerated
import akka.grpc.scaladsl.{ GrpcMarshalling, ServiceHandler }
import akka.grpc.GrpcServiceException
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse }
import akka.http.scaladsl.model.StatusCodes.UnsupportedMediaType
import akka.http.scaladsl.model.StatusCodes.NotFound
import akka.http.scaladsl.model.Uri.Path
import akka.http.scaladsl.model.Uri.Path.Segment
import akka.http.scaladsl.model.Uri.Path.Slash

/**
 * Request handler for the EventSourcedTckModel gRPC service.
 */
@ApiMayChange
@AkkaGrpcGenerated
object EventSourcedTckModelHandler {
  /**
   * Built once and returned by every 404 fallback, so unmatched requests all get the same
   * completed Future.
   */
  private val notFound = Future.successful(HttpResponse(NotFound))
  /**
   * Returned by handle when GrpcMarshalling.negotiated finds no reader and writer for the request.
   */
  private val unsupportedMediaType = Future.successful(HttpResponse(UnsupportedMediaType))

  def apply(
      implementation: EventSourcedTckModel)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[
    HttpResponse] =
    // Requests for other services get a 404 instead of a MatchError.
    partial(implementation).orElse { case _ => notFound }

  /**
   * Takes a caller-chosen error mapper but keeps the service name as the path prefix.
   */
  def apply(implementation: EventSourcedTckModel, eHandler: akka.actor.ActorSystem => PartialFunction[
    Throwable,
    akka.grpc.Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, EventSourcedTckModel.name, eHandler).orElse { case _ => notFound }

  /**
   * Matches a caller-chosen first path segment instead of the service name, with the default error
   * mapper.
   */
  def apply(implementation: EventSourcedTckModel, prefix: String)(
      implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  def apply(implementation: EventSourcedTckModel, prefix: String, eHandler: akka.actor.ActorSystem => PartialFunction[
    Throwable,
    akka.grpc.Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  def withServerReflection(
      implementation: EventSourcedTckModel)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[
    HttpResponse] =
    // Reflection requests are served alongside this service; all other requests get a 404.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      akka.grpc.scaladsl.ServerReflection.partial(List(EventSourcedTckModel)))

  /**
   * Answers only this service's paths, so it can be chained with other handlers through orElse. By
   * default the prefix is the service name and errors go through the library's default mapper.
   */
  def partial(
      implementation: EventSourcedTckModel,
      prefix: String = EventSourcedTckModel.name,
      eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers] =
        sys => akka.grpc.scaladsl.GrpcExceptionHandler.defaultMapper(sys))(
      implicit system: akka.actor.ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer comes from the system, and its execution context runs the unmarshal,
    // process and marshal stages.
    implicit val mat = akka.stream.SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext

    val telemetry = akka.grpc.internal.TelemetryExtension(system).spi

    // When negotiation yields no reader and writer, the result is 415 Unsupported Media Type
    // instead of a call to the implementation.
    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling
        .negotiated(
          request,
          (reader, writer) =>
            ((method: @switch) match {
              case "Process" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(EventSourcedTckModel.Serializers.RequestSerializer, mat, reader)
                  .flatMap { request =>
                    implementation.process(request)
                  }
                  .map { response =>
                    // eHandler is handed to marshal as well as to the recoverWith below.
                    GrpcMarshalling.marshal(response, eHandler)(
                      EventSourcedTckModel.Serializers.ResponseSerializer,
                      writer,
                      system)
                  }

              // Any other method name, such as "Foo" in "/svc/Foo", fails here, and the
              // recoverWith below turns the failure into a gRPC error response through eHandler.
              case _ =>
                Future.failed(new NotImplementedError(s"Not implemented: $method"))
            }).recoverWith(
              akka.grpc.scaladsl.GrpcExceptionHandler
                .from(eHandler(system.classicSystem))(system, writer)))
        .getOrElse(unsupportedMediaType)

    def isThisService(path: Path): Boolean =
      path match {
        // Only the first segment is compared with the prefix, and a second segment must follow. So
        // "/svc" alone never matches and falls through to the caller's fallback.
        case Slash(Segment(head, Slash(_))) => prefix == head
        case _                              => false
      }

    {
      case request if isThisService(request.uri.path) =>
        // Dropping the leading slash and the prefix segment leaves "/method". For example,
        // "/svc/Process" becomes "/Process". Deeper paths such as "/svc/Process/x" fail with
        // INVALID_ARGUMENT.
        request.uri.path.tail.tail match {
          case Slash(Segment(method, Path.Empty)) =>
            // The request returned by the telemetry hook is the one that gets dispatched.
            handle(telemetry.onRequest(prefix, method, request), method)

          case _ =>
            // This failure is produced outside handle, so it skips the eHandler recovery and
            // reaches the caller as a failed Future.
            Future.failed(
              new GrpcServiceException(
                io.grpc.Status.INVALID_ARGUMENT
                  .withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
        }
    }
  }
}
