/*
 * Builds a gRPC client for the ValueEntityOne updateValue call on top of an Akka gRPC channel. The
 * companion's factories return a private implementation that either owns a channel made from
 * settings or borrows one it is given. Each call gets a unary request builder that carries the
 * client's accumulated default headers. Closing works only when the client owns its channel.
 */
package talroria.tck.model.eventing

import akka.grpc.AkkaGrpcGenerated
import akka.grpc.scaladsl.SingleResponseRequestBuilder
import com.google.protobuf.empty.Empty
import scala.concurrent.ExecutionContext
import scala.concurrent.Future

@AkkaGrpcGenerated
trait ValueEntityOneClient extends ValueEntityOne
    with ValueEntityOneClientPowerApi
    with akka.grpc.scaladsl.AkkaGrpcClient {
  /**
   * By default the header is ignored and the same client is returned; the private implementation
   * overrides this.
   */
  def addRequestHeader(key: String, value: String): ValueEntityOneClient = this
}

@AkkaGrpcGenerated
object ValueEntityOneClient {
  def apply(settings: akka.grpc.GrpcClientSettings)(implicit sys: akka.actor.ClassicActorSystemProvider): ValueEntityOneClient =
    // The client made the channel, so close() shuts it down.
    new DefaultValueEntityOneClient(akka.grpc.GrpcChannel(settings), isChannelOwned = true, Nil)
  def apply(channel: akka.grpc.GrpcChannel)(implicit sys: akka.actor.ClassicActorSystemProvider): ValueEntityOneClient =
    // The caller keeps ownership of this channel, so close() throws instead of closing it.
    new DefaultValueEntityOneClient(channel, isChannelOwned = false, Nil)
  private class DefaultValueEntityOneClient(
    channel: akka.grpc.GrpcChannel,
    isChannelOwned: Boolean,
    defaultMetadata: List[(String, String)])(
    implicit sys: akka.actor.ClassicActorSystemProvider)
    extends ValueEntityOneClient {
    import ValueEntityOne.MethodDescriptors._
    implicit private val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings: akka.grpc.GrpcClientSettings = channel.settings
    private val options = akka.grpc.internal.NettyClientUtils.callOptions(settings)

    private def updateValueRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[UpdateValueRequest, com.google.protobuf.empty.Empty] =
      // Default headers are added in list order, so [("a","1"),("b","2")] adds a, then b.
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaUnaryRequestBuilder(updateValueDescriptor, channel, options, settings)(ex))((b, h) => b.addHeader(h._1, h._2))

    override def updateValue(): akka.grpc.scaladsl.SingleResponseRequestBuilder[UpdateValueRequest, Empty] =
      updateValueRequestBuilder(channel.internalChannel)
    def updateValue(in: UpdateValueRequest): scala.concurrent.Future[Empty] =
      updateValue().invoke(in)

    /**
     * Returns a new client that adds the given custom http request header to its requests, for example:
     * `client.addRequestHeader("Authorization", jwt)`
     */
    override def addRequestHeader(key: String, value: String): ValueEntityOneClient =
      // Copies share the same channel and ownership flag, and this client keeps its old headers.
      new DefaultValueEntityOneClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    /**
     * Closes the channel if this client owns it, otherwise fails with GrpcClientCloseException.
     */
    override def close(): Future[akka.Done] = {
      if (isChannelOwned) channel.close()
      else throw new akka.grpc.GrpcClientCloseException
    }
    override def closed: Future[akka.Done] = channel.closed
  }

}
@AkkaGrpcGenerated
trait ValueEntityOneClientPowerApi {
  /**
   * Throws NotImplementedError unless a subclass overrides it.
   */
  def updateValue(): SingleResponseRequestBuilder[UpdateValueRequest, Empty] = ???

}
