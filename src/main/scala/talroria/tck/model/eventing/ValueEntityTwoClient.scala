/*
 * Provides a gRPC client for the ValueEntityTwo service on top of an Akka gRPC channel. The
 * companion's apply methods wrap a channel in a private implementation, recording whether the
 * client owns that channel. Each updateJsonValue call builds a fresh unary request builder that
 * carries the client's default headers. Adding a header returns a new client that shares the same
 * channel and ownership flag, so the original stays unchanged.
 */
package talroria.tck.model.eventing

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.grpc.internal.NettyClientUtils
import akka.grpc.GrpcClientCloseException
import akka.grpc.GrpcClientSettings
import akka.grpc.scaladsl.AkkaGrpcClient
import akka.Done
import io.grpc.CallOptions

/**
 * gRPC client for talroria.tck.model.eventing.ValueEntityTwo
 */
@akka.grpc.AkkaGrpcGenerated
trait ValueEntityTwoClient extends ValueEntityTwo with ValueEntityTwoClientPowerApi with AkkaGrpcClient {
  /**
   * The trait's version ignores the header and returns the same client; the private implementation
   * overrides it to keep the header.
   */
  def addRequestHeader(key: String, value: String): ValueEntityTwoClient = this
}

@akka.grpc.AkkaGrpcGenerated
object ValueEntityTwoClient {
  def apply(settings: GrpcClientSettings)(implicit sys: akka.actor.ClassicActorSystemProvider): ValueEntityTwoClient =
    // The channel is built here from the settings, so this client owns it and close shuts it down.
    new DefaultValueEntityTwoClient(akka.grpc.GrpcChannel(settings), isChannelOwned = true, Nil)

  def apply(channel: akka.grpc.GrpcChannel)(implicit sys: akka.actor.ClassicActorSystemProvider): ValueEntityTwoClient =
    // The caller supplies the channel and keeps ownership, so close on this client throws and the
    // caller must close the channel.
    new DefaultValueEntityTwoClient(channel, isChannelOwned = false, Nil)

  private class DefaultValueEntityTwoClient(
    channel: akka.grpc.GrpcChannel,
    isChannelOwned: Boolean,
    defaultMetadata: List[(String, String)])(implicit sys: akka.actor.ClassicActorSystemProvider) extends ValueEntityTwoClient {

    import ValueEntityTwo.MethodDescriptors._

    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings: GrpcClientSettings = channel.settings
    private val options: CallOptions = NettyClientUtils.callOptions(settings)

    private def updateJsonValueRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
      // Default headers are applied in insertion order; for example, headers a then b give
      // addHeader(a) followed by addHeader(b).
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaUnaryRequestBuilder(updateJsonValueDescriptor, channel, options, settings))((b, h) => b.addHeader(h._1, h._2))

    override def updateJsonValue(): akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.eventing.JsonValue, com.google.protobuf.empty.Empty] = updateJsonValueRequestBuilder(channel.internalChannel)
    def updateJsonValue(in: talroria.tck.model.eventing.JsonValue): Future[com.google.protobuf.empty.Empty] = updateJsonValue().invoke(in)

    override def addRequestHeader(key: String, value: String): ValueEntityTwoClient =
      // Clients derived this way share one channel, so closing any owning copy also closes it for
      // the others.
      new DefaultValueEntityTwoClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    /**
     * Closes the channel if this client owns it; otherwise throws a GrpcClientCloseException.
     */
    override def close(): Future[Done] = {
      if (!isChannelOwned) {
        throw new GrpcClientCloseException()
      } else {
        channel.close()
      }
    }

    /**
     * Returns a Future that is resolved successfully once the channel is closed
     */
    override def closed: Future[Done] = channel.closed()
  }
}

@akka.grpc.AkkaGrpcGenerated
trait ValueEntityTwoClientPowerApi {
  /**
   * Calling this throws NotImplementedError unless an implementation overrides it, as the private
   * client does.
   */
  def updateJsonValue(): akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.eventing.JsonValue, com.google.protobuf.empty.Empty] = ???
}
