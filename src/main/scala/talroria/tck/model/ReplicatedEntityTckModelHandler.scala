package talroria.tck.model

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import scala.concurrent._
import akka.grpc.internal.{ Identity => _, _ }
import akka.grpc.scaladsl.GrpcMarshalling
import akka.grpc.scaladsl.GrpcExceptionHandler
import akka.http.scaladsl.model._
import akka.stream.Materializer
import akka.stream.SystemMaterializer
import io.grpc.Status

@ApiMayChange
@AkkaGrpcGenerated
object ReplicatedEntityTckModelHandler {

  /**
   * One completed future is shared by all unmatched requests.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))

  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  def apply(
      implementation: ReplicatedEntityTckModel)(
      implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // orElse makes the handler total, so every unmatched request gets a 404.
    partial(implementation).orElse { case _ => notFound }

  def apply(
      implementation: ReplicatedEntityTckModel,
      eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(
      implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, ReplicatedEntityTckModel.name, eHandler).orElse { case _ => notFound }

  def apply(implementation: ReplicatedEntityTckModel, prefix: String)(
      implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  def apply(
      implementation: ReplicatedEntityTckModel,
      prefix: String,
      eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(
      implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * Creates a [[HttpRequest]] to [[Future]] of [[HttpResponse]] function
   * that can be used with a Akka HTTP server:
   *
   * <pre>
   * Http().bind(interface, port).runForeach {
   *   _.handleAsync(ReplicatedEntityTckModelHandler.withServerReflection(implementation))
   * }
   * </pre>
   *
   * The function responds with a [[Future]] of a not found response in case it
   * doesn't handle a request, as handlers are combined with [[akka.grpc.scaladsl.ServiceHandler.concatOrNotFound]].
   *
   * This handler will delegate to the handler for the server reflection service that is implemented
   * by [[akka.grpc.scaladsl.ServerReflection]].
   **/
  def withServerReflection(
      implementation: ReplicatedEntityTckModel)(
      implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    akka.grpc.scaladsl.ServiceHandler.concatOrNotFound(
      partial(implementation),
      akka.grpc.scaladsl.ServerReflection
        .partial(List(ReplicatedEntityTckModel)))

  /**
   * Creates a [[PartialFunction]] for [[HttpRequest]] to [[Future]] of [[HttpResponse]] that can be
   * used in a Akka HTTP server:
   *
   * <pre>
   * Http().bind(interface, port).runForeach {
   *   _.handleAsync(ReplicatedEntityTckModelHandler.partial(implementation))
   * }
   * </pre>
   *
   * The [[PartialFunction]] is not defined for requests it doesn't handle,
   * so that you can combine handlers with [[akka.grpc.scaladsl.ServiceHandler.concatOrNotFound]].
   **/
  def partial(
      implementation: ReplicatedEntityTckModel,
      prefix: String = ReplicatedEntityTckModel.name,
      eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers] = sys =>
        GrpcExceptionHandler.defaultMapper(sys))(
      implicit system: akka.actor.ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    val spi = TelemetryExtension(system).spi

    import ReplicatedEntityTckModel.Serializers._

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // negotiated yields None when the request is not a gRPC content type, which becomes the 415
      // response below.
      GrpcMarshalling
        .negotiated(
          request,
          (reader, writer) =>
            (method match {
              case "Process" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(RequestSerializer, mat, reader)
                  .flatMap(implementation.process(_))
                  .map(e => GrpcMarshalling.marshal(e, eHandler)(ResponseSerializer, writer, system))
              // An unknown method name becomes a failed future. The recoverWith below turns it
              // into a gRPC error response through eHandler.
              case m => Future.failed(new NotImplementedError(s"Not implemented: $m"))
            }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)))
        .getOrElse(unsupportedMediaType)

    // Matches paths of the form /<prefix>/...
    def isThisService(path: Uri.Path): Boolean = path match {
      // A slash must follow the prefix, so a bare "/<prefix>" is not handled here and falls
      // through to the caller's fallback.
      case Uri.Path.Slash(Uri.Path.Segment(segHead, _: Uri.Path.Slash)) => prefix == segHead
      case _ => false
    }

    {
      case request if isThisService(request.uri.path) =>
        // Drop the leading slash, then the prefix segment. For "/svc/Process" this leaves
        // "/Process", which must be exactly one more segment.
        request.uri.path.tail.tail match {
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            // The telemetry hook runs first, and the request it returns is the one that gets
            // unmarshalled.
            handle(spi.onRequest(prefix, method, request), method)

          case _ =>
            // Paths under this prefix that don't name exactly one method fail with
            // INVALID_ARGUMENT instead of not found. This failure is not recovered inside this
            // function.
            Future.failed(
              new akka.grpc.GrpcServiceException(
                Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${request.uri.path}]")))
        }
    }
  }
}
