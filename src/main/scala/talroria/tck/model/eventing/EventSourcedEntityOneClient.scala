/*
 * Builds clients that send EmitEvent calls over an Akka gRPC channel. emitEvent(in) asks
 * emitEvent() for a ScalaUnaryRequestBuilder made from the shared method descriptor, the channel
 * and call options taken from the channel settings, with each stored header added, and then invoke
 * sends the request. Adding a header yields a new client on the same channel. The factory used
 * decides whether close may shut the channel.
 */
package talroria.tck.model.eventing

import scala.concurrent.Future
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.scaladsl.SingleResponseRequestBuilder

@AkkaGrpcGenerated
trait EventSourcedEntityOneClient extends EventSourcedEntityOne with EventSourcedEntityOneClientPowerApi with akka.grpc.scaladsl.AkkaGrpcClient {
  def addRequestHeader(key: String, value: String): EventSourcedEntityOneClient = this
}

@AkkaGrpcGenerated
object EventSourcedEntityOneClient {
  /**
   * Creates its own channel from the settings, so the client owns it and close shuts it.
   */
  def apply(settings: akka.grpc.GrpcClientSettings)(implicit sys: akka.actor.ClassicActorSystemProvider): EventSourcedEntityOneClient =
    new DefaultEventSourcedEntityOneClient(akka.grpc.GrpcChannel(settings), true, Nil)
  /**
   * The caller supplies the channel, so close throws instead of shutting it.
   */
  def apply(channel: akka.grpc.GrpcChannel)(implicit sys: akka.actor.ClassicActorSystemProvider): EventSourcedEntityOneClient =
    new DefaultEventSourcedEntityOneClient(channel, false, Nil)

  private class DefaultEventSourcedEntityOneClient(channel: akka.grpc.GrpcChannel, isChannelOwned: Boolean, defaultMetadata: List[(String, String)])(implicit sys: akka.actor.ClassicActorSystemProvider) extends EventSourcedEntityOneClient {
    implicit private val ex: scala.concurrent.ExecutionContext = sys.classicSystem.dispatcher
    private def emitEventRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[talroria.tck.model.eventing.EmitEventRequest, com.google.protobuf.empty.Empty] =
      // Adds the default headers to a fresh builder in list order; with List(("a","1"),("b","2")),
      // a is added first, then b.
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaUnaryRequestBuilder(talroria.tck.model.eventing.EventSourcedEntityOne.MethodDescriptors.emitEventDescriptor, channel, options, settings))((b, h) => b.addHeader(h._1, h._2))

    /**
     * Declared after the builder method, which works because that def reads settings and options
     * only when a call is made, after construction.
     */
    private val settings = channel.settings
    private val options = akka.grpc.internal.NettyClientUtils.callOptions(settings)

    override def emitEvent(): SingleResponseRequestBuilder[talroria.tck.model.eventing.EmitEventRequest, com.google.protobuf.empty.Empty] = emitEventRequestBuilder(channel.internalChannel)
    def emitEvent(in: talroria.tck.model.eventing.EmitEventRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty] =
      emitEvent().invoke(in)
    override def addRequestHeader(key: String, value: String): EventSourcedEntityOneClient =
        new DefaultEventSourcedEntityOneClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    // Only a channel created by this client may be closed through it
    override def close(): Future[akka.Done] =
      if (isChannelOwned) channel.close() else throw new akka.grpc.GrpcClientCloseException()

    override def closed: Future[akka.Done] = channel.closed()
  }
}

@AkkaGrpcGenerated
trait EventSourcedEntityOneClientPowerApi {
  def emitEvent(): SingleResponseRequestBuilder[talroria.tck.model.eventing.EmitEventRequest, com.google.protobuf.empty.Empty] = ???
}
