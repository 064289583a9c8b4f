/*
 * Builds gRPC clients for the ActionTckModel service, either creating and owning a channel from
 * settings or wrapping a channel the caller supplies. Each call method makes a new request builder
 * on the shared channel and adds the client's accumulated default headers to it. The one-argument
 * overloads run that builder directly. addRequestHeader returns a new client on the same channel
 * with one more header. The client shuts the channel on close only when it owns it.
 */
package talroria.tck.model.action

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.actor.ClassicActorSystemProvider
import akka.grpc.{ GrpcChannel, GrpcClientCloseException, GrpcClientSettings }
import akka.grpc.internal.{
  InternalChannel,
  NettyClientUtils,
  ScalaBidirectionalStreamingRequestBuilder,
  ScalaClientStreamingRequestBuilder,
  ScalaServerStreamingRequestBuilder,
  ScalaUnaryRequestBuilder
}
import akka.grpc.scaladsl.SingleResponseRequestBuilder
import akka.grpc.scaladsl.StreamResponseRequestBuilder
import akka.stream.Materializer
import akka.stream.scaladsl.Source
import akka.NotUsed

/**
 * gRPC client for the ActionTckModel service.
 */
@akka.grpc.AkkaGrpcGenerated
trait ActionTckModelClient
    extends talroria.tck.model.action.ActionTckModel
    with ActionTckModelClientPowerApi
    with akka.grpc.scaladsl.AkkaGrpcClient {
  /**
   * The trait's default ignores the key and value and returns the same client; the private
   * implementation overrides it to keep the header.
   */
  def addRequestHeader(key: String, value: String): ActionTckModelClient = this
}

@akka.grpc.AkkaGrpcGenerated
object ActionTckModelClient {
  def apply(settings: GrpcClientSettings)(
      implicit sys: ClassicActorSystemProvider): talroria.tck.model.action.ActionTckModelClient =
    // The channel is created here, so this client owns it and its close() shuts the channel down.
    new DefaultActionTckModelClient(GrpcChannel(settings), isChannelOwned = true, Nil)
  def apply(channel: GrpcChannel)(
      implicit sys: ClassicActorSystemProvider): talroria.tck.model.action.ActionTckModelClient =
    // The caller's channel is not owned, so close() throws and the caller must close the channel
    // itself.
    new DefaultActionTckModelClient(channel, isChannelOwned = false, Nil)
  private class DefaultActionTckModelClient(
      channel: GrpcChannel,
      isChannelOwned: Boolean,
      defaultMetadata: List[(String, String)])(implicit sys: ClassicActorSystemProvider)
      extends talroria.tck.model.action.ActionTckModelClient {
    /**
     * The system dispatcher is the implicit ExecutionContext, and it is also passed explicitly to
     * the client-streaming builder.
     */
    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    /**
     * Call options are computed once, at construction, from the channel settings and are shared by
     * every builder this client makes.
     */
    private val options = NettyClientUtils.callOptions(settings)

    private def processUnaryRequestBuilder(channel: InternalChannel): ScalaUnaryRequestBuilder[Request, Response] =
      // The fold adds headers in list order, so defaults [(a,1),(b,2)] give
      // builder.addHeader(a,1).addHeader(b,2). An empty list leaves the builder unchanged.
      defaultMetadata.foldLeft(new ScalaUnaryRequestBuilder(ActionTckModel.MethodDescriptors.processUnaryDescriptor, channel, options, settings))((b, h) => b.addHeader(h._1, h._2))

    private def processStreamedInRequestBuilder(
        channel: InternalChannel): ScalaClientStreamingRequestBuilder[Request, Response] =
      // Unlike the other builders, the client-streaming builder needs a Materializer from the
      // actor system and the execution context.
      defaultMetadata.foldLeft(new ScalaClientStreamingRequestBuilder(
        ActionTckModel.MethodDescriptors.processStreamedInDescriptor,
        channel, options, settings)(Materializer.matFromSystem, ex))((b, h) => b.addHeader(h._1, h._2))

    private def processStreamedOutRequestBuilder(
        channel: InternalChannel): ScalaServerStreamingRequestBuilder[Request, Response] =
      defaultMetadata.foldLeft(new ScalaServerStreamingRequestBuilder(ActionTckModel.MethodDescriptors.processStreamedOutDescriptor, channel, options, settings))((b, h) => b.addHeader(h._1, h._2))

    private def processStreamedRequestBuilder(
        channel: InternalChannel): ScalaBidirectionalStreamingRequestBuilder[Request, Response] =
      defaultMetadata.foldLeft(new ScalaBidirectionalStreamingRequestBuilder(ActionTckModel.MethodDescriptors.processStreamedDescriptor, channel, options, settings))((b, h) => b.addHeader(h._1, h._2))

    override def processUnary(): SingleResponseRequestBuilder[Request, Response] =
      processUnaryRequestBuilder(channel.internalChannel)
    def processUnary(in: Request): scala.concurrent.Future[Response] =
      processUnary().invoke(in)
    override def processStreamedIn(): SingleResponseRequestBuilder[Source[Request, NotUsed], Response] =
      processStreamedInRequestBuilder(channel.internalChannel)
    def processStreamedIn(in: Source[Request, NotUsed]): scala.concurrent.Future[Response] =
      processStreamedIn().invoke(in)
    override def processStreamedOut(): StreamResponseRequestBuilder[Request, Response] =
      processStreamedOutRequestBuilder(channel.internalChannel)
    def processStreamedOut(in: Request): akka.stream.scaladsl.Source[Response, NotUsed] =
      processStreamedOut().invoke(in)
    override def processStreamed(): StreamResponseRequestBuilder[Source[Request, NotUsed], Response] =
      processStreamedRequestBuilder(channel.internalChannel)
    def processStreamed(in: Source[Request, NotUsed]): akka.stream.scaladsl.Source[Response, NotUsed] =
      processStreamed().invoke(in)

    override def addRequestHeader(key: String, value: String): ActionTckModelClient =
      // The new client gets the header appended at the end, so insertion order is preserved. It
      // shares the channel and ownership flag, so closing either owning client closes the channel
      // for both.
      new DefaultActionTckModelClient(channel, isChannelOwned = isChannelOwned,
        defaultMetadata = defaultMetadata :+ (key -> value))

    override def close(): Future[akka.Done] =
      // The exception is thrown synchronously rather than returned as a failed Future.
      if (isChannelOwned) channel.close()
      else throw new GrpcClientCloseException()
    /**
     * This reports the channel's state whether or not the client owns it.
     */
    override def closed: Future[akka.Done] = channel.closed()
  }
}
