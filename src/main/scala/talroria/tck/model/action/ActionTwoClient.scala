/*
 * Builds Akka gRPC clients for the ActionTwo service. The companion's apply methods wrap a channel
 * in DefaultActionTwoClient: a channel built from settings is owned by the client, while a channel
 * passed in is not. Each unary call builds a fresh request builder from the channel, call options
 * and accumulated headers. Adding a header returns a new client instead of changing this one.
 */
package talroria.tck.model.action

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.grpc.internal.{ NettyClientUtils, ScalaUnaryRequestBuilder }
import akka.grpc.scaladsl.SingleResponseRequestBuilder
import akka.grpc.GrpcChannel
import akka.grpc.GrpcClientSettings

import akka.Done
import akka.actor.ClassicActorSystemProvider
import akka.grpc.GrpcClientCloseException
@akka.grpc.AkkaGrpcGenerated()
trait ActionTwoClient extends ActionTwo with ActionTwoClientPowerApi with akka.grpc.scaladsl.AkkaGrpcClient {
  /**
   * This default ignores the header and returns the same client; DefaultActionTwoClient overrides
   * it.
   */
  def addRequestHeader(key: String, value: String): ActionTwoClient = this
}
@akka.grpc.AkkaGrpcGenerated()
object ActionTwoClient {
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): ActionTwoClient =

    // Passing true marks the channel as owned, so close() shuts it down.
    new DefaultActionTwoClient(GrpcChannel(settings), true, Nil)(sys)
  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): ActionTwoClient =
    // Passing false leaves the caller owning the channel, so close() throws.
    new DefaultActionTwoClient(channel, false, Nil)(sys)
  private class DefaultActionTwoClient(
      channel: GrpcChannel,
      isChannelOwned: Boolean,
      defaultMetadata: List[(String, String)]
  )(implicit sys: ClassicActorSystemProvider)
      extends ActionTwoClient {

    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher

    private val settings = channel.settings
    private val options =
      NettyClientUtils.callOptions(settings)

    /**
     * The call expects a request of type OtherRequest
     * and responds with a response of type Response.
     */
    private def callRequestBuilder(
        channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[OtherRequest, Response] =
      // Headers are applied in insertion order, so after adding ("a","1") then ("b","2") the
      // builder gets a before b.
      defaultMetadata.foldLeft(new ScalaUnaryRequestBuilder(
        ActionTwo.MethodDescriptors.callDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))

    /**
     * The call expects a request of type OtherRequest
     * and responds with a response of type Response.
     */
    override def call(): SingleResponseRequestBuilder[OtherRequest, Response] =
      callRequestBuilder(channel.internalChannel)

    def call(in: OtherRequest): Future[Response] =
      call().invoke(in)

    override def addRequestHeader(key: String, value: String): ActionTwoClient =
      // The new client shares the channel and ownership flag, and the receiver keeps its old
      // headers.
      new DefaultActionTwoClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    override def close(): Future[Done] =
      if (isChannelOwned) {
        channel.close()
      } else {
        // Throws at once instead of returning a failed Future.
        throw new GrpcClientCloseException()
      }

    override def closed: Future[Done] =
      // Completes when the channel closes, whoever closes it.
      channel.closed()
  }

}
