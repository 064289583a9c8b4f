/*
 * Provides a client for that service. The factory methods either build and own a new GrpcChannel
 * from settings or borrow a channel the caller passes in. Each call to process builds a unary
 * request builder from the shared method descriptor, the channel's call options and the
 * accumulated default headers, then invokes it with the request. Adding a header returns a new
 * client on the same channel and leaves the original unchanged.
 */
package talroria.tck.model.valueentity

import akka.grpc.scaladsl.SingleResponseRequestBuilder

@akka.grpc.AkkaGrpcGenerated trait ValueEntityTckModelClient
    extends talroria.tck.model.valueentity.ValueEntityTckModel
    with talroria.tck.model.valueentity.ValueEntityTckModelClientPowerApi
    with akka.grpc.scaladsl.AkkaGrpcClient {
  /**
   * This default returns the same client with no header added. The private implementation below
   * overrides it.
   */
  def addRequestHeader(key: String, value: String): ValueEntityTckModelClient = this
}
@akka.grpc.AkkaGrpcGenerated object ValueEntityTckModelClient {
  def apply(
      settings: _root_.akka.grpc.GrpcClientSettings)(implicit sys: _root_.akka.actor.ClassicActorSystemProvider)
      : ValueEntityTckModelClient =
    new DefaultValueEntityTckModelClient(
      _root_.akka.grpc.GrpcChannel(settings),
      true,
      Nil)
  def apply(channel: _root_.akka.grpc.GrpcChannel)(
      implicit sys: _root_.akka.actor.ClassicActorSystemProvider): ValueEntityTckModelClient =
    new DefaultValueEntityTckModelClient(channel, false, Nil)
  private class DefaultValueEntityTckModelClient(
      channel: _root_.akka.grpc.GrpcChannel,
      isChannelOwned: Boolean,
      defaultMetadata: List[(String, String)])(implicit sys: _root_.akka.actor.ClassicActorSystemProvider)
      extends ValueEntityTckModelClient {
    /**
     * The actor system's dispatcher serves as the implicit execution context for the futures these
     * calls produce.
     */
    private implicit val ex: scala.concurrent.ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    private val options = akka.grpc.internal.NettyClientUtils.callOptions(settings)
    private def processRequestBuilder(channel: akka.grpc.internal.InternalChannel)
        : akka.grpc.internal.ScalaUnaryRequestBuilder[talroria.tck.model.valueentity.Request,
                                                      talroria.tck.model.valueentity.Response] =
      // The fold adds headers in list order. For example, defaultMetadata of ("a","1") then
      // ("b","2") adds header a first and then header b to a fresh builder on every call.
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaUnaryRequestBuilder(
        talroria.tck.model.valueentity.ValueEntityTckModel.MethodDescriptors.processDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))
    def process(in: talroria.tck.model.valueentity.Request): scala.concurrent.Future[talroria.tck.model.valueentity.Response] =
      process().invoke(in)
    override def process()
        : SingleResponseRequestBuilder[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response] =
      processRequestBuilder(channel.internalChannel)

    override def addRequestHeader(key: String, value: String): ValueEntityTckModelClient =
      // The new header goes at the end, so earlier headers keep their order. The copy keeps
      // isChannelOwned, so a copy of an owning client can also close the shared channel.
      new DefaultValueEntityTckModelClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))
    override def close(): scala.concurrent.Future[akka.Done] =
      // A client on a borrowed channel throws at once here rather than returning a failed future,
      // which leaves closing that channel to its owner.
      if (isChannelOwned) {
        channel.close()
      } else {
        throw new akka.grpc.GrpcClientCloseException()
      }
    override def closed: scala.concurrent.Future[akka.Done] = channel.closed
  }
}

@akka.grpc.AkkaGrpcGenerated trait ValueEntityTckModelClientPowerApi {
  def process(): SingleResponseRequestBuilder[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response] =
    ???

}
