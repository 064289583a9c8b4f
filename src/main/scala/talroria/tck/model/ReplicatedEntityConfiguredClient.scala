/*
 * Provides a client for the service that sends every call over a GrpcChannel. The channel is
 * either opened from settings and owned by the client, or supplied by the caller and shared. Each
 * call builds a fresh unary request builder from the method descriptor, the channel options and
 * the settings, then applies the client's headers in the order they were added. Adding a header
 * returns a new client on the same channel, and closing works only for a client that owns its
 * channel.
 */
package talroria.tck.model

import akka.grpc.scaladsl.AkkaGrpcClient

/**
 * gRPC client for the ReplicatedEntityConfigured service
 */
@akka.grpc.AkkaGrpcGenerated
trait ReplicatedEntityConfiguredClient
    extends ReplicatedEntityConfigured
    with ReplicatedEntityConfiguredClientPowerApi
    with AkkaGrpcClient {
  def addRequestHeader(key: String, value: String): ReplicatedEntityConfiguredClient
}

@akka.grpc.AkkaGrpcGenerated
object ReplicatedEntityConfiguredClient {
  def apply(settings: akka.grpc.GrpcClientSettings)(implicit
      sys: akka.actor.ClassicActorSystemProvider): ReplicatedEntityConfiguredClient =
    // The channel is created here, so this client is responsible for closing it.
    new DefaultReplicatedEntityConfiguredClient(
      akka.grpc.GrpcChannel(settings),
      isChannelOwned = true,
      Nil)
  def apply(channel: akka.grpc.GrpcChannel)(implicit
      sys: akka.actor.ClassicActorSystemProvider): ReplicatedEntityConfiguredClient =
    // The caller keeps ownership of the channel, so close on this client throws instead of closing
    // it.
    new DefaultReplicatedEntityConfiguredClient(channel, isChannelOwned = false, Nil)

  private class DefaultReplicatedEntityConfiguredClient(
      channel: akka.grpc.GrpcChannel,
      isChannelOwned: Boolean,
      defaultMetadata: List[(String, String)])(implicit sys: akka.actor.ClassicActorSystemProvider)
      extends ReplicatedEntityConfiguredClient {
    private implicit val ex: scala.concurrent.ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    private val options = akka.grpc.internal.NettyClientUtils.callOptions(settings)

    override def call()
        : akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.Request, talroria.tck.model.Response] = callRequestBuilder(
      channel.internalChannel)
    def call(in: talroria.tck.model.Request): scala.concurrent.Future[talroria.tck.model.Response] =
      call().invoke(in)
    private def callRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
      // Headers are applied in insertion order on a new builder for each call; for example,
      // List(("a","1"),("b","2")) gives addHeader("a","1") and then addHeader("b","2").
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaUnaryRequestBuilder(
        ReplicatedEntityConfigured.MethodDescriptors.callDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))

    override def addRequestHeader(key: String, value: String): ReplicatedEntityConfiguredClient =
      // The copy keeps isChannelOwned, so closing any copy of an owning client closes the channel
      // that all of its copies use.
      new DefaultReplicatedEntityConfiguredClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    /**
     * Closes the channel if this client owns it, otherwise throws a GrpcClientCloseException.
     */
    override def close(): scala.concurrent.Future[akka.Done] =
      if (isChannelOwned) channel.close()
      else throw new akka.grpc.GrpcClientCloseException()

    /**
     * Completes when the underlying channel has been closed.
     */
    override def closed: scala.concurrent.Future[akka.Done] = channel.closed()

  }
}

/**
 * Power user API, direct access to request builders for each
 * of the RPCs inside the ReplicatedEntityConfigured service
 */
@akka.grpc.AkkaGrpcGenerated
trait ReplicatedEntityConfiguredClientPowerApi {
  /**
   * The default client overrides this to return a builder bound to its own channel.
   */
  def call()
      : akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.Request, talroria.tck.model.Response] = ???

}
