/*
 * Wraps the ReplicatedEntityTckModel service in a gRPC client whose single unary call, process,
 * turns a Request into a Future Response. The factories either build a channel from settings,
 * which the client then owns and may close, or wrap a caller's channel, which it never closes.
 * Each call starts a fresh request builder carrying the client's accumulated default headers.
 */
package talroria.tck.model

import akka.actor.ClassicActorSystemProvider
import akka.grpc.GrpcChannel
import akka.grpc.GrpcClientCloseException
import akka.grpc.GrpcClientSettings
import akka.grpc.internal.NettyClientUtils
import akka.grpc.internal.ScalaUnaryRequestBuilder
import akka.grpc.scaladsl.AkkaGrpcClient
import akka.grpc.scaladsl.SingleResponseRequestBuilder
import akka.grpc.AkkaGrpcGenerated

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.Done

@AkkaGrpcGenerated
trait ReplicatedEntityTckModelClient
    extends ReplicatedEntityTckModel
    with ReplicatedEntityTckModelClientPowerApi
    with AkkaGrpcClient {
  /**
   * Here this is returned unchanged, so headers are dropped unless an implementation overrides it,
   * as the default client does.
   */
  def addRequestHeader(key: String, value: String): ReplicatedEntityTckModelClient = this
}

@AkkaGrpcGenerated
object ReplicatedEntityTckModelClient {
  def apply(settings: GrpcClientSettings)(
      implicit sys: ClassicActorSystemProvider): ReplicatedEntityTckModelClient = {
    // Passing true marks the channel as owned, so close() will shut it down.
    new DefaultReplicatedEntityTckModelClient(GrpcChannel(settings), true, Nil)
  }

  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): ReplicatedEntityTckModelClient = {
    // Passing false leaves ownership with the caller, so close() throws instead.
    new DefaultReplicatedEntityTckModelClient(channel, false, Nil)
  }

  private class DefaultReplicatedEntityTckModelClient(
      channel: GrpcChannel,
      isChannelOwned: Boolean,
      defaultMetadata: List[(String, String)])(implicit sys: ClassicActorSystemProvider)
      extends ReplicatedEntityTckModelClient {

    implicit private val ex: ExecutionContext = sys.classicSystem.dispatcher

    private val settings = channel.settings
    private val options = NettyClientUtils.callOptions(settings)

    private def processRequestBuilder(channel: akka.grpc.internal.InternalChannel)
        : ScalaUnaryRequestBuilder[Request, Response] =
      // foldLeft adds headers in insertion order, e.g. [(a,1),(b,2)] adds a, then b.
      defaultMetadata.foldLeft(new ScalaUnaryRequestBuilder(
        ReplicatedEntityTckModel.MethodDescriptors.processDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))

    override def process(): SingleResponseRequestBuilder[Request, Response] =
      processRequestBuilder(channel.internalChannel)
    def process(in: Request): Future[Response] =
      process().invoke(in)

    override def addRequestHeader(key: String, value: String): ReplicatedEntityTckModelClient =
      // Returns a new client sharing the same channel and ownership flag; the original keeps its
      // old header list.
      new DefaultReplicatedEntityTckModelClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    override def close(): Future[Done] =
      // Closing a borrowed channel throws synchronously rather than returning a failed Future.
      if (isChannelOwned) channel.close()
      else throw new GrpcClientCloseException()

    override def closed: Future[Done] = channel.closed
  }

}

@AkkaGrpcGenerated
trait ReplicatedEntityTckModelClientPowerApi {
  /**
   * Calling this throws NotImplementedError; the default client overrides it.
   */
  def process(): SingleResponseRequestBuilder[Request, Response] = ???
}
