/*
 * Builds an Akka HTTP request handler that routes gRPC calls for the ReplicatedEntityTwo service
 * to a supplied implementation. Each apply overload and withServerReflection builds on partial.
 * partial matches only paths under the service prefix, negotiates the gRPC protocol, unmarshals
 * the body, invokes the implementation and marshals the reply. Errors become gRPC trailers through
 * the exception mapper. The total variants answer unmatched requests with 404.
 */
package talroria.tck.model

import scala.concurrent.ExecutionContext
import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange

import akka.grpc.internal.{ TelemetryExtension, TelemetrySpi }
import akka.grpc.scaladsl.{ GrpcExceptionHandler => UserExceptionHandler, _ }
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.GrpcProtocol
import akka.grpc.GrpcServiceException
import akka.grpc.Trailers
import akka.http.scaladsl.model._
import akka.stream.Materializer
import akka.stream.SystemMaterializer

import io.grpc.Status

@ApiMayChange
@AkkaGrpcGenerated
object ReplicatedEntityTwoHandler {

  /**
   * Completes partial with a fallback, so a request outside this service gets 404 instead of being
   * undefined.
   */
  def apply(implementation: ReplicatedEntityTwo)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse { case _ => notFound }

  def apply(implementation: ReplicatedEntityTwo, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Keeps the service name as the path prefix but replaces the default exception mapper.
    partial(implementation, ReplicatedEntityTwo.name, eHandler).orElse { case _ => notFound }

  def apply(implementation: ReplicatedEntityTwo, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  def apply(
      implementation: ReplicatedEntityTwo,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  def withServerReflection(implementation: ReplicatedEntityTwo)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    // Tries this service's routes first, then reflection's, and returns not found if neither
    // matches.
    ServiceHandler.concatOrNotFound(
      ReplicatedEntityTwoHandler.partial(implementation),
      ServerReflection.partial(List(ReplicatedEntityTwo)))
  }

  def partial(
      implementation: ReplicatedEntityTwo,
      prefix: String = ReplicatedEntityTwo.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = UserExceptionHandler.defaultMapper)(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {

    // Materializer and execution context come from the actor system, and every Future stage below
    // runs on this ec.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    val telemetry: TelemetrySpi = TelemetryExtension(system).spi

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // negotiated yields nothing when the request's content type is not a supported gRPC
      // protocol, and getOrElse turns that case into 415.
      GrpcMarshalling
        .negotiated(
          request,
          (reader: GrpcProtocol.GrpcProtocolReader, writer: GrpcProtocol.GrpcProtocolWriter) =>
            (method match {
              // Decodes the request entity, passes it to implementation.call and encodes the
              // result with the negotiated writer.
              case "Call" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(ReplicatedEntityTwo.Serializers.RequestSerializer, mat, reader)
                  .flatMap(implementation.call)(ec)
                  .map(response =>
                    GrpcMarshalling.marshal(response, eHandler)(
                      ReplicatedEntityTwo.Serializers.ResponseSerializer,
                      writer,
                      system))(ec)

              // Other method names fail here, and recoverWith below maps the failure to a gRPC
              // error response through eHandler.
              case _ =>
                Future.failed[HttpResponse](new NotImplementedError("Not implemented: " + method))
            }).recoverWith(UserExceptionHandler.from(eHandler(system.classicSystem))(system, writer))(ec))
        .getOrElse(unsupportedMediaType)

    // Matches paths of the form /<prefix>/...
    def isThisService(path: Uri.Path): Boolean =
      path match {
        // With prefix "svc", /svc/Call matches because the first segment equals the prefix and a
        // slash follows it, while /svc and /other/Call do not.
        case Uri.Path.Slash(Uri.Path.Segment(servicePrefix, _: Uri.Path.Slash)) if prefix == servicePrefix => true
        case _                                                                                             => false
      }

    {
      case request if isThisService(request.uri.path) =>
        // tail.tail drops the leading slash and the prefix segment, so /svc/Call leaves /Call,
        // while /svc/ or /svc/Call/x fall to INVALID_ARGUMENT.
        request.uri.path.tail.tail match {
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            // Telemetry sees the prefix and method first, and handle processes the request that
            // onRequest returns.
            handle(telemetry.onRequest(prefix, method, request), method)
          case _ =>
            Future.failed[HttpResponse](
              new GrpcServiceException(
                Status.INVALID_ARGUMENT.withDescription("Invalid gRPC request path [" + request.uri.path + "]")))
        }
    }
  }

  /**
   * Already-completed futures built once and shared by every unmatched or unsupported request.
   */
  private val notFound: Future[HttpResponse] = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

}
