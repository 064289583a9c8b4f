/*
 * A gRPC client for the ReplicatedEntityTwo service's unary call method. The companion's factories
 * wrap a channel in a private implementation. Each call builds a fresh request builder and applies
 * the client's stored headers to it. Adding a header returns a new client over the same channel,
 * and only a client that created its own channel may close it.
 */
package talroria.tck.model

import akka.actor.ClassicActorSystemProvider
import akka.grpc.internal.InternalChannel
import akka.grpc.internal.NettyClientUtils
import akka.grpc.internal.ScalaUnaryRequestBuilder
import akka.grpc.scaladsl.AkkaGrpcClient
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.GrpcChannel
import akka.grpc.GrpcClientSettings
import akka.Done
import scala.concurrent.ExecutionContext
import scala.concurrent.Future

/**
 * Client interface for the ReplicatedEntityTwo gRPC service.
 */
@AkkaGrpcGenerated
trait ReplicatedEntityTwoClient
    extends ReplicatedEntityTwo
    with ReplicatedEntityTwoClientPowerApi
    with AkkaGrpcClient {
  def addRequestHeader(key: String, value: String): ReplicatedEntityTwoClient
}

@AkkaGrpcGenerated
object ReplicatedEntityTwoClient {
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): ReplicatedEntityTwoClient =
    // The client builds this channel itself, so it owns it and close() shuts it down.
    new DefaultReplicatedEntityTwoClient(GrpcChannel(settings), true, Nil)
  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): ReplicatedEntityTwoClient =
    // The caller supplied this channel and keeps ownership, so close() throws instead of closing
    // it.
    new DefaultReplicatedEntityTwoClient(channel, false, Nil)

  private class DefaultReplicatedEntityTwoClient(
      channel: GrpcChannel,
      isChannelOwned: Boolean,
      defaultMetadata: List[(String, String)])(implicit sys: ClassicActorSystemProvider)
      extends ReplicatedEntityTwoClient {
    implicit private val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    private val options = NettyClientUtils.callOptions(settings)

    private def callRequestBuilder(
        channel: InternalChannel)
        : ScalaUnaryRequestBuilder[talroria.tck.model.Request, talroria.tck.model.Response] =
      // Headers are applied in the order they were added; after adding two headers, the fold makes
      // two addHeader calls, oldest first.
      defaultMetadata.foldLeft(new ScalaUnaryRequestBuilder(
        ReplicatedEntityTwo.MethodDescriptors.callDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))

    override def call()
        : akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.Request, talroria.tck.model.Response] =
      callRequestBuilder(channel.internalChannel)

    def call(in: talroria.tck.model.Request): Future[talroria.tck.model.Response] =
      call().invoke(in)

    override def addRequestHeader(key: String, value: String): ReplicatedEntityTwoClient =
      // The original client is left unchanged; the copy shares the channel and its ownership flag,
      // so closing either one closes the shared channel.
      new DefaultReplicatedEntityTwoClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))
    override def close(): Future[Done] =
      // This throws directly rather than returning a failed Future.
      if (isChannelOwned) channel.close()
      else throw new akka.grpc.GrpcClientCloseException()
    override def closed: Future[Done] = channel.closed()
  }
}

/**
 * Power client APIs for the ReplicatedEntityTwo gRPC service.
 */
@AkkaGrpcGenerated
trait ReplicatedEntityTwoClientPowerApi {
  /**
   * Calling this default throws NotImplementedError; DefaultReplicatedEntityTwoClient overrides
   * it.
   */
  def call()
      : akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.Request, talroria.tck.model.Response] = ???
}
