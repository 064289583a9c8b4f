/*
 * Defines a gRPC client for a service with one unary call that sends a JsonEvent and gets back
 * Empty. The companion builds a private default client either over a channel it creates from
 * settings, which the client owns and may close, or over a caller's channel, which it must leave
 * open. Each call builds a fresh request builder carrying the default headers collected so far.
 * Adding a header yields a new client over the same channel.
 */
package talroria.tck.model.eventing

import akka.Done
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.GrpcClientCloseException
import akka.grpc.GrpcClientSettings
import akka.grpc.internal.NettyClientUtils
import akka.grpc.scaladsl.AkkaGrpcClient
import akka.grpc.scaladsl.SingleResponseRequestBuilder
import akka.grpc.internal.ScalaUnaryRequestBuilder
import com.google.protobuf.empty.Empty

import scala.annotation.nowarn
import scala.concurrent.Future

/**
 * gRPC client for the EventSourcedEntityTwo service.
 */
@AkkaGrpcGenerated
trait EventSourcedEntityTwoClient
    extends talroria.tck.model.eventing.EventSourcedEntityTwo
    with EventSourcedEntityTwoClientPowerApi
    with AkkaGrpcClient {
  def addRequestHeader(key: String, value: String): EventSourcedEntityTwoClient
}

@AkkaGrpcGenerated
object EventSourcedEntityTwoClient {

  def apply(settings: GrpcClientSettings)(implicit sys: akka.actor.ClassicActorSystemProvider): EventSourcedEntityTwoClient =
    // The true flag records that this client created the channel, so close() may shut it down.
    new DefaultEventSourcedEntityTwoClient(akka.grpc.GrpcChannel(settings), true, Nil)
  def apply(channel: akka.grpc.GrpcChannel)(implicit sys: akka.actor.ClassicActorSystemProvider): EventSourcedEntityTwoClient =
    new DefaultEventSourcedEntityTwoClient(channel, false, Nil)

  @nowarn("msg=never used")
  private class DefaultEventSourcedEntityTwoClient(
    channel: akka.grpc.GrpcChannel,
    isChannelOwned: Boolean,
    defaultMetadata: List[(String, String)]
  )(implicit sys: akka.actor.ClassicActorSystemProvider)
    extends EventSourcedEntityTwoClient {
    import scala.concurrent.ExecutionContext
    
    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    private val options = NettyClientUtils.callOptions(settings)
    

    private def emitJsonEventRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[JsonEvent, Empty] =
      // Headers are applied in the order they were added; with no default headers the builder is
      // used unchanged.
      defaultMetadata.foldLeft(new ScalaUnaryRequestBuilder(
        talroria.tck.model.eventing.EventSourcedEntityTwo.MethodDescriptors.emitJsonEventDescriptor,
        channel,
        options,
        settings
      )(ex))((b, h) => b.addHeader(h._1, h._2))

    override def emitJsonEvent(): SingleResponseRequestBuilder[JsonEvent, Empty] =
      emitJsonEventRequestBuilder(channel.internalChannel)

    def emitJsonEvent(in: JsonEvent): Future[Empty] =
      emitJsonEvent().invoke(in)
    
  
    override def addRequestHeader(key: String, value: String): EventSourcedEntityTwoClient =
      // The copy shares this channel and its ownership flag, so closing any owning copy closes the
      // channel for all of them.
      new DefaultEventSourcedEntityTwoClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))
  
    override def close(): Future[Done] = {
      if (isChannelOwned)
        channel.close()
      else
        // A client over a borrowed channel throws here, rather than returning a failed Future.
        throw new GrpcClientCloseException()
    }
    override def closed: Future[Done] = channel.closed()
  }
}

@AkkaGrpcGenerated
trait EventSourcedEntityTwoClientPowerApi {

 def emitJsonEvent(): SingleResponseRequestBuilder[JsonEvent, Empty] = ???

}
